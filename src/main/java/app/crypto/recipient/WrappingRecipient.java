package app.crypto.recipient;

import java.security.interfaces.RSAPublicKey;

import app.crypto.aead.SplitKey;

/**
 * A recipient that receives the content key wrapped with its public key.
 */
public abstract class WrappingRecipient extends Recipient
{
	/**
	 * Given the RSA public key, an implementation returns the wrapped bytes of the split key.
	 */
	public abstract byte[] wrapKey(SplitKey splitKey, RSAPublicKey rsaPublicKey);
}
