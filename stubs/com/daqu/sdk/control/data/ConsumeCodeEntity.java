// Stand-in for the billing SDK's consume-code data, which is not available here.
package com.daqu.sdk.control.data;

public class ConsumeCodeEntity {

	private final int feeNum;
	private final String code;
	private final String key;

	public ConsumeCodeEntity(int feeNum, String code, String key) {
		this.feeNum = feeNum;
		this.code = code;
		this.key = key;
	}

	public int getFeeNum() {
		return feeNum;
	}

	public String getCode() {
		return code;
	}

	public String getKey() {
		return key;
	}
}
