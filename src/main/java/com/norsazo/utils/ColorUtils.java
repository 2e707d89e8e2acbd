/*
 * Converts colors from hex strings or from 0–1 channel fractions into Android packed color ints.
 * It also decides whether a color reads as light from its weighted channel brightness.
 * parseHexColor depends on normalizeHex, and the two light tests share one formula, one starting
 * from an int and the other from a bare hex string.
 */
package com.norsazo.utils;

import android.graphics.Color;

public class ColorUtils {

    private static final int RED_MULTIPLIER = 255;
    private static final int GREEN_MULTIPLIER = 255;
    private static final int BLUE_MULTIPLIER = 255;
    /**
     * Its length of six sets the width that normalizeHex pads to or cuts to.
     */
    private static final String HEX_ZEROS = "000000";
    private static final String HEX_DELIM = "#";
    private static final String DEFAULT_COLOR = "#ffffff";
    /**
     * A color counts as light when its darkness, 1 minus brightness, is below this value.
     */
    private static final double BRIGHTNESS_RATIO_BLACK = 0.5;

    private static final double BRIGHTNESS_RED_PERCEPTION_FACTOR = 0.299;
    private static final double BRIGHTNESS_GREEN_PERCEPTION_FACTOR = 0.587;
    private static final double BRIGHTNESS_BLUE_PERCEPTION_FACTOR = 0.114;

    /**
     * A null input falls back to white. An input that already starts with '#' becomes malformed
     * after normalizeHex, and Color.parseColor rejects it.
     */
    public static int parseHexColor(String hexColor) {
        hexColor = normalizeHex(hexColor);
        return hexColor != null ? Color.parseColor(hexColor) : Color.parseColor(DEFAULT_COLOR);
    }


    /**
     * Each fraction is multiplied by 255 and truncated, so 0.5 gives 127, and a null channel
     * counts as 0.
     */
    public static int toRgbColor(Double red, Double green, Double blue) {
        if (red == null) red = 0.0;
        if (green == null) green = 0.0;
        if (blue == null) blue = 0.0;
        return Color.rgb(
                (int) (RED_MULTIPLIER * red),
                (int) (GREEN_MULTIPLIER * green),
                (int) (BLUE_MULTIPLIER * blue));
    }

    public static String normalizeHex(String hexColor) {
        if(hexColor != null) {
            // Prefixing six zeros and then dropping as many leading characters as the input has
            // keeps the last six: 'fff' becomes '#000fff' and 'ff00ff00' becomes '#00ff00'.
            hexColor = HEX_DELIM + (HEX_ZEROS + hexColor).substring(hexColor.length());
        }
        return hexColor;
    }

    /**
     * Gray 128,128,128 gives brightness of about 0.502 and darkness of about 0.498, so it is
     * light. Pure red gives 0.299 and darkness 0.701, so it is dark.
     */
    public static boolean isLightColor(int color) {
        double brightnessRed = BRIGHTNESS_RED_PERCEPTION_FACTOR * Color.red(color);
        double brightnessGreen = BRIGHTNESS_GREEN_PERCEPTION_FACTOR * Color.green(color);
        double brightnessBlue = BRIGHTNESS_BLUE_PERCEPTION_FACTOR * Color.blue(color);
        double brightnessColor = (brightnessRed + brightnessGreen + brightnessBlue) / 255;
        double blackRatioPercentage = 1 - brightnessColor;
        return blackRatioPercentage < BRIGHTNESS_RATIO_BLACK;
    }


    public static boolean isLightHexColor(String hexColor) {
        // Parses base 16 with no '#' allowed. A '#' or a value above 7fffffff throws
        // NumberFormatException, and the alpha byte is ignored.
        int color = Integer.parseInt(hexColor, 16);
        double brightnessRed = BRIGHTNESS_RED_PERCEPTION_FACTOR * Color.red(color);
        double brightnessGreen = BRIGHTNESS_GREEN_PERCEPTION_FACTOR * Color.green(color);
        double brightnessBlue = BRIGHTNESS_BLUE_PERCEPTION_FACTOR * Color.blue(color);
        double brightnessColor = (brightnessRed + brightnessGreen + brightnessBlue) / 255;
        double blackRatioPercentage = 1 - brightnessColor;
        return blackRatioPercentage < BRIGHTNESS_RATIO_BLACK;
    }


}
