/*
 * Adds to Recipient a way to build a SplitKey directly from raw key bytes.
 */
package app.crypto.recipient;

import app.crypto.aead.CipherSpec;
import app.crypto.aead.SplitKey;

public abstract class KeyRecipient extends Recipient
{
	public abstract SplitKey unwrapRawKey(CipherSpec cipherType, byte[] key);
}
