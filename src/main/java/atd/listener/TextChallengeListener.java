package atd.listener;

/**
 * Receives the cardholder's answer to a text challenge.
 */
public interface TextChallengeListener {

    void submitEmpty();

    /**
     * The whitelist status is passed on unchanged.
     */
    void submitText(String text, String whitelistStatus);
}
