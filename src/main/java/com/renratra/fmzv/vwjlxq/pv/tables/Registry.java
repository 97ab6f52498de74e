package com.renratra.fmzv.vwjlxq.pv.tables;

public class Registry {
}
