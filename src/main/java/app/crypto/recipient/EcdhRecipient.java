/*
 * Derives the content key through elliptic-curve key agreement. unwrapFromHeader checks the holder
 * type, creates an ephemeral P-256 key pair, stores its public half in the context and reads the
 * two party-info header members. deriveEcdhKey then feeds the agreed secret, the cipher's key size
 * and name, and the party info to a KDF, and splits the output with SplitKey.
 */
package app.crypto.recipient;

import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;

import org.json.JSONException;
import org.json.JSONObject;

import app.crypto.aead.CipherSpec;
import app.crypto.aead.SplitKey;
import atd.ec.EcCurve;
import atd.ec.EcKeyAgreement;
import atd.ec.EcdhKdf;
import atd.jwe.RecipientContext;
import atd.jwk.EcKeyHolder;
import atd.jwk.KeyHolder;
import atd.strings.StringDecoder;

final class EcdhRecipient extends AgreementRecipient
{
	private final static String decodedText = StringDecoder.decode(-746267539250728L);


	public EcdhRecipient()
	{
	}


	public SplitKey deriveEcdhKey(CipherSpec cipherType, String partyUInfo, String partyVInfo,
			ECPublicKey apuPublicKey, ECPrivateKey apvPrivateKey)
	{
		// The cipher name and both party-info values enter the derivation, so the two sides only
		// get the same key if every one of these matches.
		byte[] derivedKey = EcdhKdf.derive(EcKeyAgreement.computeSecret(apuPublicKey, apvPrivateKey),
			cipherType.getKeyBits(), cipherType.getName(), partyUInfo, partyVInfo);

		return new SplitKey(derivedKey, cipherType);
	}


	// Agrees a key between the recipient's public key and a freshly generated P-256 private key
	@Override
	public SplitKey unwrapFromHeader(RecipientContext ctx, KeyHolder keyHolder)
			throws JSONException
	{
		KeyHolder.requireType(keyHolder, EcKeyHolder.class);

		CipherSpec cipherType = ctx.getCipherSpec();
		EcKeyHolder recipientKeyHolder = (EcKeyHolder)keyHolder;

		EcKeyHolder ephemeralKeyHolder = new EcKeyHolder(null, EcCurve.P256);

		ECPublicKey apuPublicKey = recipientKeyHolder.getPublicKey();
		ECPrivateKey apvPrivateKey = ephemeralKeyHolder.getPrivateKey();
		// The other side derives the same key from this public half (the header's epk).
		ctx.setEphemeralPublicKey(ephemeralKeyHolder.getPublicKey());

		JSONObject header = ctx.getHeader();

		// Either party-info member may be absent; optString then yields null, which is passed to
		// the KDF as it is.
		String partyUInfo = header.optString(StringDecoder.decode(-746233179512360L), null);
		String partyVInfo = header.optString(StringDecoder.decode(-746284719119912L), null);

		return deriveEcdhKey(cipherType, partyUInfo, partyVInfo, apuPublicKey, apvPrivateKey);
	}


	@Override
	public String getName()
	{
		return StringDecoder.decode(-746336258727464L);
	}
}
