package com.renratra.fmzv.vwjlxq.dk.view;

public final class TextUtils2 {
    private TextUtils2() {
    }
}
