package com.renratra.fmzv.vwjlxq.dk.view;

public final class NetworkUtils {
    private NetworkUtils() {
    }
}
