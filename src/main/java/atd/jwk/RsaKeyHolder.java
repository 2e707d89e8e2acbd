package atd.jwk;

import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

/**
 * An RSA key; the private half may be missing when only the public key is known.
 */
public final class RsaKeyHolder extends KeyHolder {

    private final RSAPublicKey publicKey;
    private final RSAPrivateKey privateKey;

    /**
     * Encrypting needs only the public key. Decrypting needs the private one, which may be null.
     */
    public RsaKeyHolder(RSAPublicKey publicKey, RSAPrivateKey privateKey) {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }

    public RSAPublicKey getPublicKey() {
        return publicKey;
    }

    public RSAPrivateKey getPrivateKey() {
        return privateKey;
    }
}
