/*
 * Holds a product colour family's chip and name, both fixed at construction, plus a key that the
 * constructor does not take, so it stays null until setKey is called.
 */
package com.norsazo.model;

import com.norsazo.entity.productstocolor.ProductsToColorFamily;

/**
 * Chip, name and key of one colour family of a product.
 */
public class ColorFamilyInfo {

    private ProductsToColorFamily.Chip chip;
    private String name;
    private String key;

    public ColorFamilyInfo(ProductsToColorFamily.Chip chip, String name) {
        this.chip = chip;
        this.name = name;
    }

    public ProductsToColorFamily.Chip getChip() {
        return chip;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
