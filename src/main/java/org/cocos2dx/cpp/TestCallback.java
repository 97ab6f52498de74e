/*
 * Receives the SDK's payment results once GamePay.init registers it. On success it queues the
 * award onto the Cocos2dx GL thread, where native getPayAward gets GamePay.payId. Every result
 * clears the gift prop data while HaoHuaGiftPay is set, then hides the status bar.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.util.Log;

import com.daqu.sdk.control.ISDKResultCallBack;
import com.daqu.zsxx2.JniUtil;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class TestCallback implements ISDKResultCallBack {
	
	private Context context;
	private static final String TAG = "DAQU-CRT";
	private static GamePay gamepay;
	
	public TestCallback(Context context) {
		this.context = context;	
	}
	
	@Override
	public void doSuccess(String key) {

		Log.v(TAG, "pay success，KEY：" + key);
		//在 GL 线程通过 native 回调发放奖励
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			
			@Override
			public void run() {
				// Awards the id from the last doBilling call; the key argument is only logged.
				GamePay.getPayAward(GamePay.payId);
				if(GamePay.HaoHuaGiftPay)
				{
					GamePay.resetPropData();
				}
			}
		});
		
		JniUtil.hideStateBar();
	}

	public void doFail(String key, String reason) {
		Log.v(TAG, "pay fail，key:" + key + " " + reason);
		if(GamePay.HaoHuaGiftPay)
		{
			GamePay.resetPropData();
		}
		//不修改钻石和金币
		JniUtil.hideStateBar();
	}

	public void doConfigSuccess() {
		Log.v(TAG, "sdk init success，doConfigSuccess");
		
	}

	public void doCancel(String key) {
		Log.v(TAG, "pay cancel，key:" + key);
		//不修改钻石和金币
		if(GamePay.HaoHuaGiftPay)
		{
			GamePay.resetPropData();
		}
		
		JniUtil.hideStateBar();
	}

}
