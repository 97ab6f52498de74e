package com.renratra.fmzv.vwjlxq.dk.view;

public class Scheduler {
    public Scheduler(){ }
}
