/*
 * Maps a document of the collection named by KEY_COLLECTION that holds its reservations as one
 * embedded list of ReservasiData, and extends BaseFirestoreModel.
 */
package com.braronia.braronia.data.network.firestore.model;

import java.util.List;

public class Reservasi extends BaseFirestoreModel{
    public static final String KEY_COLLECTION = "reservasi";

    /**
     * The getter returns this list itself, so edits through it change the object.
     */
    private List<ReservasiData> listReservasiData;

    public List<ReservasiData> getListReservasiData() {
        return listReservasiData;
    }

    public void setListReservasiData(List<ReservasiData> listReservasiData) {
        this.listReservasiData = listReservasiData;
    }
}
