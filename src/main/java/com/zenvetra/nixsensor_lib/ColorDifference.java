/*
 * Computes the CIEDE2000 color difference between two CIELab triples, indexed L, a, b, and works
 * with hue angles in radians. The two helpers convert between degrees and radians for the
 * formula's fixed angle constants.
 */
package com.zenvetra.nixsensor_lib;

public class ColorDifference {
    public static double toRadians(double radian) {
        // Multiplies by π/180, e.g. 180 becomes π.
        return radian * Math.PI / 180.0;
    }
    
    public static double toDegrees(double degree) {
        return degree / Math.PI * 180.0;
    }
    
    /**
     * Calculate CIE Delta 2000 color difference
     *
     * @param labTeal1 first measurement in CIELab color space
     * @param labTeal2 second measurement in CIELab color space
     * @return the difference between the two measurements
     *
     */
    public static double ciede2000(double[] labTeal1, double[] labTeal2) {
        // Weighting factors
        double kL = 1.0;
        // All three weights are 1, so each of the lightness, chroma and hue terms is divided only
        // by its own scale factor.
        double kC = 1.0;
        double kH = 1.0;
        
        //Working values
        double deltaLPrime = labTeal2[0] - labTeal1[0];
        double lBar = (labTeal1[0] + labTeal2[0]) / 2.0;
        double cBar = (Math.sqrt(Math.pow(labTeal1[1], 2) + Math.pow(labTeal1[2], 2)) + Math.sqrt(Math.pow(labTeal2[1], 2) + Math.pow(labTeal2[2], 2))) / 2.0;
        // The factor runs from 0.5 at zero mean chroma down toward 0 at high chroma, so the a axis
        // is stretched most for near-neutral colors.
        double gPrime = (1.0 - Math.sqrt(Math.pow(cBar, 7) / (Math.pow(cBar, 7) + Math.pow(25.0, 7)))) / 2.0;
        
        double labTeal1aPrime = labTeal1[1] * (1 + gPrime);
        double labTeal2aPrime = labTeal2[1] * (1 + gPrime);
        double c1Prime = Math.sqrt(Math.pow(labTeal1aPrime, 2) + Math.pow(labTeal1[2], 2));
        double c2Prime = Math.sqrt(Math.pow(labTeal2aPrime, 2) + Math.pow(labTeal2[2], 2));
        
        double cBarPrime = (c1Prime + c2Prime) / 2.0;
        double deltaCPrime = c2Prime - c1Prime;
        
        double h1Prime = Math.atan2(labTeal1[2], labTeal1aPrime);
        // atan2 returns (-π, π], and adding 2π for negative angles maps hues onto [0, 2π).
        h1Prime = h1Prime < 0.0 ? h1Prime + Math.PI * 2.0 : h1Prime;
    
        double h2Prime = Math.atan2(labTeal2[2], labTeal2aPrime);
        h2Prime = h2Prime < 0.0 ? h2Prime + Math.PI * 2.0 : h2Prime;
        
        double deltaHPrime;
        double hBarPrime;
        
        // Total hue difference
        if (Math.abs(h1Prime - h2Prime) > Math.PI) {
            // For hues 350° and 10° the gap of 340° exceeds 180° and the sum of 360° is not below
            // 360°, so the mean is 180° − 180° = 0°; the difference −340° plus 360° gives 20°.
            hBarPrime = (h1Prime + h2Prime) / 2.0 + (h1Prime + h2Prime < Math.PI * 2.0 ? Math.PI : -Math.PI);
            deltaHPrime = h2Prime - h1Prime;
            deltaHPrime = h2Prime > h1Prime ? deltaHPrime - Math.PI * 2.0 : deltaHPrime + Math.PI * 2.0;
        } else {
            hBarPrime = (h1Prime + h2Prime) / 2.0;
            deltaHPrime = h2Prime - h1Prime;
        }
        
        // Remaining working variables
        double deltaHbarPrime = 2.0 * Math.sqrt(c1Prime * c2Prime) * Math.sin(deltaHPrime / 2.0);
        double tPrime = 1.0 - 0.17 * Math.cos(hBarPrime - toRadians(30.0)) + 0.24 * Math.cos(2.0 * hBarPrime) + 0.32 * Math.cos(3.0 * hBarPrime + toRadians(6.0)) - 0.20 * Math.cos(4.0 * hBarPrime - toRadians(63.0));
        // sL is 1 at a mean lightness of 50 and grows as the lightness moves away from it.
        double sL = 1.0 + (0.015 * Math.pow(lBar - 50.0, 2)) / Math.sqrt(20.0 + Math.pow(lBar - 50.0, 2));
        double sC = 1.0 + 0.045 * cBarPrime;
        double sH = 1.0 + 0.015 * cBarPrime * tPrime;
        // The rotation term is large only for mean hues near 275°, where the exponential is close
        // to 1, and it grows with chroma toward its full weight of −2.
        double rT = -2.0 * Math.sqrt(Math.pow(cBarPrime, 7) / (Math.pow(cBarPrime, 7) + Math.pow(25.0, 7))) * Math.sin(toRadians(Math.exp(-1.0 * Math.pow((toDegrees(hBarPrime) - 275.0) / 25.0, 2)) * 30.0) * 2.0);
        
        // Final color difference
        double deltaE = Math.sqrt(Math.pow(deltaLPrime / (sL * kL), 2) + Math.pow(deltaCPrime / (sC * kC), 2) + Math.pow(deltaHbarPrime / (sH * kH), 2) + rT * (deltaCPrime / (sC * kC)) * (deltaHbarPrime / (sH * kH)));
        
        // Identical inputs give 0, because every difference term is then zero.
        return deltaE;
    }
}
