/*
 * Lets Room persist a Color.Swappable by writing it as a JSON string with Gson and parsing that
 * string back into the object on read. Both directions return null on null input, so a missing
 * value round-trips as SQL NULL. A fresh Gson is made for each conversion.
 */
package com.norsazo.entity.colors.typeconvertors;

import androidx.room.TypeConverter;

import com.norsazo.entity.colors.Color;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class SwappableConvertor {
    @TypeConverter
    public static String fromSwappable(Color.Swappable swappable) {
        if (swappable == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<Color.Swappable>() {
        }.getType();
        String json = gson.toJson(swappable, type);
        return json;
    }

    @TypeConverter
    public static Color.Swappable toSwappable(String swappableString) {
        if (swappableString == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<Color.Swappable>() {
        }.getType();
        Color.Swappable swappable = gson.fromJson(swappableString, type);
        return swappable;
    }
}
