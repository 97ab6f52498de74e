package com.renratra.fmzv.vwjlxq.dk.cache;

public final class Holder {
}
