/*
 * Produces a random content key for an RSA key holder and wraps it with RSA-OAEP under the
 * recipient's public key. unwrapFromHeader calls requireType and then generateKey, and wrapKey
 * encrypts that SplitKey for transport. Checked crypto exceptions on both paths are rethrown as
 * CRYPTO_FAILURE errors.
 */
package app.crypto.recipient;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.MGF1ParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

import app.crypto.aead.CipherSpec;
import app.crypto.aead.SplitKey;
import atd.jwe.RecipientContext;
import atd.jwk.KeyHolder;
import atd.jwk.RsaKeyHolder;
import atd.errors.ErrorCode;
import atd.strings.StringDecoder;

final class RsaOaepRecipient extends WrappingRecipient
{
	private final static String primaryText = StringDecoder.decode(-745863812324904L);
	private final static String secondaryText = StringDecoder.decode(-745807977750056L);

	/**
	 * One shared set of OAEP parameters: MGF1 uses SHA-256 and the label source is
	 * PSource.PSpecified.DEFAULT.
	 */
	private final static OAEPParameterSpec oaepParams = new OAEPParameterSpec(
		StringDecoder.decode(-745558869646888L),
		StringDecoder.decode(-745593229385256L), MGF1ParameterSpec.SHA256,
		PSource.PSpecified.DEFAULT);


	public RsaOaepRecipient()
	{
	}


	// Generates a fresh random content key
	public SplitKey generateKey(CipherSpec cipherType)
	{
		try
		{
			KeyGenerator keyGenerator = KeyGenerator.getInstance(cipherType.getKeyAlgorithm());
			// The generator is sized by getKeyBits, so a 256-bit spec yields 32 bytes, which
			// SplitKey divides into two 16-byte keys.
			keyGenerator.init(cipherType.getKeyBits());
			SecretKey secretKey = keyGenerator.generateKey();

			return new SplitKey(secretKey, cipherType);
		}
		catch (NoSuchAlgorithmException e)
		{
			throw ErrorCode.CRYPTO_FAILURE.toException(e);
		}
	}


	@Override
	public SplitKey unwrapFromHeader(RecipientContext ctx, KeyHolder keyHolder)
	{
		KeyHolder.requireType(keyHolder, RsaKeyHolder.class);

		return generateKey(ctx.getCipherSpec());
	}


	@Override
	public String getName()
	{
		return StringDecoder.decode(-746082855657000L);
	}


	@Override
	public byte[] wrapKey(SplitKey splitKey, RSAPublicKey rsaPublicKey)
	{
		try
		{
			Cipher cipher = Cipher.getInstance(StringDecoder.decode(-746009841212968L));
			// Passing oaepParams explicitly fixes the digest and MGF1 settings instead of leaving
			// them to provider defaults.
			cipher.init(Cipher.WRAP_MODE, rsaPublicKey, oaepParams);
			// wrap encrypts the SplitKey's full encoded material, both halves, so the receiver
			// gets the MAC key and the encryption key together.
			return cipher.wrap(splitKey);
		}
		catch (NoSuchAlgorithmException | NoSuchPaddingException
			| InvalidAlgorithmParameterException | InvalidKeyException
			| IllegalBlockSizeException e)
		{
			throw ErrorCode.CRYPTO_FAILURE.toException(e);
		}
	}
}
