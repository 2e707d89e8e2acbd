/*
 * Stores a Packshots object in a Room text column as Gson JSON, with toPackshots reversing
 * fromPackshots.
 */
package com.norsazo.entity.brands.typeconvertors;

import androidx.room.TypeConverter;

import com.norsazo.entity.brands.Packshots;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class PackshotsTypeConvertor {

    @TypeConverter
    public static String fromPackshots(Packshots contact) {
        if (contact == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<Packshots>() {
        }.getType();
        String json = gson.toJson(contact, type);
        return json;
    }

    @TypeConverter
    public static Packshots toPackshots(String contactString) {
        // A null column yields null without calling Gson. Any other string must be JSON that Gson
        // can map onto Packshots, otherwise fromJson throws.
        if (contactString == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<Packshots>() {
        }.getType();
        Packshots contact = gson.fromJson(contactString, type);
        return contact;
    }
}
