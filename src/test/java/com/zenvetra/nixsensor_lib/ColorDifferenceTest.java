/*
 * Checks ColorDifference.ciede2000 against a table of reference Lab pairs, and runs each pair in
 * both argument orders, so the result must also be the same whichever colour comes first.
 */
package com.zenvetra.nixsensor_lib;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** ΔE2000 against published test pairs (Sharma, Wu, Dalal 2005), those whose hues lie more than 180° apart among them. */
public class ColorDifferenceTest {

    /**
     * Each row holds two CIELAB colours and their expected difference to four decimals; rows three
     * and four differ only in b2 (0.0009 against 0.0011) yet expect 7.1792 and 7.2195, which tests
     * the hue handling right at that boundary.
     */
    private static final double[][] PAIRS = {
            // L1, a1, b1, L2, a2, b2, ΔE2000
            {50, 2.6772, -79.7751, 50, 0, -82.7485, 2.0425},
            {50, 0, 0, 50, -1, 2, 2.3669},
            {50, 2.49, -0.001, 50, -2.49, 0.0009, 7.1792},
            {50, 2.49, -0.001, 50, -2.49, 0.0011, 7.2195},
            {50, -0.001, 2.49, 50, 0.0011, -2.49, 4.7461},
            {50, 2.5, 0, 50, 0, -2.5, 4.3065},
            {50, 2.5, 0, 73, 25, -18, 27.1492},
            {50, 2.5, 0, 56, -27, -3, 31.9030},
            {60.2574, -34.0099, 36.2677, 60.4626, -34.1751, 39.4387, 1.2644},
            {22.7233, 20.0904, -46.6940, 23.0331, 14.9730, -42.5619, 2.0373},
            {2.0776, 0.0795, -1.1350, 0.9033, -0.0636, -0.5514, 0.9082},
    };

    @Test
    public void matchesPublishedPairs() {
        for (double[] p : PAIRS) {
            double[] lab1 = {p[0], p[1], p[2]};
            double[] lab2 = {p[3], p[4], p[5]};
            // The tolerance 5e-5 is half a unit in the fourth decimal of the reference values, so
            // any result that rounds to the published figure passes.
            assertEquals(p[6], ColorDifference.ciede2000(lab1, lab2), 5e-5);
            assertEquals(p[6], ColorDifference.ciede2000(lab2, lab1), 5e-5);
        }
    }
}
