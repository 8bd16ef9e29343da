// Stand-in part of Cloud Firestore (firebase-firestore; no counterpart in the real SDK): fills the
// in-memory Firestore stand-in from a JSON data file, read with Gson. The format:
//
//   { "<collection>": {
//       "<document id>": {
//         "<field>": <value>, ...,
//         "__collections": { "<subcollection>": { "<document id>": { ... } } } } } }
//
// A value is a string, true/false, null, a number (a whole number is kept as a Long, any other as
// a Double), an array, an object (a map), {"__geo": [latitude, longitude]} for a GeoPoint, or
// {"__date": "2026-12-17T08:00:00Z"} (an ISO-8601 instant) for a java.util.Date. Every document
// listed exists, with the fields given (maybe none). Loading adds to what is there; a document at
// the same path is replaced.
package com.google.firebase.firestore;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirestoreDataLoader {

    public static final String SUBCOLLECTIONS = "__collections";

    private FirestoreDataLoader() {
    }

    public static void load(File file) throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
            load(reader);
        }
    }

    public static void load(Reader json) {
        loadCollections(null, JsonParser.parseReader(json).getAsJsonObject());
    }

    private static void loadCollections(String parent, JsonObject collections) {
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        for (Map.Entry<String, JsonElement> collection : collections.entrySet()) {
            String collectionPath = FirebaseFirestore.join(parent, collection.getKey(), false);
            for (Map.Entry<String, JsonElement> document : collection.getValue().getAsJsonObject().entrySet()) {
                String path = FirebaseFirestore.join(collectionPath, document.getKey(), true);
                Map<String, Object> fields = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> field : document.getValue().getAsJsonObject().entrySet()) {
                    if (field.getKey().equals(SUBCOLLECTIONS)) {
                        loadCollections(path, field.getValue().getAsJsonObject());
                    } else {
                        fields.put(field.getKey(), value(field.getValue()));
                    }
                }
                firestore.write(path, fields);
            }
        }
    }

    private static Object value(JsonElement json) {
        if (json.isJsonNull()) {
            return null;
        }
        if (json.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : json.getAsJsonArray()) {
                list.add(value(item));
            }
            return list;
        }
        if (json.isJsonObject()) {
            JsonObject object = json.getAsJsonObject();
            if (object.size() == 1 && object.has("__geo")) {
                JsonArray point = object.getAsJsonArray("__geo");
                return new GeoPoint(point.get(0).getAsDouble(), point.get(1).getAsDouble());
            }
            if (object.size() == 1 && object.has("__date")) {
                return new Date(Instant.parse(object.get("__date").getAsString()).toEpochMilli());
            }
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : object.entrySet()) {
                map.put(e.getKey(), value(e.getValue()));
            }
            return map;
        }
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isString()) {
            return primitive.getAsString();
        }
        String number = primitive.getAsString();
        return number.matches("-?\\d+") ? (Object) Long.parseLong(number) : (Object) Double.parseDouble(number);
    }
}
