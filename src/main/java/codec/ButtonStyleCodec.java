package codec;

/**
 * Maps the in-app button style codes 1..3 (see InAppButton.parseStyle) to "style1".."style3".
 */
public final class ButtonStyleCodec {

  private ButtonStyleCodec() {
  }

  /** Code 1..3 for "style1".."style3" (any case), 0 otherwise. */
  public static int fromName(String name) {
    // Example: "STYLE2" gives 2, while null and "style4" give 0, since equalsIgnoreCase accepts
    // null.
    for (int i = 1; i <= 3; i++) {
      if (("style" + i).equalsIgnoreCase(name)) {
        return i;
      }
    }
    return 0;
  }

  /** "style1".."style3" for a code 1..3, null otherwise. */
  public static String nameOf(int code) {
    return (code >= 1 && code <= 3) ? "style" + code : null;
  }
}
