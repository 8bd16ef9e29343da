package com.braronia.braronia.data.network.maps.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the directions service: routes, each made of legs, each with its distance and
 * duration as display text such as "1.2 km" and "5 mins". No route leaves the list empty.
 */
public class DirectionResultsModel {

    @SerializedName("routes")
    private List<Route> routes;

    public List<Route> getRoutes() {
        return routes;
    }

    public static class Route {

        @SerializedName("legs")
        private List<Leg> legs;

        public List<Leg> getLegs() {
            return legs;
        }
    }

    public static class Leg {

        @SerializedName("distance")
        private Measure distance;

        @SerializedName("duration")
        private Measure duration;

        public Measure getDistance() {
            return distance;
        }

        public Measure getDuration() {
            return duration;
        }
    }

    /**
     * A distance or a duration.
     */
    public static class Measure {

        @SerializedName("text")
        private String text;

        public String getText() {
            return text;
        }
    }
}
