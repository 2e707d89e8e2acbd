/*
 * Uses the symmetric key from an OctKeyHolder directly as the content key, trimmed to the cipher's
 * size and then split by SplitKey.
 */
package app.crypto.recipient;

import java.util.Arrays;

import app.crypto.aead.CipherSpec;
import app.crypto.aead.SplitKey;
import atd.jwe.RecipientContext;
import atd.jwk.KeyHolder;
import atd.jwk.OctKeyHolder;
import atd.strings.StringDecoder;

final class RawKeyRecipient extends KeyRecipient
{
	private final static String decodedText = StringDecoder.decode(-746353438596648L);


	public RawKeyRecipient()
	{
	}


	// Only as many leading bytes as the cipher's key size are used
	@Override
	public SplitKey unwrapRawKey(CipherSpec cipherType, byte[] rawKey)
	{
		// For a 256-bit cipher the first 32 bytes are kept; copyOfRange extends a shorter input
		// with zero bytes to reach that length.
		rawKey = Arrays.copyOfRange(rawKey, 0, cipherType.getKeyBits() / 8);

		return new SplitKey(rawKey, cipherType);
	}


	@Override
	public SplitKey unwrapFromHeader(RecipientContext ctx, KeyHolder keyHolder)
	{
		KeyHolder.requireType(keyHolder, OctKeyHolder.class);

		return unwrapRawKey(ctx.getCipherSpec(), ((OctKeyHolder)keyHolder).getKeyBytes());
	}


	@Override
	public String getName()
	{
		return StringDecoder.decode(-746301898989096L);
	}
}
