/*
 * Splits a Content-Type value on semicolons and matches the first part, lowercased, against the
 * two known media types. It also reads a charset parameter if one is present. For
 * Application/JSON; charset="utf-8" the result holds APPLICATION_JSON and UTF-8, and an unknown
 * type gives a null media type.
 */
package atd.http;

import java.nio.charset.Charset;
import java.util.Locale;

/**
 * Reads the media type and the charset parameter of a Content-Type value.
 */
public final class ContentTypeParser {

    public enum MediaType {
        APPLICATION_JOSE("application/jose"),
        APPLICATION_JSON("application/json");

        private final String value;

        MediaType(String value) {
            this.value = value;
        }
    }

    public static final class ParsedContentType {
        private final MediaType mediaType;
        private final Charset charset;

        ParsedContentType(MediaType mediaType, Charset charset) {
            this.mediaType = mediaType;
            this.charset = charset;
        }

        public MediaType getMediaType() {
            return mediaType;
        }

        public Charset getCharset() {
            return charset;
        }
    }

    private ContentTypeParser() {}

    public static ParsedContentType parse(String contentType) {
        // A null header yields null rather than a ParsedContentType, so callers must check for it.
        if (contentType == null) {
            return null;
        }
        String[] parts = contentType.split(";");
        String type = parts[0].trim().toLowerCase(Locale.US);
        MediaType mediaType = null;
        for (MediaType candidate : MediaType.values()) {
            if (candidate.value.equals(type)) {
                mediaType = candidate;
            }
        }
        Charset charset = null;
        for (int i = 1; i < parts.length; i++) {
            String[] parameter = parts[i].trim().split("=", 2);
            if (parameter.length == 2 && parameter[0].trim().equalsIgnoreCase("charset")) {
                // Quotes are stripped before the lookup, and a later charset parameter replaces an
                // earlier one. An unknown or malformed name makes Charset.forName throw.
                charset = Charset.forName(parameter[1].trim().replace("\"", ""));
            }
        }
        return new ParsedContentType(mediaType, charset);
    }
}
