/*
 * Encrypts and authenticates data in an encrypt-then-MAC scheme, with algorithms and sizes
 * supplied by the abstract getters that subclasses implement. encrypt runs the cipher through
 * crypt, then tags the resulting ciphertext with computeTag, and returns IV, ciphertext and tag
 * together. decrypt goes in the opposite order. Both need a SplitKey that holds separate
 * encryption and MAC keys, and generateIv supplies a random IV sized by getIvLength.
 */
package app.crypto.aead;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import atd.crypto.CryptoBase;
import atd.errors.ErrorCode;
import atd.strings.StringDecoder;
import atd.util.Base64UrlEncoder;

public abstract class CipherSpec extends CryptoBase
{
	public abstract String getKeyAlgorithm();
	public abstract int getKeyBits();

	public abstract String getCipherTransform();
	public abstract int getIvLength();

	public abstract String getMacAlgorithm();
	public abstract int getTagLength();


	// Length in bits as a 64-bit big-endian value
	private byte[] encodeLength(int length)
	{
		// Eight bytes hold one long, and a new ByteBuffer writes big-endian by default. For
		// example, 12 bytes becomes 96 bits, stored as seven zero bytes followed by 0x60.
		ByteBuffer byteBuffer = ByteBuffer.allocate(8);

		byteBuffer.putLong(length * 8);

		return byteBuffer.array();
	}


	private byte[] crypt(SplitKey key, int mode, byte[] iv, byte[] data)
			throws InvalidAlgorithmParameterException,
			InvalidKeyException,
			NoSuchAlgorithmException,
			BadPaddingException,
			IllegalBlockSizeException,
			NoSuchPaddingException
	{
		SecretKey encKey = key.getEncKey();
		IvParameterSpec ivSpec = new IvParameterSpec(iv);

		// A new Cipher and SecureRandom are created on every call, so no cipher state carries over
		// between calls; decryption only recovers the data if it gets the IV that encryption used.
		Cipher cipher = Cipher.getInstance(getCipherTransform());
		cipher.init(mode, encKey, ivSpec, new SecureRandom());

		// doFinal processes all the data in one step, and any padding or block-size exception
		// passes to the caller unchanged.
		return cipher.doFinal(data);
	}


	// MAC over the encoded associated data, IV, ciphertext and associated data length, truncated to the tag length
	private byte[] computeTag(SplitKey key, byte[] iv, byte[] associatedData, byte[] ciphertext)
		throws InvalidKeyException, NoSuchAlgorithmException
	{
		byte[] content = buildMacInput(associatedData, iv, ciphertext);

		Mac hmac = Mac.getInstance(getMacAlgorithm());
		hmac.init(key.getMacKey());
		hmac.update(content);

		// The MAC output is cut to getTagLength bytes; if the MAC gives 64 bytes and the tag
		// length is 16, only the first 16 are kept.
		return Arrays.copyOf(hmac.doFinal(), getTagLength());
	}


	/**
	 * Writes the encoded associated data, IV, ciphertext and length in that fixed order, so
	 * encrypt and decrypt hash identical bytes for identical inputs.
	 */
	private byte[] buildMacInput(byte[] associatedData, byte[] iv, byte[] ciphertext)
	{
		ByteArrayOutputStream stream = new ByteArrayOutputStream();

		try
		{
			byte[] encodedAad = Base64UrlEncoder.forCharset(Charset.forName(StringDecoder.decode(-746512352386600L)))
				.encode(associatedData);

			stream.write(encodedAad);
			stream.write(iv);
			stream.write(ciphertext);
			// The length appended is that of the Base64url text, not of the raw associated data.
			stream.write(encodeLength(encodedAad.length));
		}
		catch (IOException e)
		{
			// ByteArrayOutputStream.write(byte[]) declares IOException, so any such exception is
			// rethrown as a CRYPTO_FAILURE error.
			throw ErrorCode.CRYPTO_FAILURE.toException(e);
		}

		return stream.toByteArray();
	}


	// The tag is checked before anything is decrypted
	public final byte[] decrypt(SplitKey key, byte[] iv, byte[] ciphertext, byte[] associatedData, byte[] tag)
		throws GeneralSecurityException
	{
		// The tag is recomputed from the received ciphertext, so a change to the IV, ciphertext or
		// associated data gives a different tag.
		byte[] computedTag = computeTag(key, iv, associatedData, ciphertext);

		// MessageDigest.isEqual returns false for arrays of different lengths, so a tag of the
		// wrong size is rejected here.
		if (!MessageDigest.isEqual(tag, computedTag))
		{
			throw new GeneralSecurityException(StringDecoder.decode(-746645496372776L));
		}

		return crypt(key, Cipher.DECRYPT_MODE, iv, ciphertext);
	}


	/**
	 * Tagging comes after encryption, so the tag covers exactly the ciphertext bytes that decrypt
	 * checks; the caller supplies the IV.
	 */
	public final SealedData encrypt(SplitKey key, byte[] iv, byte[] data, byte[] associatedData)
		throws InvalidAlgorithmParameterException,
		InvalidKeyException,
		NoSuchAlgorithmException,
		BadPaddingException,
		IllegalBlockSizeException,
		NoSuchPaddingException
	{
		byte[] ciphertext = crypt(key, Cipher.ENCRYPT_MODE, iv, data);
		byte[] tag = computeTag(key, iv, associatedData, ciphertext);

		return new SealedData(iv, ciphertext, tag);
	}


	/**
	 * Draws getIvLength fresh random bytes on every call, for example 16 for Key256CipherSpec.
	 */
	public final byte[] generateIv()
	{
		byte[] iv = new byte[getIvLength()];

		new SecureRandom().nextBytes(iv);

		return iv;
	}
}
