package com.norsazo.ar.segmentor2API;

import org.opencv.core.Point;

/**
 * A tap point with the colour to paint its region, the tap colour's luma, and the segmentor's
 * flags for it. mOriginalSeedPointColorValues_id is the point's index in the list of original
 * seed points.
 */
public class SeedPointAndColor {
    public Point tapPoint;
    public int r;
    public int g;
    public int b;
    public int meanY;
    /**
     * A new point starts valid in its area, with firstCheck and outside both false.
     */
    public boolean validInArea = true;
    public boolean firstCheck;
    public boolean outside;
    public Point updated_tapPoint;
    public int mOriginalSeedPointColorValues_id;

    /**
     * rgb needs at least three elements; only indices 0, 1 and 2 are read, in r, g, b order.
     */
    public SeedPointAndColor(int id, Point tapPoint, int[] rgb, int meanY) {
        this.mOriginalSeedPointColorValues_id = id;
        this.tapPoint = tapPoint;
        this.r = rgb[0];
        this.g = rgb[1];
        this.b = rgb[2];
        this.meanY = meanY;
    }

    public SeedPointAndColor(int id, Point tapPoint, int[] rgb) {
        // meanY is 0 when it is not given.
        this(id, tapPoint, rgb, 0);
    }
}
