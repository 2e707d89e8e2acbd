package atd.jwk;

/**
 * A key (JWK) of one type: EC, RSA or octet.
 */
public abstract class KeyHolder {

    /**
     * Throws IllegalArgumentException naming the expected type. A null holder fails too.
     */
    public static void requireType(KeyHolder keyHolder, Class<? extends KeyHolder> type) {
        if (!type.isInstance(keyHolder)) {
            throw new IllegalArgumentException(type.getSimpleName());
        }
    }
}
