package atd.util;

import java.nio.charset.Charset;
import java.util.Base64;

/**
 * Encodes bytes as base64url text without padding, in the given charset (the JWE's associated
 * data is the encoded header).
 */
public final class Base64UrlEncoder {

    private final Charset charset;

    private Base64UrlEncoder(Charset charset) {
        this.charset = charset;
    }

    public static Base64UrlEncoder forCharset(Charset charset) {
        return new Base64UrlEncoder(charset);
    }

    public byte[] encode(byte[] data) {
        // Uses '-' and '_' instead of '+' and '/' and drops '=' padding, so 3 bytes give 4
        // characters and 1 byte gives 2.
        return Base64.getUrlEncoder().withoutPadding().encodeToString(data).getBytes(charset);
    }
}
