// Stand-in for Cloud Firestore's CollectionReference (firebase-firestore): a collection of the
// in-memory database; new documents get a random 20-character id.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.firebase.StandIn;

public class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, FirebaseFirestore.join(path, documentPath, true));
    }

    public DocumentReference document() {
        return document(StandIn.randomId(20));
    }

    public Task<DocumentReference> add(Object data) {
        DocumentReference reference = document();
        return StandIn.run(() -> {
            reference.write(data);
            return reference;
        });
    }
}
