/*
 * Checks ColorMatcher.sortByDistance on four catalogue colours against a measured Lab value of
 * (50, 52, 34). The colours must come back nearest first, and the first one's stored distance must
 * equal ColorDifference.ciede2000 for the same pair of Lab values.
 */
package com.norsazo.utils;

import static org.junit.Assert.assertEquals;

import com.norsazo.entity.colors.Color;
import com.zenvetra.nixsensor_lib.ColorDifference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The colour sensor's match: catalogue colours sorted by ΔE2000 from a measured Lab value. */
public class ColorMatcherTest {

    /**
     * Only uid and the CIE L, a and b values are set, which is all the matcher needs for this
     * test.
     */
    private static Color color(String uid, float l, float a, float b) {
        Color color = new Color();
        color.setUid(uid);
        color.setCieL(l);
        color.setCieA(a);
        color.setCieB(b);
        return color;
    }

    @Test
    public void sortsNearestFirst() {
        List<Color> colors = new ArrayList<>(Arrays.asList(
                color("blue", 40, 10, -50),
                color("red", 50, 55, 35),
                color("orange", 62, 35, 55),
                color("brick", 48, 45, 30)));

        List<Color> sorted = new ColorMatcher().sortByDistance(new double[]{50, 52, 34}, colors);

        List<String> uids = new ArrayList<>();
        for (Color color : sorted) {
            uids.add(color.getUid());
        }
        assertEquals(Arrays.asList("red", "brick", "orange", "blue"), uids);
        // "red" at (50, 55, 35) is nearest. Its stored distance must match a direct ΔE2000 call
        // within 1e-9.
        assertEquals(ColorDifference.ciede2000(new double[]{50, 52, 34}, new double[]{50, 55, 35}),
                sorted.get(0).getColorDistance(), 1e-9);
    }
}
