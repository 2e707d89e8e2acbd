package actions;

/**
 * Corner styles of the in-app buttons: style1 square (0), style2 rounded (1), style3 pill (2).
 */
public final class ButtonStyles {

  private ButtonStyles() {
  }

  /** 0, 1 or 2 for the button styles 1..3; -1 for any other style. */
  public static int getCornerStyle(int style) {
    // Example: style 2 gives 1 (rounded). Styles 0 and 4 both give -1.
    return (style >= 1 && style <= 3) ? style - 1 : -1;
  }
}
