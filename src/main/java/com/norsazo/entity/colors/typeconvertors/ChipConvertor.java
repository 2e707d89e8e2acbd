/*
 * Lets Room store a Family.Chip value in one text column by turning it into a JSON string with
 * Gson and parsing it back. Null maps to null in both directions, so an absent chip is stored as
 * SQL NULL and reads back as null. A new Gson instance is created on each call.
 */
package com.norsazo.entity.colors.typeconvertors;

import androidx.room.TypeConverter;

import com.norsazo.entity.colors.Family;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class ChipConvertor {

    @TypeConverter
    public static String fromChip(Family.Chip chips) {
        if (chips == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<Family.Chip>() {
        }.getType();
        String json = gson.toJson(chips, type);
        return json;
    }

    @TypeConverter
    public static Family.Chip toChip(String chipString) {
        if (chipString == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<Family.Chip>() {
        }.getType();
        Family.Chip chip = gson.fromJson(chipString, type);
        return chip;
    }
}
