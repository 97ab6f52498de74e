package com.renratra.fmzv.vwjlxq.dk.cache;

public class Settings {
    public static String tag = "";

    public static boolean enabled = true;

    public static String value = null;

    public static boolean debug = false;
}
