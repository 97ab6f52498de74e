package com.renratra.fmzv.vwjlxq.dk.cache;

class Connection {
    private Connection() { }
}
