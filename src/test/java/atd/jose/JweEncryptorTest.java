/*
 * Encrypts a small JSON payload to a compact JWE string and decrypts it after parsing, for RSA, EC
 * and shared symmetric keys. The encrypting side gets only the public key where one exists, while
 * the decrypting side also holds the private key. A second test changes one character of the
 * ciphertext segment and expects decryption to throw a GeneralSecurityException.
 */
package atd.jose;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import atd.ec.EcCurve;
import atd.jwk.EcKeyHolder;
import atd.jwk.KeyHolder;
import atd.jwk.OctKeyHolder;
import atd.jwk.RsaKeyHolder;

@RunWith(RobolectricTestRunner.class)
public class JweEncryptorTest {

    private static final byte[] DATA = "{\"DV\":\"1.4\"}".getBytes(StandardCharsets.UTF_8);

    /**
     * Encryption and decryption use separate encryptors over different key holders, so the data
     * reaches the decrypting side only through the compact string.
     */
    private static void roundTrip(KeyHolder recipientKey, KeyHolder ownKey) throws Exception {
        String compact = new JweEncryptor(recipientKey).encrypt(DATA).getCompactSerialization();
        assertArrayEquals(DATA, new JweEncryptor(ownKey).decrypt(JsonWebSignature.parse(compact)));
    }

    @Test
    public void theThreeKeyManagementModesRoundTrip() throws Exception {
        KeyPairGenerator rsa = KeyPairGenerator.getInstance("RSA");
        rsa.initialize(2048);
        KeyPair rsaPair = rsa.generateKeyPair();
        roundTrip(new RsaKeyHolder((RSAPublicKey) rsaPair.getPublic(), null),
                new RsaKeyHolder((RSAPublicKey) rsaPair.getPublic(), (RSAPrivateKey) rsaPair.getPrivate()));

        KeyPair ecPair = EcCurve.P256.generateKeyPair();
        roundTrip(new EcKeyHolder(new KeyPair(ecPair.getPublic(), null), EcCurve.P256), new EcKeyHolder(ecPair, EcCurve.P256));

        // Symmetric mode: the same holder both encrypts and decrypts.
        OctKeyHolder shared = new OctKeyHolder(new byte[32]);
        roundTrip(shared, shared);
    }

    @Test
    public void aChangedCiphertextIsRejected() throws Exception {
        OctKeyHolder shared = new OctKeyHolder(new byte[32]);
        // A compact JWE has five dot-separated parts, and index 3 is the ciphertext.
        String[] parts = new JweEncryptor(shared).encrypt(DATA).getCompactSerialization().split("\\.");
        // Swaps the first character between A and B, so the segment always changes while staying
        // valid base64url.
        parts[3] = (parts[3].charAt(0) == 'A' ? 'B' : 'A') + parts[3].substring(1);
        try {
            new JweEncryptor(shared).decrypt(JsonWebSignature.parse(String.join(".", parts)));
            // Reached only if the altered ciphertext was accepted.
            fail();
        } catch (GeneralSecurityException expected) {
        }
    }
}
