/*
 * Static-only helper: the private constructor blocks instances, and decode never uses its key.
 */
package com.renratra.fmzv.vwjlxq.core.util;

public final class StringHelper {
    private StringHelper() { }

    // The hidden strings stay hidden: the value is handed back as it was given.
    public static String decode(String value, String key) {
        return value;
    }
}
