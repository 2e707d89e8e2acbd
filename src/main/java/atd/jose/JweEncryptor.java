/*
 * Builds and opens JWEs for one KeyHolder. encrypt first gets a 32-byte content key in one of
 * three ways: random and wrapped with RSA, derived by ECDH with a fresh ephemeral pair, or taken
 * as the shared secret itself. It puts alg, enc and any epk into the header and encodes the
 * header. It then encrypts with AES-CBC under the second half of the key and tags with HMAC under
 * the first half. decrypt mirrors these steps: it checks alg and enc against the key, recovers the
 * content key, verifies the tag and only then decrypts.
 */
package atd.jose;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.MGF1ParameterSpec;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

import atd.ec.EcCurve;
import atd.ec.EcKeyAgreement;
import atd.ec.EcdhKdf;
import atd.errors.ErrorCode;
import atd.jwk.EcKeyHolder;
import atd.jwk.KeyHolder;
import atd.jwk.OctKeyHolder;
import atd.jwk.RsaKeyHolder;

/**
 * Encrypts to and decrypts with one key as a JWE with content encryption A128CBC-HS256. The key's
 * type picks the key management: RSA-OAEP-256 for an RSA key, ECDH-ES for an EC key (P-256), and
 * dir (the key is the content key) for a shared secret.
 */
public final class JweEncryptor {

    private static final String ENC = "A128CBC-HS256";
    /**
     * A128CBC-HS256 takes 32 key bytes: the first 16 key the HMAC and the last 16 key AES-128.
     * This is why CEK_LENGTH / 2 serves as both offset and length below.
     */
    private static final int CEK_LENGTH = 32;
    private static final OAEPParameterSpec OAEP_SHA256 = new OAEPParameterSpec("SHA-256", "MGF1",
            MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT);

    private final KeyHolder key;

    public JweEncryptor(KeyHolder key) {
        this.key = key;
    }

    /**
     * The algorithm follows only from the key's class, and any holder that is neither RSA nor EC
     * is treated as dir.
     */
    private String algorithm() {
        if (key instanceof RsaKeyHolder) {
            return "RSA-OAEP-256";
        }
        return key instanceof EcKeyHolder ? "ECDH-ES" : "dir";
    }

    public JsonWebSignature encrypt(byte[] plaintext) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        JSONObject header = new JSONObject();
        byte[] cek;
        // Stays empty for ECDH-ES and dir, which gives the empty second part of the compact form.
        byte[] encryptedKey = new byte[0];
        try {
            header.put("alg", algorithm()).put("enc", ENC);
            if (key instanceof RsaKeyHolder) {
                cek = new byte[CEK_LENGTH];
                new SecureRandom().nextBytes(cek);
                Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPPadding");
                rsa.init(Cipher.ENCRYPT_MODE, ((RsaKeyHolder) key).getPublicKey(), OAEP_SHA256);
                encryptedKey = rsa.doFinal(cek);
            } else if (key instanceof EcKeyHolder) {
                EcKeyHolder recipient = (EcKeyHolder) key;
                // A null pair makes EcKeyHolder generate a fresh key pair on the recipient's
                // curve, used for this message only.
                EcKeyHolder ephemeral = new EcKeyHolder(null, recipient.getCurve());
                // The ephemeral public key enters the header before the header is encoded. So it
                // is covered by the tag, and the recipient can repeat the agreement with it.
                header.put("epk", toJwk(ephemeral.getPublicKey(), recipient.getCurve()));
                // Both sides reach the same secret: here from the recipient's public key and the
                // ephemeral private key, in decrypt from epk and the recipient's private key. 256
                // bits are requested from the KDF.
                cek = EcdhKdf.derive(EcKeyAgreement.computeSecret(recipient.getPublicKey(), ephemeral.getPrivateKey()),
                        CEK_LENGTH * 8, ENC, null, null);
            } else {
                cek = ((OctKeyHolder) key).getKeyBytes();
            }
        } catch (JSONException e) {
            // JSON errors while building the header are turned into an exception through the
            // CRYPTO_FAILURE error code.
            throw ErrorCode.CRYPTO_FAILURE.toException(e);
        }

