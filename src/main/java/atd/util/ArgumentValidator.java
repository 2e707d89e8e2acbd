package atd.util;

import java.nio.charset.Charset;
import java.util.Base64;

/**
 * Encodes bytes as base64url text without padding, in the given charset (the JWE's associated
 * data is the encoded header).
 */
public final class ArgumentValidator {

    private final Charset charset;

    private ArgumentValidator(Charset charset) {
        this.charset = charset;
    }

    public static ArgumentValidator forCharset(Charset charset) {
        return new ArgumentValidator(charset);
    }

    public byte[] encode(byte[] data) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(data).getBytes(charset);
    }
}
