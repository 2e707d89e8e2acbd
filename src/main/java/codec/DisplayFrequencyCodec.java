package codec;

/**
 * Maps the in-app display frequency codes (see InAppMessage.parseDisplayFrequency) to the names
 * stored in the database and parcels, and back.
 */
public final class DisplayFrequencyCodec {

  /**
   * Array order is the code: "once" is 1 and "once_per_session" is 3, so reordering changes what
   * stored codes mean.
   */
  private static final String[] NAMES = {
      "once", "everytime", "once_per_session", "everytime_until_cta", "once_per_session_until_cta"};

  private DisplayFrequencyCodec() {
  }

  /** Code 1..5 for a known name, 0 otherwise. */
  public static int fromName(String name) {
    // Matching is case-sensitive, and null gives 0.
    for (int i = 0; i < NAMES.length; i++) {
      if (NAMES[i].equals(name)) {
        return i + 1;
      }
    }
    return 0;
  }

  /** Name for a code 1..5, null otherwise. */
  public static String nameOf(int code) {
    return (code >= 1 && code <= NAMES.length) ? NAMES[code - 1] : null;
  }
}
