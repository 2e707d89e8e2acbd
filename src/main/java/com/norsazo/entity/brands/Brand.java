/*
 * Bean for one brand: an id, text fields for the hero image, name and tagline, a rank, and the
 * categories beneath it. Gson can fill it through the no-argument constructor, taking the
 * categories from the JSON key "categories" into categoryList.
 */
package com.norsazo.entity.brands;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Row of brand_table.
 */
public class Brand {

    private int brandId;
    private String heroImage;
    private String name;
    /**
     * Primitive int, so a brand whose source gives no rank reads as 0 rather than null.
     */
    private int rank;
    private String tagline;
    /**
     * Stays null, not empty, when the JSON has no "categories" key, so code walking the list has
     * to allow for null.
     */
    @SerializedName("categories")
    private List<Category> categoryList;

    public Brand() {
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getHeroImage() {
        return heroImage;
    }

    public void setHeroImage(String heroImage) {
        this.heroImage = heroImage;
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

    public String getTagline() {
        return tagline;
    }

    public void setTagline(String tagline) {
        this.tagline = tagline;
    }

    public List<Category> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<Category> categoryList) {
        this.categoryList = categoryList;
    }
}
