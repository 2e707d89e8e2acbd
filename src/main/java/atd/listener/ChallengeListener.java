package atd.listener;

import java.util.List;

/**
 * Receives the cardholder's answer to a select challenge.
 */
public interface ChallengeListener {

    /**
     * Called when the cardholder submits without selecting anything.
     */
    void submitEmpty();

    void submitSelection(List<String> selectedIds, String whitelistStatus);
}
