// Stand-in for Cloud Firestore's DocumentReference (firebase-firestore): one document of the
// in-memory database.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.firebase.StandIn;

public class DocumentReference {

    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, FirebaseFirestore.join(path, collectionPath, false));
    }

    public Task<DocumentSnapshot> get() {
        return StandIn.run(() -> new DocumentSnapshot(getId(), firestore.read(path)));
    }

    /** Replaces the whole document with the fields of a Map or a bean. */
    public Task<Void> set(Object data) {
        return StandIn.run(() -> {
            write(data);
            return null;
        });
    }

    /** With SetOptions.merge(), writes the given fields over the stored ones; the others stay. */
    public Task<Void> set(Object data, SetOptions options) {
        return StandIn.run(() -> {
            firestore.merge(path, BeanMapper.toFields(data));
            return null;
        });
    }

    /** Removes the document; its subcollections stay, as in Firestore. */
    public Task<Void> delete() {
        return StandIn.run(() -> {
            firestore.remove(path);
            return null;
        });
    }

    void write(Object data) {
        firestore.write(path, BeanMapper.toFields(data));
    }
}
