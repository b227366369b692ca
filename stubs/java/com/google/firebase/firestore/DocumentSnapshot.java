// Stand-in for Firebase Firestore (com.google.firebase.firestore): the fields of a document as read; see README.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public class DocumentSnapshot {

    private static final String SERVER_TOKEN = "{chat.server}";
    private static final String SERVER_PROPERTY = "chat.server";
    private static final String SERVER_DEFAULT = "http://127.0.0.1:8765/";

    private final Map<String, Object> fields;

    DocumentSnapshot(Map<String, Object> fields) {
        this.fields = fields;
    }

    /**
     * Throws a RuntimeException (ClassCastException) when the field holds no text. The token
     * {chat.server} reads as the system property chat.server (default http://127.0.0.1:8765/) as
     * it is now, so the catalogue's image folders follow the setting like the chat backend does.
     */
    @Nullable
    public String getString(@NonNull String field) {
        String text = (String) fields.get(field);
        return text == null ? null : text.replace(SERVER_TOKEN, System.getProperty(SERVER_PROPERTY, SERVER_DEFAULT));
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
