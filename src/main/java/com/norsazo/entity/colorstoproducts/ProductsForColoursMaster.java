/*
 * Gson target for a three-level tree: a list of Colour entries, each with a uid and its Category
 * list, and each category with a name, a rank and text product ids. There are no setters; Gson
 * fills the fields by reflection, and any list whose key is missing stays null.
 */
package com.norsazo.entity.colorstoproducts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top level of the productsForColours market file: for each colour uid, the product categories
 * and the product ids offered in that colour.
 */
public class ProductsForColoursMaster {

    @SerializedName("colours")
    @Expose
    private List<Colour> colours;

    public List<Colour> getColours() {
        return colours;
    }

    public static class Colour {
        @SerializedName("uid")
        @Expose
        private String uid;

        @SerializedName("categories")
        @Expose
        private List<Category> categories;

        public String getUid() {
            return uid;
        }

        public List<Category> getCategories() {
            return categories;
        }
    }

    /**
     * Not the same as com.norsazo.entity.brands.Category: it has no id and holds product ids as
     * plain strings.
     */
    public static class Category {
        @SerializedName("name")
        @Expose
        private String name;

        /**
         * Integer, so a category with no "rank" key gives null.
         */
        @SerializedName("rank")
        @Expose
        private Integer rank;

        @SerializedName("product_ids")
        @Expose
        private List<String> productIds;

        public String getName() {
            return name;
        }

        public Integer getRank() {
            return rank;
        }

        public List<String> getProductIds() {
            return productIds;
        }
    }
}
