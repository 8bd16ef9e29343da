package com.braronia.braronia.data.network.other.model;

import com.braronia.braronia.data.network.firestore.model.Faskes;

/**
 * A faskes with the road distance and travel time to it, both as display text such as "1.2 km"
 * and "5 mins".
 */
public class FaskesWithDistance {
    private Faskes faskes;
    private String distance;
    private String timeDistance;

    public FaskesWithDistance(Faskes faskes, String distance, String timeDistance) {
        this.faskes = faskes;
        this.distance = distance;
        this.timeDistance = timeDistance;
    }

    public Faskes getFaskes() {
        return faskes;
    }

    public String getDistance() {
        return distance;
    }

    public String getTimeDistance() {
        return timeDistance;
    }
}
