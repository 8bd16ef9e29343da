/*
 * Turns a GeoPoint into a "latitude,longitude" string and parses that form back, with null mapping
 * to null each way.
 */
package com.braronia.braronia.data.db.Converter;

import com.google.firebase.firestore.GeoPoint;

public class GeoPointConverter {

    public String geoPointToString(GeoPoint value) {
        if (value == null) {
            return null;
        } else {
            return String.valueOf(value.getLatitude() + "," + value.getLongitude());

        }
    }

    public GeoPoint fromString(String string) {
        if (string == null) {
            return null;
        } else {
            // Expects the exact form geoPointToString writes, e.g. "-6.2,106.8" splits into -6.2
            // and 106.8; a string with no comma leaves data[1] missing and throws.
            String[] data = string.split(",");
            return new GeoPoint(Double.valueOf(data[0]), Double.valueOf(data[1]));
        }
    }
}
