package com.renratra.fmzv.vwjlxq.dk.view;

public final class ViewUtils {
    private ViewUtils() {
    }
}
