// Stand-in for Cloud Firestore (firebase-firestore), a server that can't be had here: a database
// kept in memory. Documents are stored by path ("user/<uid>/pasien/<id>"); each holds plain
// values (null, Boolean, Long, Double, String, Date, GeoPoint, List, Map). Work is done at the
// call; Tasks complete on the main thread. Stand-in only: reset(), and FirestoreDataLoader.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    // Sorted by path, so a collection lists its documents by id.
    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().build();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    /** Stand-in only: empties the database. */
    public static void reset() {
        synchronized (INSTANCE) {
            INSTANCE.documents.clear();
        }
    }

    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        this.settings = settings;
    }

    public FirebaseFirestoreSettings getFirestoreSettings() {
        return settings;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, join(null, collectionPath, false));
    }

    synchronized void write(String path, Map<String, Object> fields) {
        documents.put(path, fields);
    }

    /** Puts the fields into the stored document (or a new one); maps in both are merged too. */
    synchronized void merge(String path, Map<String, Object> fields) {
        documents.put(path, merged(documents.get(path), fields));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> merged(Map<String, Object> stored, Map<String, Object> fields) {
        Map<String, Object> result = stored == null ? new LinkedHashMap<>() : new LinkedHashMap<>(stored);
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            Object old = result.get(field.getKey());
            result.put(field.getKey(), old instanceof Map && field.getValue() instanceof Map
                    ? merged((Map<String, Object>) old, (Map<String, Object>) field.getValue()) : field.getValue());
        }
        return result;
    }

    synchronized void remove(String path) {
        documents.remove(path);
    }

    /** A copy of the document's fields, or null if it does not exist. */
    @SuppressWarnings("unchecked")
    synchronized Map<String, Object> read(String path) {
        return (Map<String, Object>) BeanMapper.toValue(documents.get(path));
    }

    /** Copies of the collection's documents as {id, fields}, by id. */
    @SuppressWarnings("unchecked")
    synchronized List<Object[]> list(String collectionPath) {
        String prefix = collectionPath + "/";
        List<Object[]> result = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e
                : documents.subMap(prefix, prefix + Character.MAX_VALUE).entrySet()) {
            String id = e.getKey().substring(prefix.length());
            if (id.indexOf('/') < 0) {
                result.add(new Object[]{id, BeanMapper.toValue(e.getValue())});
            }
        }
        return result;
    }

    /** parent + "/" + path, checked to name a document (an even count of segments) or a collection. */
    static String join(String parent, String path, boolean document) {
        if (path == null || path.isEmpty() || path.startsWith("/") || path.endsWith("/") || path.contains("//")) {
            throw new IllegalArgumentException("Invalid path: " + path);
        }
        String full = parent == null ? path : parent + "/" + path;
        boolean even = full.split("/").length % 2 == 0;
        if (even != document) {
            throw new IllegalArgumentException("Invalid " + (document ? "document" : "collection")
                    + " reference: " + full + " has the wrong number of segments");
        }
        return full;
    }
}
