/*
 * Bean for one brand category: its id, the brand it sits under, a name, a rank and its products,
 * the last read from the JSON key "products" into productsList.
 */
package com.norsazo.entity.brands;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Row of category_table.
 */
public class Category {

    private int categoryId;
    /**
     * Integer rather than int, so a category can carry no brand id at all; unboxing a null here
     * into an int throws NullPointerException.
     */
    private Integer brandId;
    private String name;
    private int rank;
    @SerializedName("products")
    private List<Products> productsList;

    public Category() {
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public List<Products> getProductsList() {
        return productsList;
    }

    public void setProductsList(List<Products> productsList) {
        this.productsList = productsList;
    }
}
