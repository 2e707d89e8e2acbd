package atd.jwe;

import java.security.interfaces.ECPublicKey;

import org.json.JSONObject;

import app.crypto.aead.CipherSpec;

/**
 * What a recipient works with: the content cipher and the protected header. A key agreement
 * leaves its ephemeral public key here, for the header's epk.
 */
public final class RecipientContext {

    private final CipherSpec cipherSpec;
    private final JSONObject header;
    /**
     * Null until a key agreement sets it. This is the only field that changes.
     */
    private ECPublicKey ephemeralPublicKey;

    public RecipientContext(CipherSpec cipherSpec, JSONObject header) {
        this.cipherSpec = cipherSpec;
        // The header object is shared, so a recipient's additions show up in it.
        this.header = header;
    }

    public CipherSpec getCipherSpec() {
        return cipherSpec;
    }

    public JSONObject getHeader() {
        return header;
    }

    public ECPublicKey getEphemeralPublicKey() {
        return ephemeralPublicKey;
    }

    public void setEphemeralPublicKey(ECPublicKey ephemeralPublicKey) {
        this.ephemeralPublicKey = ephemeralPublicKey;
    }
}
