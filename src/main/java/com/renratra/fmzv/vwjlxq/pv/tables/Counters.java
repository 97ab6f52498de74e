package com.renratra.fmzv.vwjlxq.pv.tables;

public class Counters {
    public static int count = 0;
    public static long[][] table = null;
}
