package com.renratra.fmzv.vwjlxq.dk.view;

public final class ImageUtils {
    private ImageUtils() {
    }
}
