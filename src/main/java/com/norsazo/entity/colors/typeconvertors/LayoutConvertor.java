/*
 * Gives Room a pair of converters that store a Collection.Layout as a JSON text column and rebuild
 * it from that text using Gson. A null layout and a null string each pass through as null, so the
 * column stays nullable. Each call builds its own Gson instance.
 */
package com.norsazo.entity.colors.typeconvertors;

import androidx.room.TypeConverter;

import com.norsazo.entity.colors.Collection;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class LayoutConvertor {
    @TypeConverter
    public static String fromLayout(Collection.Layout layout) {
        if (layout == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<Collection.Layout>() {
        }.getType();
        String json = gson.toJson(layout, type);
        return json;
    }

    @TypeConverter
    public static Collection.Layout toLayout(String layoutString) {
        if (layoutString == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<Collection.Layout>() {
        }.getType();
        Collection.Layout layout = gson.fromJson(layoutString, type);
        return layout;
    }
}
