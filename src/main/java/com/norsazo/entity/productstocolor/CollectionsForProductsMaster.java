package com.norsazo.entity.productstocolor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top level of the collectionsForProducts market file: for each product id, the colour
 * collections it can be tinted in.
 */
public class CollectionsForProductsMaster {

    /**
     * Gson fills this from the "products" key and leaves it null, not empty, when the key is
     * absent.
     */
    @SerializedName("products")
    @Expose
    private List<Product> products;

    public List<Product> getProducts() {
        return products;
    }

    public static class Product {
        /**
         * The key is "products_id", with an s, unlike the "product_id" key used in the sku file.
         */
        @SerializedName("products_id")
        @Expose
        private String productId;

        @SerializedName("collections")
        @Expose
        private List<ProductsToColorCollection> collections;

        public String getProductId() {
            return productId;
        }

        public List<ProductsToColorCollection> getCollections() {
            return collections;
        }
    }
}
