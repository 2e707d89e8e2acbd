/*
 * Keeps one block of key material as a SecretKeySpec and also splits it into the encryption key
 * and MAC key that CipherSpec uses for its two steps.
 */
package app.crypto.aead;

import java.security.Key;
import java.util.Arrays;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class SplitKey extends SecretKeySpec
{
	private final SecretKey encKey;
	private final Key macKey;

	
	public SplitKey(SecretKey key, CipherSpec cipherType)
	{
		this(key.getEncoded(), cipherType);
	}


	// First half of the key material is the MAC key, second half the encryption key
	public SplitKey(byte[] key, CipherSpec cipherType)
	{
		super(key, cipherType.getKeyAlgorithm());

		// Integer division hands any odd extra byte to the encryption key: 33 bytes give a 16-byte
		// MAC key and a 17-byte encryption key.
		int halfMaterialLength = key.length / 2;
		
		encKey = new SecretKeySpec(Arrays.copyOfRange(key, halfMaterialLength, key.length),
			cipherType.getKeyAlgorithm());
		macKey = new SecretKeySpec(Arrays.copyOfRange(key, 0, halfMaterialLength), cipherType.getMacAlgorithm());
	}

	
	public SecretKey getEncKey()
	{
		return encKey;
	}


	public Key getMacKey()
	{
		return macKey;
	}
}
