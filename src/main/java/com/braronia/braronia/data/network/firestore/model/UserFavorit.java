package com.braronia.braronia.data.network.firestore.model;

/**
 * A bookmarked faskes of the signed-in user, kept under user/{uid}/favorite. documentId is the
 * Firestore document id, used to update or delete the entry.
 */
public class UserFavorit {
    private boolean bookmark;
    private String idFaskes;
    private String documentId;

    public UserFavorit() {
    }

    public UserFavorit(boolean bookmark, String idFaskes) {
        this.bookmark = bookmark;
        this.idFaskes = idFaskes;
    }

    public boolean isBookmark() {
        return bookmark;
    }

    public void setBookmark(boolean bookmark) {
        this.bookmark = bookmark;
    }

    public String getIdFaskes() {
        return idFaskes;
    }

    public void setIdFaskes(String idFaskes) {
        this.idFaskes = idFaskes;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }
}
