package com.renratra.fmzv.vwjlxq.dk.view;

public final class Logger {
    private Logger() { }
}
