/*
 * Checked exception that carries an ErrorCode with its message and optional cause, so handlers can
 * both log the failure and classify it.
 */
package app.error;

import atd.enums.ErrorCode;
import atd.strings.StringDecoder;

public final class ThreeDsException extends Exception {
	private final ErrorCode errorCode;

	public ThreeDsException(String message, ErrorCode errorCode) {
		super(message);
		this.errorCode = errorCode;
	}

	public ThreeDsException(String message, Throwable cause, ErrorCode errorCode) {
		super(message, cause);
		this.errorCode = errorCode;
	}

	/**
	 * When a cause exists, appends one decoded separator and then the cause's message; otherwise
	 * appends a different decoded suffix.
	 */
	public String getDetailedMessage() {
		String message = getMessage();
		Throwable cause = getCause();
		return message + (cause != null ? StringDecoder.decode(-747156597481000L) + cause.getMessage()
				: StringDecoder.decode(-747165187415592L));
	}

	public ErrorCode getErrorCode() {
		return errorCode;
	}
}
