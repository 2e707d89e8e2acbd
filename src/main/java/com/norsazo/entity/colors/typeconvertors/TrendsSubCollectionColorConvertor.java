/*
 * Lets Room store a whole list of TrendsSubCollectionColor objects in one text column as a JSON
 * array, converting with Gson in both directions. Null passes through as null each way, while an
 * empty list becomes an empty JSON array and reads back as an empty list.
 */
package com.norsazo.entity.colors.typeconvertors;

import androidx.room.TypeConverter;

import com.norsazo.entity.colors.TrendsSubCollectionColor;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class TrendsSubCollectionColorConvertor {

    @TypeConverter
    public static String fromLayout(List<TrendsSubCollectionColor> trendsSubCollectionColorList) {
        if (trendsSubCollectionColorList == null) {
            return (null);
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type of the list. Because of
        // this, fromJson builds TrendsSubCollectionColor objects instead of generic map entries.
        Type type = new TypeToken<List<TrendsSubCollectionColor>>() {
        }.getType();
        String json = gson.toJson(trendsSubCollectionColorList, type);
        return json;
    }

    @TypeConverter
    public static List<TrendsSubCollectionColor> toLayout(String colorListString) {
        if (colorListString == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<TrendsSubCollectionColor>>() {
        }.getType();
        List<TrendsSubCollectionColor> colorList = gson.fromJson(colorListString, type);
        return colorList;
    }
}
