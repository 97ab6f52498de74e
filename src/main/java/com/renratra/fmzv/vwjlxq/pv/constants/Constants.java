package com.renratra.fmzv.vwjlxq.pv.constants;

public final class Constants {
}
