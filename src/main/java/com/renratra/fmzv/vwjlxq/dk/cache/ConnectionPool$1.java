package com.renratra.fmzv.vwjlxq.dk.cache;

class ConnectionPool$1 {
}
