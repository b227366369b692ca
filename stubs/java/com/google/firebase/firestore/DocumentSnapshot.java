// Stand-in for Firebase Firestore (com.google.firebase.firestore): the fields of a document as read; see README.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public class DocumentSnapshot {

    private final Map<String, Object> fields;

    DocumentSnapshot(Map<String, Object> fields) {
        this.fields = fields;
    }

    /**
     * Throws a RuntimeException (ClassCastException) when the field holds no text.
     */
    @Nullable
    public String getString(@NonNull String field) {
        return (String) fields.get(field);
    }

    @Nullable
    public Long getLong(@NonNull String field) {
        Number number = (Number) fields.get(field);
        return number == null ? null : number.longValue();
    }

    @Nullable
    public Boolean getBoolean(@NonNull String field) {
        return (Boolean) fields.get(field);
    }
}
