/*
 * Bean holding an int id and three strings l, m and s, each with a plain getter and setter and no
 * other logic.
 */
package com.norsazo.entity.brands;

/**
 * Row of packshots_table.
 */
public class Packshots {

    /**
     * Primitive, so an unset id reads as 0.
     */
    private int id;
    private String l;
    private String m;
    private String s;

    public Packshots() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getL() {
        return l;
    }

    public void setL(String l) {
        this.l = l;
    }

    public String getM() {
        return m;
    }

    public void setM(String m) {
        this.m = m;
    }

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }
}
