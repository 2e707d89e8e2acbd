/*
 * Immutable trio of product id, name and image path, set once by the constructor and read only
 * through getters.
 */
package com.norsazo.model;

/**
 * A recently viewed product.
 */
public class RecentlyViewedItemProduct {

    private String id;
    private String name;
    private String imagePath;

    public RecentlyViewedItemProduct(String id, String name, String imagePath) {
        this.id = id;
        this.name = name;
        this.imagePath = imagePath;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImagePath() {
        return imagePath;
    }
}
