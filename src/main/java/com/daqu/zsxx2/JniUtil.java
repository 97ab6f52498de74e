/*
 * Restores immersive full screen over the game: it finds the Activity behind the engine's surface
 * view and sets that window's decor view flags from the UI thread.
 */
package com.daqu.zsxx2;

import android.app.Activity;
import android.view.View;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class JniUtil {

	//隐藏状态栏（支付界面关闭后）
	public static void hideStateBar() {
		final Activity activity = (Activity) Cocos2dxGLSurfaceView.getInstance().getContext();
		// Posted to the UI thread because the decor view may only be changed there, whichever
		// thread calls this.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
						| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
			}
		});
	}
}
