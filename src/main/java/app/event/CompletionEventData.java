/*
 * Immutable value object that carries an SDK transaction id and a transaction status and exposes
 * them through the CompletionEvent interface.
 */
package app.event;

import com.adyen.threeds2.CompletionEvent;

import atd.strings.StringDecoder;

public final class CompletionEventData implements CompletionEvent {
	private final String sdkTransactionId;
	private final String transactionStatus;

	public CompletionEventData(String sdkTransactionId, String transactionStatus) {
		this.sdkTransactionId = sdkTransactionId;
		this.transactionStatus = transactionStatus;
	}

	@Override
	public String getSDKTransactionID() {
		return sdkTransactionId;
	}

	@Override
	public String getTransactionStatus() {
		return transactionStatus;
	}

	/**
	 * Puts each field after a decoded label; string concatenation prints a null field as the text
	 * null.
	 */
	@Override
	public String toString() {
		return StringDecoder.decode(-743608954494504L) + getSDKTransactionID()
				+ StringDecoder.decode(-743523055148584L) + getTransactionStatus();
	}
}
