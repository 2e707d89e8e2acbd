/*
 * Holds one saved tap point as an immutable value: the constructor fixes the position as doubles
 * and the colour as separate r, g, b ints, and the getters only read them back.
 */
package com.norsazo.ar.models;

/**
 * A saved tap point and its colour, as kept with a visualisation.
 */
public class SeedPointWithColor {
    private double xPos;
    private double yPos;
    private int r;
    private int g;
    private int b;

    public SeedPointWithColor(double xPos, double yPos, int r, int g, int b) {
        this.xPos = xPos;
        this.yPos = yPos;
        this.r = r;
        this.g = g;
        this.b = b;
    }

    public double getXPos() {
        return xPos;
    }

    public double getYPos() {
        return yPos;
    }

    public int getR() {
        return r;
    }

    public int getG() {
        return g;
    }

    public int getB() {
        return b;
    }
}
