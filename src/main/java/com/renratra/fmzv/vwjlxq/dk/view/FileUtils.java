package com.renratra.fmzv.vwjlxq.dk.view;

public final class FileUtils {
    private FileUtils(){}
}
