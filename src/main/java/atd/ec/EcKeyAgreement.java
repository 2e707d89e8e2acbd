/*
 * Computes a raw ECDH shared secret from one side's private key and the other side's public key.
 * No key derivation is applied here; EcdhKdf does that separately. Both keys must lie on the same
 * curve.
 */
package atd.ec;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;

import javax.crypto.KeyAgreement;

import atd.errors.ErrorCode;

/**
 * The ECDH shared secret of one party's public key and the other's private key.
 */
public final class EcKeyAgreement {

    private EcKeyAgreement() {}

    public static byte[] computeSecret(ECPublicKey publicKey, ECPrivateKey privateKey) {
        try {
            KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
            agreement.init(privateKey);
            // This is a two-party agreement, so the single doPhase is also the last phase. A
            // failure such as keys on different curves comes out as a CRYPTO_FAILURE
            // SDKRuntimeException.
            agreement.doPhase(publicKey, true);
            return agreement.generateSecret();
        } catch (GeneralSecurityException e) {
            throw ErrorCode.CRYPTO_FAILURE.toException(e);
        }
    }
}
