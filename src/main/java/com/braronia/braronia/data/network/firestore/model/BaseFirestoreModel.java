package com.braronia.braronia.data.network.firestore.model;

import com.google.firebase.firestore.Exclude;

/**
 * Base of the Firestore models whose document id is kept beside the fields. The id is not a
 * document field: getId is excluded, so set(model) does not write it.
 */
public abstract class BaseFirestoreModel {
    protected String id;

    @Exclude
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Sets the document id and returns this, typed as the caller's model.
     */
    @SuppressWarnings("unchecked")
    public <T extends BaseFirestoreModel> T withId(String id) {
        this.id = id;
        return (T) this;
    }
}
