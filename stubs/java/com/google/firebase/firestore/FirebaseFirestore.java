// Stand-in for Firebase Firestore (com.google.firebase.firestore): collections of documents held in the process, seeded from stubs/firestore.json; see README.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One database per process: collection name -> document id -> fields. The seed's token
 * {chat.server} is kept; DocumentSnapshot reads it as the current setting.
 */
public class FirebaseFirestore {

    private static final String SEED_FILE = "/stubs/firestore.json";

    private static FirebaseFirestore instance;

    final Map<String, Map<String, Map<String, Object>>> collections = new LinkedHashMap<>();

    private FirebaseFirestore() {
        // The data live only in this process, starting again from the seed file each launch, so
        // writes end with the process; real Firestore keeps them in its backend.
        seed();
    }

    @NonNull
    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    @NonNull
    public CollectionReference collection(@NonNull String collectionPath) {
        // Any non-empty text is taken as one collection name, slashes included; real Firestore
        // splits the path at slashes and rejects one with an even number of segments.
        if (collectionPath == null || collectionPath.isEmpty()) {
            throw new IllegalArgumentException("Provided collection path must not be empty.");
        }
        return new CollectionReference(this, collectionPath);
    }

    private void seed() {
        String text;
        try (InputStream in = FirebaseFirestore.class.getResourceAsStream(SEED_FILE)) {
            if (in == null) throw new IllegalStateException(SEED_FILE + " is not on the class path");
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + SEED_FILE, e);
        }
        try {
            JSONObject root = new JSONObject(text);
            for (Iterator<String> names = root.keys(); names.hasNext(); ) {
                String name = names.next();
                JSONObject documents = root.getJSONObject(name);
                Map<String, Map<String, Object>> collection = new LinkedHashMap<>();
                for (Iterator<String> ids = documents.keys(); ids.hasNext(); ) {
                    String id = ids.next();
                    collection.put(id, toMap(documents.getJSONObject(id)));
                }
                collections.put(name, collection);
            }
        } catch (JSONException e) {
            throw new IllegalStateException("Cannot parse " + SEED_FILE, e);
        }
    }

    private static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, toValue(object.get(key)));
        }
        return map;
    }

    /**
     * Firestore keeps whole numbers as Long.
     */
    private static Object toValue(Object value) throws JSONException {
        if (value == JSONObject.NULL) return null;
        if (value instanceof Integer) return ((Integer) value).longValue();
        if (value instanceof JSONObject) return toMap((JSONObject) value);
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) list.add(toValue(array.get(i)));
            return list;
        }
        return value;
    }
}
