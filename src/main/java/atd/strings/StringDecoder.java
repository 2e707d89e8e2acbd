package atd.strings;

/**
 * The SDK keeps its strings hidden behind numeric ids. They stay hidden here: each id comes back
 * as an opaque token (the id itself), distinct per id, so keys and messages stay apart.
 */
public final class StringDecoder {

    private StringDecoder() {}

    public static String decode(long id) {
        // Example: decode(42) returns "42", so distinct ids always give distinct tokens.
        return Long.toString(id);
    }
}
