/*
 * Names the P-256 curve for key generation and for its parameters. It keeps the curve's standard
 * name for the Java security APIs, its JWK name and its coordinate size. Both methods build their
 * objects from the standard name and turn any GeneralSecurityException into an SDKRuntimeException
 * with CRYPTO_FAILURE.
 */
package atd.ec;

import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;

import atd.errors.ErrorCode;

public enum EcCurve {
    /**
     * secp256r1 and P-256 name the same curve; 32 is the byte length of each x or y coordinate on
     * it.
     */
    P256("secp256r1", "P-256", 32);

    private final String stdName;
    private final String jwkName;
    private final int coordinateLength;

    EcCurve(String stdName, String jwkName, int coordinateLength) {
        this.stdName = stdName;
        this.jwkName = jwkName;
        this.coordinateLength = coordinateLength;
    }

    public String getJwkName() {
        return jwkName;
    }

    public int getCoordinateLength() {
        return coordinateLength;
    }

    /**
     * Gives a new random key pair on each call.
     */
    public KeyPair generateKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec(stdName));
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw ErrorCode.CRYPTO_FAILURE.toException(e);
        }
    }

    /**
     * Gives the curve's domain parameters without generating a key.
     */
    public ECParameterSpec getParameterSpec() {
        try {
            AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
            parameters.init(new ECGenParameterSpec(stdName));
            return parameters.getParameterSpec(ECParameterSpec.class);
        } catch (GeneralSecurityException e) {
            throw ErrorCode.CRYPTO_FAILURE.toException(e);
        }
    }
}
