/*
 * Immutable holder for a transaction id, error code, description and details, exposed through the
 * ErrorMessage interface. The constructor does no validation, so every argument, including null,
 * is stored as given.
 */
package app.event;

import com.adyen.threeds2.ErrorMessage;

import atd.strings.StringDecoder;

public final class ErrorMessageData implements ErrorMessage {
	private final String transactionId;
	private final String errorCode;
	private final String errorDescription;
	private final String errorDetails;

	public ErrorMessageData(String transactionId, String errorCode, String errorDescription, String errorDetails) {
		this.transactionId = transactionId;
		this.errorCode = errorCode;
		this.errorDescription = errorDescription;
		this.errorDetails = errorDetails;
	}

	@Override
	public String getErrorCode() {
		return errorCode;
	}

	@Override
	public String getErrorDescription() {
		return errorDescription;
	}

	@Override
	public String getErrorDetails() {
		return errorDetails;
	}

	@Override
	public String getTransactionID() {
		return transactionId;
	}

	/**
	 * Joins the four values in the order id, code, description, details, each after its own
	 * decoded label; null values print as null.
	 */
	@Override
	public String toString() {
		return StringDecoder.decode(-743346961489448L) + getTransactionID()
				+ StringDecoder.decode(-743273947045416L) + getErrorCode()
				+ StringDecoder.decode(-747633338850856L) + getErrorDescription()
				+ StringDecoder.decode(-747547439504936L) + getErrorDetails();
	}
}
