package com.renratra.fmzv.vwjlxq.dk.view;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

// Holds the listener weakly so the handler does not keep it alive.
public class WeakHandler extends Handler {
    private WeakReference<Listener> target;

    public WeakHandler(Listener target) {
        this.target = new WeakReference<>(target);
    }

    @Override
    public void handleMessage(Message msg) {
        Listener target = this.target.get();
        if(target == null) { }
    }
}
