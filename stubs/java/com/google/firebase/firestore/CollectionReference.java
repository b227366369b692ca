// Stand-in for Firebase Firestore (com.google.firebase.firestore): a collection of the in-process database; see README.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CollectionReference {

    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    @NonNull
    public DocumentReference document(@NonNull String documentPath) {
        if (documentPath == null || documentPath.isEmpty()) {
            throw new IllegalArgumentException("Provided document path must not be empty.");
        }
        return new DocumentReference(firestore, path, documentPath);
    }

    /**
     * A snapshot of the documents as they are now; listeners of the task run on the main thread.
     */
    @NonNull
    public Task<QuerySnapshot> get() {
        // The in-process map is read at once and the task is already complete; real Firestore
        // queries the backend or local cache and completes later.
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        synchronized (firestore) {
            Map<String, Map<String, Object>> collection = firestore.collections.get(path);
            Map<String, Map<String, Object>> current = collection == null ? Collections.emptyMap() : collection;
            for (Map.Entry<String, Map<String, Object>> entry : current.entrySet()) {
                documents.add(new QueryDocumentSnapshot(new LinkedHashMap<>(entry.getValue())));
            }
        }
        return Tasks.forResult(new QuerySnapshot(documents));
    }
}
