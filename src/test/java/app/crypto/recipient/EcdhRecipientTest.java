/*
 * Checks ECDH key agreement in a JWE recipient. The sender wraps a key toward a public-only EC
 * key, which publishes an ephemeral public key in the recipient context. The recipient then
 * recomputes ECDH from that ephemeral key with the matching private key, and both sides must get
 * identical key bytes. A fixed anonymous cipher spec gives a 256-bit key size.
 */
package app.crypto.recipient;

import static org.junit.Assert.assertArrayEquals;

import java.security.KeyPair;
import java.security.interfaces.ECPrivateKey;

import org.json.JSONObject;
import org.junit.Test;

import app.crypto.aead.CipherSpec;
import atd.ec.EcCurve;
import atd.jwe.RecipientContext;
import atd.jwk.EcKeyHolder;

public class EcdhRecipientTest {

    private static final CipherSpec SPEC = new CipherSpec() {
        @Override public String getName() { return "enc"; }
        @Override public String getKeyAlgorithm() { return "key"; }
        @Override public int getKeyBits() { return 256; }
        @Override public String getCipherTransform() { return "cipher"; }
        @Override public int getIvLength() { return 16; }
        @Override public String getMacAlgorithm() { return "mac"; }
        @Override public int getTagLength() { return 16; }
    };

    @Test
    public void theRecipientDerivesTheSendersKeyFromThePublishedEphemeralKey() throws Exception {
        KeyPair recipient = EcCurve.P256.generateKeyPair();
        RecipientContext ctx = new RecipientContext(SPEC, new JSONObject());
        EcdhRecipient ecdh = new EcdhRecipient();

        // Sender side: the holder has only the public half. The next line reads the ephemeral
        // public key that this call leaves in ctx.
        byte[] senderKey = ecdh.unwrapFromHeader(ctx, new EcKeyHolder(new KeyPair(recipient.getPublic(), null), EcCurve.P256)).getEncoded();
        // Recipient side: combines the ephemeral public key from ctx with the recipient's private
        // key, with null for the two middle arguments.
        byte[] recipientKey = ecdh.deriveEcdhKey(SPEC, null, null, ctx.getEphemeralPublicKey(), (ECPrivateKey) recipient.getPrivate()).getEncoded();

        assertArrayEquals(senderKey, recipientKey);
    }
}
