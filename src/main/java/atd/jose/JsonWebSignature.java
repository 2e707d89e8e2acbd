/*
 * Holds one JWE as its five compact parts decoded to bytes, plus the header parsed as JSON. parse
 * splits and decodes a received string, while JweEncryptor builds instances directly. JweEncryptor
 * also reads the package-private getters to check the tag and to decrypt. getCompactSerialization
 * re-encodes the parts for sending.
 */
package atd.jose;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JWE in compact serialization: protected header, encrypted key, IV, ciphertext and tag, each
 * base64url without padding.
 */
public final class JsonWebSignature {

    /**
     * The header is kept in its original base64url form because the tag is computed over these
     * exact characters. Re-serializing the JSON could reorder its members and make verification
     * fail.
     */
    private final String encodedHeader;
    private final JSONObject header;
    private final byte[] encryptedKey;
    private final byte[] iv;
    private final byte[] ciphertext;
    private final byte[] tag;

    JsonWebSignature(String encodedHeader, JSONObject header, byte[] encryptedKey, byte[] iv, byte[] ciphertext, byte[] tag) {
        this.encodedHeader = encodedHeader;
        this.header = header;
        this.encryptedKey = encryptedKey;
        this.iv = iv;
        this.ciphertext = ciphertext;
        this.tag = tag;
    }

    public static JsonWebSignature parse(String compact) throws GeneralSecurityException {
        // Limit -1 keeps empty parts, so h..iv.ct.tag still yields five parts, and its empty
        // encrypted key decodes to an empty array.
        String[] parts = compact.trim().split("\\.", -1);
        if (parts.length != 5) {
            throw new GeneralSecurityException("JWE parts: " + parts.length);
        }
        try {
            Base64.Decoder decoder = Base64.getUrlDecoder();
            JSONObject header = new JSONObject(new String(decoder.decode(parts[0]), StandardCharsets.UTF_8));
            return new JsonWebSignature(parts[0], header, decoder.decode(parts[1]), decoder.decode(parts[2]),
                    decoder.decode(parts[3]), decoder.decode(parts[4]));
        } catch (JSONException | IllegalArgumentException e) {
            // Bad base64 and bad header JSON are both reported as a GeneralSecurityException.
            throw new GeneralSecurityException(e);
        }
    }

    public String getCompactSerialization() {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return encodedHeader + '.' + encoder.encodeToString(encryptedKey) + '.' + encoder.encodeToString(iv)
                + '.' + encoder.encodeToString(ciphertext) + '.' + encoder.encodeToString(tag);
    }

    public JSONObject getHeader() {
        return header;
    }

    String getEncodedHeader() {
        return encodedHeader;
    }

    byte[] getEncryptedKey() {
        return encryptedKey;
    }

    byte[] getIv() {
        return iv;
    }

    byte[] getCiphertext() {
        return ciphertext;
    }

    byte[] getTag() {
        return tag;
    }
}
