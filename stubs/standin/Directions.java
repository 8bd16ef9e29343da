// Stand-in for the directions web service that the app's DistanceAndDurationApiService calls
// (setting braronia.directions.url), served at /directions/ by StandInServers: GET json?origin=
// &destination=&mode=. Origin and destination are "lat,lng" or a place, looked up in the names and
// addresses of the facilities in the data file. It answers one route of one leg whose distance is
// the great-circle distance between the two points, and whose duration follows from a speed per
// mode, as text in the service's style ("850 m", "1.2 km", "5 mins", "1 hour 5 mins"); a place it
// can't find answers no route, status NOT_FOUND, and a mode it doesn't know, status INVALID_REQUEST.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;

import standin.StandInServers.Answer;

final class Directions implements StandInServers.Route {

    private static final double EARTH_RADIUS_M = 6_371_000;

    private final JsonObject faskesDocs;

    Directions(JsonObject faskesDocs) {
        this.faskesDocs = faskesDocs;
    }

    @Override
    public Answer answer(HttpExchange exchange) throws IOException {
        Map<String, String> q = StandInServers.query(exchange);
        double[] from = place(q.get("origin"));
        double[] to = place(q.get("destination"));
        JsonObject result = new JsonObject();
        JsonArray routes = new JsonArray();
        result.add("routes", routes);
        if (from == null || to == null) {
            result.addProperty("status", "NOT_FOUND");
            return new Answer(200, result);
        }
        if (speed(q.get("mode")) == 0) {
            result.addProperty("status", "INVALID_REQUEST");
            return new Answer(200, result);
        }
        long meters = Math.round(distance(from, to));
        long seconds = Math.round(meters / speed(q.get("mode")));
        JsonObject leg = new JsonObject();
        leg.add("distance", measure(meters < 1000 ? meters + " m"
                : String.format(Locale.US, "%.1f km", meters / 1000.0), meters));
        leg.add("duration", measure(duration(seconds), seconds));
        JsonArray legs = new JsonArray();
        legs.add(leg);
        JsonObject route = new JsonObject();
        route.add("legs", legs);
        routes.add(route);
        result.addProperty("status", "OK");
        return new Answer(200, result);
    }

    /** "lat,lng", or the point of the facility whose name or address holds the text. */
    private double[] place(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        String[] parts = text.split(",");
        try {
            if (parts.length == 2) {
                return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
            }
        } catch (NumberFormatException e) {
            // a place name with one comma
        }
        String wanted = text.trim().toLowerCase(Locale.ROOT);
        for (Map.Entry<String, JsonElement> faskes : faskesDocs.entrySet()) {
            JsonObject doc = faskes.getValue().getAsJsonObject();
            String where = (FacilityApi.str(doc, "nama") + " " + FacilityApi.str(doc, "alamat")).toLowerCase(Locale.ROOT);
            if (where.contains(wanted) && doc.has("alamatGeo")) {
                JsonArray geo = doc.getAsJsonObject("alamatGeo").getAsJsonArray("__geo");
                return new double[]{geo.get(0).getAsDouble(), geo.get(1).getAsDouble()};
            }
        }
        return null;
    }

    /** Haversine distance in metres. */
    private static double distance(double[] from, double[] to) {
        double dLat = Math.toRadians(to[0] - from[0]);
        double dLng = Math.toRadians(to[1] - from[1]);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(from[0]))
                * Math.cos(Math.toRadians(to[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.sqrt(a));
    }

    /** Metres per second; 0 for a mode the service doesn't know (none given means driving). */
    private static double speed(String mode) {
        if ("walking".equals(mode)) {
            return 5 / 3.6;
        } else if ("bicycling".equals(mode)) {
            return 15 / 3.6;
        } else if ("transit".equals(mode)) {
            return 25 / 3.6;
        }
        return mode == null || "driving".equals(mode) ? 40 / 3.6 : 0;
    }

    private static String duration(long seconds) {
        long minutes = Math.max(1, Math.round(seconds / 60.0));
        String mins = minutes % 60 + (minutes % 60 == 1 ? " min" : " mins");
        if (minutes < 60) {
            return mins;
        }
        long hours = minutes / 60;
        return hours + (hours == 1 ? " hour" : " hours") + (minutes % 60 == 0 ? "" : " " + mins);
    }

    private static JsonObject measure(String text, long value) {
        JsonObject measure = new JsonObject();
        measure.addProperty("text", text);
        measure.addProperty("value", value);
        return measure;
    }
}
