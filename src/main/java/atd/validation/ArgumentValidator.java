package atd.validation;

/**
 * Rejects a required text that is missing or empty.
 */
public final class ArgumentValidator {

    private ArgumentValidator() {}

    public static void check(String value) {
        if (value == null || value.isEmpty()) {
            // The message is the value itself: "null" when it is null, and empty when it is empty.
            throw new IllegalArgumentException(String.valueOf(value));
        }
    }
}
