package com.norsazo.model;

/**
 * The CIE Lab values of one catalogue colour, with the colour's uid.
 */
public class CieLab {

    private float cieA;
    private float cieB;
    private float cieL;
    private String uid;

    /**
     * Takes a and b before L, not the usual L, a, b order, so callers must pass them this way.
     */
    public CieLab(float cieA, float cieB, float cieL, String uid) {
        this.cieA = cieA;
        this.cieB = cieB;
        this.cieL = cieL;
        this.uid = uid;
    }

    public float getCieA() {
        return cieA;
    }

    public float getCieB() {
        return cieB;
    }

    public float getCieL() {
        return cieL;
    }

    public String getUid() {
        return uid;
    }
}
