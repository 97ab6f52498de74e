// Stand-in for the billing SDK's result callback, which is not available here.
package com.daqu.sdk.control;

public interface ISDKResultCallBack {
	void doSuccess(String key);

	void doFail(String key, String reason);

	void doCancel(String key);

	void doConfigSuccess();
}
