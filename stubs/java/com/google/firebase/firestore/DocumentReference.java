// Stand-in for Firebase Firestore (com.google.firebase.firestore): a document of the in-process database; see README.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {

    private final FirebaseFirestore firestore;
    private final String collectionPath;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collectionPath, String id) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.id = id;
    }

    /**
     * Replaces the document with the given fields.
     */
    @NonNull
    public Task<Void> set(@NonNull Object data) {
        return write(data, false);
    }

    /**
     * With SetOptions.merge() the given fields are added to the document and the others kept.
     */
    @NonNull
    public Task<Void> set(@NonNull Object data, @NonNull SetOptions options) {
        return write(data, options.merge);
    }

    private Task<Void> write(Object data, boolean merge) {
        if (!(data instanceof Map)) {
            throw new IllegalArgumentException("The stand-in stores documents given as a Map of fields.");
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet()) {
            fields.put(String.valueOf(entry.getKey()), entry.getValue());
        }
        synchronized (firestore) {
            Map<String, Map<String, Object>> collection =
                    firestore.collections.computeIfAbsent(collectionPath, name -> new LinkedHashMap<>());
            Map<String, Object> existing = collection.get(id);
            if (merge && existing != null) {
                // Merge replaces each given top-level field whole, nested maps included, where
                // real Firestore merges nested maps field by field.
                existing.putAll(fields);
            } else {
                collection.put(id, fields);
            }
        }
        return Tasks.forResult(null);
    }
}
