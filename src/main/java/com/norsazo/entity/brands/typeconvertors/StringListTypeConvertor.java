/*
 * Turns a list of strings into a JSON array string for a Room column and back, so a list of a and
 * b is stored as ["a","b"]. Both directions pass null through unchanged.
 */
package com.norsazo.entity.brands.typeconvertors;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class StringListTypeConvertor {
    @TypeConverter
    public static String fromPaintCategoryList(List<String> alternateSitesList) {
        if (alternateSitesList == null) {
            return (null);
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the List<String> element type that erasure would
        // drop, so Gson reads each array item as a String.
        Type type = new TypeToken<List<String>>() {
        }.getType();
        String json = gson.toJson(alternateSitesList, type);
        return json;
    }

    @TypeConverter
    public static List<String> toPaintCategoryList(String alternateSitesListString) {
        if (alternateSitesListString == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>() {
        }.getType();
        List<String> alternateSites = gson.fromJson(alternateSitesListString, type);
        return alternateSites;
    }
}
