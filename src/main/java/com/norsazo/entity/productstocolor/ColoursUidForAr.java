/*
 * Holds one colour uid linked through productsToColorFamilyId, plus its own int key.
 */
package com.norsazo.entity.productstocolor;

/**
 * Row of colour_uid_for_ar.
 */
public class ColoursUidForAr {

    private int id;
    /**
     * Integer, so a null link is allowed and stays distinct from 0.
     */
    private Integer productsToColorFamilyId;
    private String colourUid;

    public ColoursUidForAr() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getProductsToColorFamilyId() {
        return productsToColorFamilyId;
    }

    public void setProductsToColorFamilyId(Integer productsToColorFamilyId) {
        this.productsToColorFamilyId = productsToColorFamilyId;
    }

    public String getColourUid() {
        return colourUid;
    }

    public void setColourUid(String colourUid) {
        this.colourUid = colourUid;
    }
}
