/*
 * Mirrors the sku JSON for Gson: a top-level list of products, each with its own article ids and a
 * list of colours that carry a uid and article ids of their own.
 */
package com.norsazo.entity.sku;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top level of the sku market file: the articles, and for each product the article numbers it
 * offers uncoloured and per colour uid.
 */
public class SkuMaster {

    @SerializedName("articles")
    @Expose
    private List<Article> articles;

    @SerializedName("products")
    @Expose
    private List<Product> products;

    public List<Article> getArticles() {
        return articles;
    }

    public List<Product> getProducts() {
        return products;
    }

    public static class Product {
        /**
         * The JSON key is "product_id", while CollectionsForProductsMaster.Product reads
         * "products_id", so the two files cannot share one product class.
         */
        @SerializedName("product_id")
        @Expose
        private String productId;

        /**
         * Gson leaves a list here null when its key is absent from the JSON, so callers must check
         * before iterating.
         */
        @SerializedName("article_ids")
        @Expose
        private List<String> articleIds;

        @SerializedName("colours")
        @Expose
        private List<Colour> colours;

        public String getProductId() {
            return productId;
        }

        public List<String> getArticleIds() {
            return articleIds;
        }

        public List<Colour> getColours() {
            return colours;
        }
    }

    /**
     * Static nested class, so Gson can build it without an instance of SkuMaster.
     */
    public static class Colour {
        @SerializedName("uid")
        @Expose
        private String uid;

        @SerializedName("article_ids")
        @Expose
        private List<String> articleIds;

        public String getUid() {
            return uid;
        }

        public List<String> getArticleIds() {
            return articleIds;
        }
    }
}
