package layout;

/**
 * Maps the in-app layout type codes 1..6 (see InAppMessage.parseLayoutType) to "layout1".."layout6".
 */
public final class LayoutTypeCodec {

  private LayoutTypeCodec() {
  }

  /** Code 1..6 for "layout1".."layout6" (any case), 0 otherwise. */
  public static int fromName(String name) {
    // A null name matches none of the six, since equalsIgnoreCase returns false for null, so it
    // gives 0.
    for (int i = 1; i <= 6; i++) {
      if (("layout" + i).equalsIgnoreCase(name)) {
        return i;
      }
    }
    return 0;
  }

  /** "layout1".."layout6" for a code 1..6, null otherwise. */
  public static String nameOf(int code) {
    // Codes outside 1..6, including 0 from fromName, give null.
    return (code >= 1 && code <= 6) ? "layout" + code : null;
  }
}
