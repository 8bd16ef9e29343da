/*
 * Stores a list of Dokter objects as one JSON string via Gson and rebuilds the list from it, using
 * an anonymous TypeToken so Gson knows the element type is Dokter.
 */
package com.braronia.braronia.data.db.Converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.braronia.braronia.data.network.firestore.model.Dokter;

import java.lang.reflect.Type;
import java.util.List;

public class ListConverter {

    public static List<Dokter> fromString(String value) {
        Type listType = new TypeToken<List<Dokter>>(){}.getType();
        return new Gson().fromJson(value, listType);
    }

    public static String fromArrayLisr(List<Dokter> list) {
        return new Gson().toJson(list);
    }
}
