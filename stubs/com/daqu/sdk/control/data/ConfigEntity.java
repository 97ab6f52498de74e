// Stand-in for the billing SDK's config data, which is not available here.
package com.daqu.sdk.control.data;

public class ConfigEntity {

	private final int exitType;

	public ConfigEntity(int exitType) {
		this.exitType = exitType;
	}

	public int getExitType() {
		return exitType;
	}
}
