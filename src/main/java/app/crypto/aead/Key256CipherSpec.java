/*
 * Supplies fixed CipherSpec parameters: a 256-bit key, a 16-byte IV and a 16-byte tag, with
 * algorithm names returned as decoded strings.
 */
package app.crypto.aead;

import atd.strings.StringDecoder;

class Key256CipherSpec extends CipherSpec
{
	private final static String primaryText = StringDecoder.decode(-746877424606760L);
	private final static String secondaryText = StringDecoder.decode(-746800115195432L);
	private final static String tertiaryText = StringDecoder.decode(-746782935326248L);
	private final static String quaternaryText = StringDecoder.decode(-746761460489768L);


	public Key256CipherSpec()
	{
	}


	@Override
	public String getName()
	{
		return StringDecoder.decode(-747074993102376L);
	}


	@Override
	public String getKeyAlgorithm()
	{
		return StringDecoder.decode(-747100762906152L);
	}


	@Override
	public int getKeyBits()
	{
		// 256 bits is 32 bytes of key material, which SplitKey divides into 16 MAC bytes and 16
		// encryption bytes.
		return 256;
	}


	@Override
	public String getCipherTransform()
	{
		return StringDecoder.decode(-747014863560232L);
	}


	@Override
	public int getIvLength()
	{
		return 16;
	}


	@Override
	public String getMacAlgorithm()
	{
		return StringDecoder.decode(-746924669247016L);
	}


	@Override
	public int getTagLength()
	{
		// computeTag truncates tags to this many bytes, so decrypt accepts only a received tag of
		// the same length.
		return 16;
	}
}
