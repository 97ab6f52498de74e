// Stand-in for the billing SDK's pop-up data, which is not available here.
package com.daqu.sdk.control.data;

public class PopupEntity {

	private final boolean disabled;
	private final String data;
	private final int closeButtonType;
	private final ConsumeCodeEntity consumeCode;

	public PopupEntity(boolean disabled, String data, int closeButtonType, ConsumeCodeEntity consumeCode) {
		this.disabled = disabled;
		this.data = data;
		this.closeButtonType = closeButtonType;
		this.consumeCode = consumeCode;
	}

	public boolean isDisabled() {
		return disabled;
	}

	public String getData() {
		return data;
	}

	public int getCloseButtonType() {
		return closeButtonType;
	}

	public ConsumeCodeEntity getConsumeCodeEnety() {
		return consumeCode;
	}
}
