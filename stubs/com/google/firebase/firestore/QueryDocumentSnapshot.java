// Stand-in for Cloud Firestore's QueryDocumentSnapshot (firebase-firestore): an existing document
// found by a query.
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {

    QueryDocumentSnapshot(String id, Map<String, Object> fields) {
        super(id, fields);
    }
}
