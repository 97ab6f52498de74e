package com.renratra.fmzv.vwjlxq.dk.view;

public interface Listener {
}
