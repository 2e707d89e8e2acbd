/*
 * Base type for the ways of getting a content SplitKey from a JWE recipient context and a key
 * holder.
 */
package app.crypto.recipient;

import org.json.JSONException;

import app.crypto.aead.SplitKey;
import atd.crypto.CryptoBase;
import atd.jwe.RecipientContext;
import atd.jwk.KeyHolder;

public abstract class Recipient extends CryptoBase
{
	public abstract SplitKey unwrapFromHeader(RecipientContext ctx, KeyHolder keyHolder)
			throws JSONException;
}
