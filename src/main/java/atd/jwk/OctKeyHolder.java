package atd.jwk;

/**
 * A shared secret key (octet sequence).
 */
public final class OctKeyHolder extends KeyHolder {

    private final byte[] keyBytes;

    public OctKeyHolder(byte[] keyBytes) {
        // Copied in and out, so callers can never change the stored secret.
        this.keyBytes = keyBytes.clone();
    }

    public byte[] getKeyBytes() {
        return keyBytes.clone();
    }
}
