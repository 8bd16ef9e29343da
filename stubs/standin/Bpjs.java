// Stand-in for the BPJS Kesehatan web service that the app's BpjsApiService calls (base URL =
// faskes.apiBpjsUrl), served at /bpjs/ by StandInServers: GET Peserta/nokartu/{noKartu}. As BPJS
// does, it checks X-cons-id, X-timestamp and X-signature = Base64(HMAC-SHA256(consumer secret,
// consId + "&" + timestamp)) against the consumers of the data file, and answers in its envelope
// {"metaData": {"code", "message"}, "response": {"peserta": ...}}: code 200 with the participant,
// 201 for an unknown card, 401 for an unknown consumer or a wrong signature.
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import standin.StandInServers.Answer;

final class Bpjs implements StandInServers.Route {

    private final JsonObject consumers;
    private final JsonObject peserta;

    Bpjs(JsonObject data) {
        this.consumers = data.getAsJsonObject("consumers");
        this.peserta = data.getAsJsonObject("peserta");
    }

    @Override
    public Answer answer(HttpExchange exchange) {
        String[] p = StandInServers.segments(exchange);
        if (p.length != 3 || !p[0].equals("Peserta") || !p[1].equals("nokartu")) {
            return new Answer(404, envelope(404, "Layanan tidak ditemukan", null));
        }
        Headers headers = exchange.getRequestHeaders();
        String consId = headers.getFirst("X-cons-id");
        String secret = consId == null ? "" : FacilityApi.str(consumers, consId);
        if (secret.isEmpty() || !signature(secret, consId + "&" + headers.getFirst("X-timestamp"))
                .equals(headers.getFirst("X-signature"))) {
            return new Answer(200, envelope(401, "Consumer ID atau signature tidak valid", null));
        }
        if (!peserta.has(p[2])) {
            return new Answer(200, envelope(201, "Peserta tidak ditemukan", null));
        }
        JsonObject response = new JsonObject();
        response.add("peserta", peserta.get(p[2]));
        return new Answer(200, envelope(200, "OK", response));
    }

    private static JsonObject envelope(int code, String message, JsonObject response) {
        JsonObject metaData = new JsonObject();
        metaData.addProperty("code", code);
        metaData.addProperty("message", message);
        JsonObject envelope = new JsonObject();
        envelope.add("metaData", metaData);
        envelope.add("response", response);
        return envelope;
    }

    private static String signature(String secret, String message) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(message.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
