package utils;

import android.content.res.Resources;

/**
 * Converts the dp values of the in-app message models to pixels of this device.
 */
public final class DimensionUtils {

  private DimensionUtils() {
  }

  /**
   * Uses the system display density, for example 16 dp at density 2.0 gives 32 px.
   */
  public static float dpToPx(int dp) {
    return dp * Resources.getSystem().getDisplayMetrics().density;
  }
}
