// Stand-in for Cloud Firestore's CollectionReference: add() keeps a copy of the document and completes at once.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionReference {
    private final String path;
    private final List<Map<String, Object>> documents = new ArrayList<>();

    CollectionReference(String path) {
        this.path = path;
    }

    @SuppressWarnings("unchecked")
    public synchronized Task<DocumentReference> add(Object data) {
        documents.add(new HashMap<>((Map<String, Object>) data));
        // Ids count up from 1 here; real Firestore makes random ones.
        return Tasks.forResult(new DocumentReference(path + "/" + documents.size()));
    }

    /** The documents added so far, oldest first (the stand-in's own read side). */
    public synchronized List<Map<String, Object>> getDocuments() {
        return new ArrayList<>(documents);
    }
}
