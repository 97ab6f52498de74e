package com.renratra.fmzv.vwjlxq.dk.cache;

import java.util.HashMap;
import java.util.Map;

public class ConnectionPool {
    private Map<Integer, Connection> entries = new HashMap<>();
    private long timeoutMillis = 15000;
}
