/*
 * Runnable that GamePay.exitGame posts to the UI thread; it shows the billing library's exit
 * prompt, answered by an ExitGameCallback.
 */
package org.cocos2dx.cpp;

import android.app.Activity;

import cn.cmgame.billing.api.GameInterface;

class ExitGameRunnable implements Runnable {

	private final Activity activity;

	ExitGameRunnable(Activity activity) {
		this.activity = activity;

	}

	@Override
	public void run() {

		GameInterface.exit(GamePay.context,
				new ExitGameCallback(this, activity));
	}

	

}
