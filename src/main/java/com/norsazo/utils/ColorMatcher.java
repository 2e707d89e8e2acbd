package com.norsazo.utils;

import com.norsazo.entity.colors.Color;

import java.util.Collections;
import java.util.List;

public class ColorMatcher {
    /**
     * Gets the closest equivalent color (match) based on the color distance
     * between the supplied RGB values and each <c>Color</c> in the list
     *
     * @return The Color object that is the closest match
     */
    public Color findClosestColor(int red, int green, int blue, List<Color> colors) {
        // Sorts the caller's list in place by distance, so index 0 is the nearest color.
        calculateDistancesFromRgb(red, green, blue, colors);

        return (colors == null || colors.size() <= 0) ? null : colors.get(0);

    }

    /**
     * Compare the color distances for two colors
     *
     * @return -1 if color1 is smaller, 0 if both distances are equal and 1 if
     * color2 is smaller
     */
    public static int compareColorDistance(Color color1, Color color2) {
        return Double.compare(color1.getColorDistance(), color2.getColorDistance());
    }

    /**
     * Calculate and store the distance between the color specified by <c>red,
     * green, blue</c> and each color in the list.
     *
     * @return the list of colors including color distances
     */
    public final List<Color> calculateDistancesFromRgb(int red, int green, int blue, List<Color> colors) {
        double[] lab = new double[3];
        androidx.core.graphics.ColorUtils.RGBToLAB(red, green, blue, lab);
        return sortByDistance(lab, colors);
    }

    public final List<Color> sortByDistance(final double[] lab, List<Color> colors) {
        if (colors != null) {
            for (Color color : colors) {
                // Lab values are narrowed to float before comparison; a null CIE component throws
                // here.
                color.setColorDistance(com.zenvetra.nixsensor_lib.ColorDifference.ciede2000(lab, new double[]{color.getCieL().floatValue(),
                        color.getCieA().floatValue(), color.getCieB().floatValue()}));
            }
            // Ascending distance; equal distances keep their prior order because the sort is
            // stable.
            Collections.sort(colors, (o1, o2) -> compareColorDistance(o1, o2));
        }
        return colors;
    }
}
