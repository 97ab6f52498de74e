package com.renratra.fmzv.vwjlxq.dk.view;

import java.util.Random;

public final class RandomUtils {
    private RandomUtils() { }
    private static Random random = new Random();
}
