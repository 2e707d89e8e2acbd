/*
 * Lets Room keep an Attributes object in one text column. fromAttributes writes it as a JSON
 * string with Gson, and toAttributes parses that string back.
 */
package com.norsazo.entity.brands.typeconvertors;

import androidx.room.TypeConverter;

import com.norsazo.entity.brands.Attributes;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class AttributesTypeConvertor {

    @TypeConverter
    public static String fromAttributes(Attributes countryLangList) {
        // A null object is stored as a null column rather than the JSON text null, and
        // toAttributes maps a null column back to null.
        if (countryLangList == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<Attributes>() {
        }.getType();
        String json = gson.toJson(countryLangList, type);
        return json;
    }

    @TypeConverter
    public static Attributes toAttributes(String countryLangListString) {
        if (countryLangListString == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<Attributes>() {
        }.getType();
        Attributes countryLangList = gson.fromJson(countryLangListString, type);
        return countryLangList;
    }
}
