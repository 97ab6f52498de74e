/*
 * Handles the answer to the billing library's exit prompt. On confirm it waits 500 ms on
 * GamePay.exitHandler, then finishes the activity and ends the process. Cancel does nothing.
 */
package org.cocos2dx.cpp;

import android.app.Activity;

import cn.cmgame.billing.api.GameInterface;

//移动退出确认回调
class ExitGameCallback implements GameInterface.GameExitCallback {

	final ExitGameRunnable runnable;// 发起退出的 Runnable
	private final Activity activity;

	ExitGameCallback(ExitGameRunnable runnable, Activity activity) {
		this.runnable = runnable;
		this.activity = activity;
	}

	public void onConfirmExit() {

		GamePay.exitHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				activity.finish();
				System.exit(0);
			}
		}, 500);
	}

	public void onCancelExit() {

	}
}
