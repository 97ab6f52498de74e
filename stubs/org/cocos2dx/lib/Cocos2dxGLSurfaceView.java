// Stand-in for the Cocos2d-x engine's Cocos2dxGLSurfaceView, which is not rebuilt here:
// a plain View with no renderer; events queued for the GL thread run on the main thread.
package org.cocos2dx.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class Cocos2dxGLSurfaceView extends View {

	private static Cocos2dxGLSurfaceView instance;
	private final Handler glThread = new Handler(Looper.getMainLooper());

	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
		instance = this;
	}

	public static Cocos2dxGLSurfaceView getInstance() {
		return instance;
	}

	public void queueEvent(Runnable event) {
		// Runs when a test idles the main looper, not on a GL thread.
		glThread.post(event);
	}
}
