// Stand-in for Firebase Firestore (com.google.firebase.firestore): a document of a query result; see README.
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {

    QueryDocumentSnapshot(Map<String, Object> fields) {
        super(fields);
    }
}
