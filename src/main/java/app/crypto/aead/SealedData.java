package app.crypto.aead;

/**
 * The result of an encryption: the IV, the ciphertext and the authentication tag.
 */
public final class SealedData
{
	private final byte[] iv;
	private final byte[] ciphertext;
	private final byte[] tag;


	/**
	 * Keeps the three arrays as given, without copying, so later changes to them show through the
	 * getters.
	 */
	public SealedData(byte[] iv, byte[] ciphertext, byte[] tag)
	{
		this.iv = iv;
		this.ciphertext = ciphertext;
		this.tag = tag;
	}


	public byte[] getIv()
	{
		return iv;
	}


	public byte[] getCiphertext()
	{
		return ciphertext;
	}


	public byte[] getTag()
	{
		return tag;
	}
}