        // Encoded only after every header member is set, because these characters become the AAD
        // for the tag.
        String encodedHeader = base64(header.toString().getBytes(StandardCharsets.UTF_8));
        // A fresh random 16-byte IV, the size of one AES block, is used for each message.
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(cek, CEK_LENGTH / 2, CEK_LENGTH / 2, "AES"), new IvParameterSpec(iv));
        byte[] ciphertext = aes.doFinal(plaintext);
        byte[] tag = tag(cek, encodedHeader, iv, ciphertext);
        return new JsonWebSignature(encodedHeader, header, encryptedKey, iv, ciphertext, tag);
    }

    public byte[] decrypt(JsonWebSignature jwe) throws GeneralSecurityException {
        JSONObject header = jwe.getHeader();
        // optString gives an empty string for a missing member, so a header without alg or enc is
        // rejected here too.
        if (!algorithm().equals(header.optString("alg")) || !ENC.equals(header.optString("enc"))) {
            throw new GeneralSecurityException(header.optString("alg") + '/' + header.optString("enc"));
        }
        byte[] cek;
        if (key instanceof RsaKeyHolder) {
            Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPPadding");
            rsa.init(Cipher.DECRYPT_MODE, ((RsaKeyHolder) key).getPrivateKey(), OAEP_SHA256);
            cek = rsa.doFinal(jwe.getEncryptedKey());
        } else if (key instanceof EcKeyHolder) {
            EcKeyHolder own = (EcKeyHolder) key;
            ECPublicKey epk = fromJwk(header.optJSONObject("epk"), own.getCurve());
            cek = EcdhKdf.derive(EcKeyAgreement.computeSecret(epk, own.getPrivateKey()), CEK_LENGTH * 8, ENC, null, null);
        } else {
            cek = ((OctKeyHolder) key).getKeyBytes();
        }
        // Guards the 16/16 split below, so an unwrapped key or shared secret of any other length
        // is rejected before use.
        if (cek.length != CEK_LENGTH) {
            throw new GeneralSecurityException("key length " + cek.length);
        }

        byte[] expectedTag = tag(cek, jwe.getEncodedHeader(), jwe.getIv(), jwe.getCiphertext());
        // The tag is checked before any decryption, so ciphertext that fails authentication never
        // reaches the CBC padding check.
        if (!MessageDigest.isEqual(expectedTag, jwe.getTag())) {
            throw new GeneralSecurityException("tag");
        }
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(cek, CEK_LENGTH / 2, CEK_LENGTH / 2, "AES"), new IvParameterSpec(jwe.getIv()));
        return aes.doFinal(jwe.getCiphertext());
    }

    // HMAC-SHA-256 over AAD || IV || ciphertext || AAD length in bits, cut to 16 bytes
    private static byte[] tag(byte[] cek, String encodedHeader, byte[] iv, byte[] ciphertext)
            throws NoSuchAlgorithmException, InvalidKeyException {
        byte[] aad = encodedHeader.getBytes(StandardCharsets.US_ASCII);
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(cek, 0, CEK_LENGTH / 2, "HmacSHA256"));
        mac.update(aad);
        mac.update(iv);
        mac.update(ciphertext);
        // For a 100-character header, AL is 800, written as the eight big-endian bytes 00 00 00 00
        // 00 00 03 20.
        mac.update(ByteBuffer.allocate(8).putLong(aad.length * 8L).array());
        return Arrays.copyOf(mac.doFinal(), CEK_LENGTH / 2);
    }

    private static JSONObject toJwk(ECPublicKey publicKey, EcCurve curve) throws JSONException {
        return new JSONObject()
                .put("kty", "EC")
                .put("crv", curve.getJwkName())
                .put("x", base64(unsigned(publicKey.getW().getAffineX(), curve.getCoordinateLength())))
                .put("y", base64(unsigned(publicKey.getW().getAffineY(), curve.getCoordinateLength())));
    }

    private static ECPublicKey fromJwk(JSONObject jwk, EcCurve curve) throws GeneralSecurityException {
        // Rejects a missing epk, or one whose JWK curve name differs from the key's own curve.
        if (jwk == null || !curve.getJwkName().equals(jwk.optString("crv"))) {
            throw new GeneralSecurityException("epk");
        }
        Base64.Decoder decoder = Base64.getUrlDecoder();
        // Coordinates are read as unsigned big-endian numbers; signum 1 stops a high first bit
        // from making them negative.
        ECPoint point = new ECPoint(new BigInteger(1, decoder.decode(jwk.optString("x"))),
                new BigInteger(1, decoder.decode(jwk.optString("y"))));
        return (ECPublicKey) KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(point, curve.getParameterSpec()));
    }

    /**
     * Writes the value as exactly length big-endian bytes, since toByteArray may add a leading
     * sign byte or return fewer bytes. With length 32, a 33-byte array drops its first byte. A
     * 31-byte array is copied to out[1..31], and out[0] stays zero.
     */
    private static byte[] unsigned(BigInteger value, int length) {
        byte[] bytes = value.toByteArray();
        byte[] out = new byte[length];
        int copy = Math.min(bytes.length, length);
        System.arraycopy(bytes, bytes.length - copy, out, length - copy, copy);
        return out;
    }

    private static String base64(byte[] data) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(data);
    }

}
