package com.renratra.fmzv.vwjlxq.dk.cache;

public class ErrorInfo {
    String message;
    private Object[] args;
    private Throwable cause;

    public static ErrorInfo EMPTY = new ErrorInfo(null);

    public ErrorInfo(String message) {
        this(message, null, null);
    }

	// Only the message is kept; args and cause are always cleared.
	private ErrorInfo(String message, Object[] args, Throwable cause) {
		this.message = message;
		this.cause = null;
		this.args = null;
	}
}
