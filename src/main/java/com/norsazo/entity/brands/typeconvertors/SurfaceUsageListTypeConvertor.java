/*
 * Converts a list of SurfaceUsage objects to one JSON array string so Room can store it in a
 * single column, and parses that string back into a list on read.
 */
package com.norsazo.entity.brands.typeconvertors;

import androidx.room.TypeConverter;

import com.norsazo.entity.brands.SurfaceUsage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class SurfaceUsageListTypeConvertor {
    @TypeConverter
    public static String fromSurfaceUsageCopyList(List<SurfaceUsage> surfaceUsage) {
        if (surfaceUsage == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<SurfaceUsage>>() {
        }.getType();
        String json = gson.toJson(surfaceUsage, type);
        return json;
    }

    @TypeConverter
    public static List<SurfaceUsage> toSurfaceUsageCopyList(String surfaceUsageListListString) {
        if (surfaceUsageListListString == null) {
            return (null);
        }
        Gson gson = new Gson();
        // Capturing List<SurfaceUsage> through a TypeToken lets Gson build SurfaceUsage elements;
        // with a bare List type the items would come back as generic maps.
        Type type = new TypeToken<List<SurfaceUsage>>() {
        }.getType();
        List<SurfaceUsage> surfaceUsage = gson.fromJson(surfaceUsageListListString, type);
        return surfaceUsage;
    }
}
