package atd.jwk;

import java.security.KeyPair;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;

import atd.ec.EcCurve;

/**
 * An EC key pair on a curve; without a pair a new one is generated. The private half may be
 * missing when only the public key is known.
 */
public final class EcKeyHolder extends KeyHolder {

    private final KeyPair keyPair;
    private final EcCurve curve;

    public EcKeyHolder(KeyPair keyPair, EcCurve curve) {
        // A null pair makes a fresh one on the curve, which is how the encryptor gets its
        // ephemeral key.
        this.keyPair = keyPair != null ? keyPair : curve.generateKeyPair();
        this.curve = curve;
    }

    public ECPublicKey getPublicKey() {
        return (ECPublicKey) keyPair.getPublic();
    }

    /**
     * Null when the pair was built from a public key only.
     */
    public ECPrivateKey getPrivateKey() {
        return (ECPrivateKey) keyPair.getPrivate();
    }

    public EcCurve getCurve() {
        return curve;
    }
}
