/*
 * Serializes a list of strings to a JSON array string with Gson and parses it back. An anonymous
 * TypeToken subclass keeps the List<String> element type available at runtime for parsing.
 */
package com.braronia.braronia.data.db.Converter;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public class FcmTokenDokterConverter {

    public static List<String> fromString(String string) {
        Type listType = new TypeToken<List<String>>(){}.getType();
        return new Gson().fromJson(string, listType);
    }

    public static String fromArrayList(List<String> list) {
        return new Gson().toJson(list);
    }
}
