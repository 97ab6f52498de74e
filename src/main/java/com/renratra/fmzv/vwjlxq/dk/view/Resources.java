package com.renratra.fmzv.vwjlxq.dk.view;

public final class Resources {
    private Resources() { }
}
