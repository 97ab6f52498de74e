// Stand-in for the billing SDK, which is not available here. It charges nobody: a pay answers
// unpaid unless a test's own call to setPaid(true) says otherwise, and the pop-ups and the
// config that the SDK's server would send are empty until a test's own call sets them.
package com.daqu.sdk.control;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.daqu.sdk.control.data.ConfigEntity;
import com.daqu.sdk.control.data.PopupEntity;

import java.util.HashMap;
import java.util.Map;

public class SDKControl {

	private static ISDKResultCallBack callBack;
	private static final Map<Integer, PopupEntity> popups = new HashMap<Integer, PopupEntity>();
	private static ConfigEntity config = new ConfigEntity(0);
	private static boolean paid;

	public static void initSDK(Activity activity, ISDKResultCallBack resultCallBack) {
		callBack = resultCallBack;
		popups.clear();
		config = new ConfigEntity(0);
		paid = false;
		callBack.doConfigSuccess();
	}

	public static void pay(String key, String extra) {
		if (paid) {
			callBack.doSuccess(key);
		} else {
			callBack.doFail(key, "not paid");
		}
	}

	// 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 none
	public static int getNetOperator(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String simOperator = tm.getSimOperator();
		if ("46000".equals(simOperator) || "46002".equals(simOperator) || "46007".equals(simOperator)) {
			return 1;
		} else if ("46001".equals(simOperator) || "46006".equals(simOperator)) {
			return 2;
		} else if ("46003".equals(simOperator) || "46005".equals(simOperator) || "46011".equals(simOperator)) {
			return 3;
		}
		return 0;
	}

	public static PopupEntity getPopupEntity(int id) {
		return popups.get(id);
	}

	public static ConfigEntity getConfigEntity() {
		return config;
	}

	// For tests only: what a paying player and the SDK's server would answer.
	public static void setPaid(boolean answerPaid) {
		paid = answerPaid;
	}

	public static void setPopupEntity(int id, PopupEntity entity) {
		popups.put(id, entity);
	}

	public static void setConfigEntity(ConfigEntity entity) {
		config = entity;
	}
}
