/*
 * Bean for one named, ranked product category attached to a colour entry through
 * productsForColorId.
 */
package com.norsazo.entity.colorstoproducts;

/**
 * Row of color_to_products_category_table.
 */
public class ColorToProductsCategory {

    private int colorToProductsCategoryId;
    /**
     * Integer here, while ColorToProducts holds the field of the same name as a primitive int, so
     * null means no link.
     */
    private Integer productsForColorId;
    private String name;
    /**
     * Nullable Integer; a missing rank is null, not 0.
     */
    private Integer rank;

    public ColorToProductsCategory() {
    }

    public int getColorToProductsCategoryId() {
        return colorToProductsCategoryId;
    }

    public void setColorToProductsCategoryId(int colorToProductsCategoryId) {
        this.colorToProductsCategoryId = colorToProductsCategoryId;
    }

    public Integer getProductsForColorId() {
        return productsForColorId;
    }

    public void setProductsForColorId(Integer productsForColorId) {
        this.productsForColorId = productsForColorId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }
}
