/*
 * Holds one tape line's two ends as public, mutable OpenCV points; the four-double constructor
 * builds both points and delegates to the point constructor.
 */
package com.norsazo.ar.segmentor2API;

import org.opencv.core.Point;

/**
 * A masking-tape line from startPoint to endPoint.
 */
public class LineEndPoints {
    public Point startPoint;
    public Point endPoint;

    public LineEndPoints(double x1, double y1, double x2, double y2) {
        this(new Point(x1, y1), new Point(x2, y2));
    }

    public LineEndPoints(Point startPoint, Point endPoint) {
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }
}
