/*
 * Turns an ECDH shared secret into a content key. It builds the OtherInfo block once, then hashes
 * counter, secret and OtherInfo with SHA-256 until enough bytes are gathered, and cuts the result
 * to size.
 */
package atd.ec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;

import atd.errors.ErrorCode;

/**
 * The Concat KDF (SHA-256) of ECDH-ES: derives a key of the given size from the shared secret,
 * the algorithm id and the two party infos (base64url in the header, absent means empty).
 */
public final class EcdhKdf {

    private EcdhKdf() {}

    public static byte[] derive(byte[] sharedSecret, int keyBits, String algorithm, String partyUInfo, String partyVInfo) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            ByteArrayOutputStream otherInfo = new ByteArrayOutputStream();
            // OtherInfo holds the algorithm id, PartyUInfo and PartyVInfo, each after a 4-byte
            // big-endian length, then the key size in bits as a 4-byte big-endian int.
            writeWithLength(otherInfo, algorithm.getBytes(StandardCharsets.US_ASCII));
            writeWithLength(otherInfo, decodeInfo(partyUInfo));
            writeWithLength(otherInfo, decodeInfo(partyVInfo));
            otherInfo.write(ByteBuffer.allocate(4).putInt(keyBits).array(), 0, 4);

            // Uses integer division. 256 bits gives 32 bytes, which one SHA-256 round fills. 512
            // bits gives 64 bytes and takes two rounds. 128 bits takes one round and keeps its
            // first 16 bytes. 0 bits runs no round and returns an empty key.
            int keyBytes = keyBits / 8;
            ByteArrayOutputStream derived = new ByteArrayOutputStream();
            // The round counter starts at 1. digest() resets the MessageDigest, so each round
            // hashes only its own input.
            for (int round = 1; derived.size() < keyBytes; round++) {
                digest.update(ByteBuffer.allocate(4).putInt(round).array());
                digest.update(sharedSecret);
                digest.update(otherInfo.toByteArray());
                byte[] block = digest.digest();
                derived.write(block, 0, block.length);
            }
            return Arrays.copyOf(derived.toByteArray(), keyBytes);
        } catch (NoSuchAlgorithmException e) {
            throw ErrorCode.CRYPTO_FAILURE.toException(e);
        }
    }

    private static byte[] decodeInfo(String info) {
        // A missing info decodes as empty and still writes a zero length. A string that is not
        // base64url makes the decoder throw IllegalArgumentException.
        return info == null ? new byte[0] : Base64.getUrlDecoder().decode(info);
    }

    private static void writeWithLength(ByteArrayOutputStream out, byte[] data) {
        out.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        out.write(data, 0, data.length);
    }
}
