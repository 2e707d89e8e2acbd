/*
 * Converts a family colour Chip to and from a JSON string with Gson, passing null straight through
 * in both directions. The anonymous TypeToken subclasses capture the Chip type for Gson.
 */
package com.norsazo.entity.productstocolor;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class ProductsToColorChipConvertor {

    public static ProductsToColorFamily.Chip toChip(String  value) {
        if (value == null)
            return null;

        Gson gson = new Gson();
        return gson.fromJson(value, new TypeToken<ProductsToColorFamily.Chip>() {
        }.getType());
    }

    public static String fromChip(ProductsToColorFamily.Chip  value) {
        if (value == null)
            return null;
        Gson gson = new Gson();
        return gson.toJson(value, new TypeToken<ProductsToColorFamily.Chip>() {
        }.getType());
    }

}
