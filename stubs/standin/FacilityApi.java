// Stand-in for each facility's REST API (the app's BaseApiService, base URL = faskes.apiUrl, and its
// queue call at faskes.apiUrlAntrean), served at /faskes/{faskesId}/ by StandInServers. It answers
// from the facility's part of the data file: sections, specialisations, doctors, weekly practice
// schedules (made into dated schedules for any day asked, or one session of a day when waktuId is
// given), the desk token and articles; the reservations made through it are its state. Every call
// needs Authorization = the facility's apiKey. Errors answer the ErrorApi JSON {"Message", "Errors"}.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.StandInServers.Answer;

final class FacilityApi implements StandInServers.Route {

    /** Longest date range that one schedule query makes schedules for. */
    private static final int MAX_DAYS = 62;
    private static final int ARTICLES_PER_PAGE = 10;
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    private final JsonObject faskesDocs;
    private final JsonObject api;
    private final Map<String, List<JsonObject>> reservations = new HashMap<>();
    private int lastNumber;

    FacilityApi(JsonObject faskesDocs, JsonObject api) {
        this.faskesDocs = faskesDocs;
        this.api = api;
    }

    /** The first facility that has articles, or null. */
    String faskesWithArticles() {
        for (Map.Entry<String, JsonElement> facility : api.entrySet()) {
            if (facility.getValue().getAsJsonObject().has("artikel")) {
                return facility.getKey();
            }
        }
        return null;
    }

    // Requests arrive one at a time on the server's dispatcher thread.
    @Override
    public Answer answer(HttpExchange exchange) throws IOException {
        String[] p = StandInServers.segments(exchange);
        JsonObject doc = faskesDocs.has(p[0]) ? faskesDocs.getAsJsonObject(p[0]) : null;
        JsonObject f = api.has(p[0]) ? api.getAsJsonObject(p[0]) : null;
        if (doc == null || f == null || p.length < 3 || !p[1].equals("api")) {
            return new Answer(404, error("Tidak ditemukan"));
        }
        if (!str(doc, "apiKey").equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            return new Answer(401, error("Authorization has been denied for this request."));
        }
        List<JsonObject> booked = reservations.computeIfAbsent(p[0], k -> new ArrayList<>());
        Map<String, String> q = StandInServers.query(exchange);
        String call = exchange.getRequestMethod() + " " + p[2];
        String arg = p.length > 3 ? p[3] : null;

        if (call.equals("GET Section") && arg == null) {
            return ok(page(named(f.getAsJsonArray("sections"), "SectionName", q.get("sectionName")), q));
        } else if (call.equals("GET Spesialisasi")) {
            return ok(page(named(f.getAsJsonArray("spesialisasi"), "SpesialisasiName", q.get("namaSpesialisasi")), q));
        } else if (call.equals("GET Dokter") && arg != null) {
            JsonObject dokter = find(f.getAsJsonArray("dokter"), "DokterID", arg);
            return dokter == null ? new Answer(404, error("Dokter tidak ditemukan")) : ok(dokter);
        } else if (call.equals("GET Dokter")) {
            return ok(page(doctors(f, booked, q), q));
        } else if (call.equals("GET JadwalPraktek") && q.containsKey("waktuId")) {
            JsonObject jadwal = find(schedules(f, booked, q), "WaktuID", q.get("waktuId"));
            return jadwal == null ? new Answer(404, error("Jadwal praktek tidak ditemukan")) : ok(jadwal);
        } else if (call.equals("GET JadwalPraktek")) {
            return ok(page(schedules(f, booked, q), q));
        } else if (call.equals("GET AntreanPasien") && "JadwalPraktek".equals(arg)) {
            return ok(queue(booked, key(date(q.get("tanggal")), q.get("dokterId"), q.get("sectionId"), q.get("waktuId"))));
        } else if (call.equals("POST Reservasi")) {
            return reserve(f, booked, StandInServers.body(exchange));
        } else if (call.equals("GET Reservasi") && arg != null) {
            JsonObject r = find(booked, "NoReservasi", arg);
            return r == null ? new Answer(404, error("Reservasi tidak ditemukan")) : ok(withQueue(booked, r));
        } else if (call.equals("POST Registrasi") && arg == null) {
            JsonObject body = StandInServers.body(exchange);
            return register(f, booked, str(body, "NoReservasi"), str(body, "Token"));
        } else if (call.equals("POST Registrasi") && arg.equals("Print") && p.length > 4) {
            return reprint(f, booked, p[4], q.get("token"));
        } else if (call.equals("GET article")) {
            return ok(articles(f, q.get("page")));
        }
        return new Answer(404, error("Tidak ditemukan"));
    }

    // --- lists ---

    private static List<JsonObject> named(JsonArray items, String nameField, String filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement item : items) {
            if (contains(str(item.getAsJsonObject(), nameField), filter)) {
                out.add(item.getAsJsonObject());
            }
        }
        return out;
    }

    /** All doctors, or with dariTanggal those who practise on a day of that range. */
    private List<JsonObject> doctors(JsonObject f, List<JsonObject> booked, Map<String, String> q) {
        List<JsonObject> all = named(f.getAsJsonArray("dokter"), "NamaDOkter", q.get("namaDokter"));
        if (empty(q.get("dariTanggal"))) {
            return all;
        }
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> practising = schedules(f, booked, q);
        for (JsonObject dokter : all) {
            if (find(practising, "DokterID", str(dokter, "DokterID")) != null) {
                out.add(dokter);
            }
        }
        return out;
    }

    /**
     * Schedules of a day (tanggal) or a range (dariTanggal..sampaiTanggal; today when neither is
     * given), filtered by dokterId, sectionId, spesialisasiId and namaDokter when given.
     */
    private List<JsonObject> schedules(JsonObject f, List<JsonObject> booked, Map<String, String> q) {
        LocalDate from = date(empty(q.get("dariTanggal")) ? q.get("tanggal") : q.get("dariTanggal"));
        LocalDate to = empty(q.get("sampaiTanggal")) ? from : date(q.get("sampaiTanggal"));
        List<JsonObject> out = new ArrayList<>();
        for (LocalDate day = from; !day.isAfter(to) && day.isBefore(from.plusDays(MAX_DAYS)); day = day.plusDays(1)) {
            for (JsonElement template : f.getAsJsonArray("jadwal")) {
                JsonObject t = template.getAsJsonObject();
                JsonObject dokter = find(f.getAsJsonArray("dokter"), "DokterID", str(t, "DokterID"));
                if (practises(t, day)
                        && matches(q.get("dokterId"), str(t, "DokterID"))
                        && matches(q.get("sectionId"), str(t, "SectionID"))
                        && matches(q.get("spesialisasiId"), str(dokter, "SpesialisasiID"))
                        && contains(str(dokter, "NamaDOkter"), q.get("namaDokter"))) {
                    out.add(schedule(f, booked, t, day));
                }
            }
        }
        out.sort(Comparator.comparing((JsonObject s) -> str(s, "FromJam")).thenComparing(s -> str(s, "NamaDOkter")));
        return out;
    }

    private static boolean practises(JsonObject template, LocalDate day) {
        for (JsonElement weekday : template.getAsJsonArray("hari")) {
            if (weekday.getAsInt() == day.getDayOfWeek().getValue()) {
                return true;
            }
        }
        return false;
    }

    /** The schedule of a weekly template on one day, with its queue so far. */
    private static JsonObject schedule(JsonObject f, List<JsonObject> booked, JsonObject t, LocalDate day) {
        JsonObject dokter = find(f.getAsJsonArray("dokter"), "DokterID", str(t, "DokterID"));
        JsonObject section = find(f.getAsJsonArray("sections"), "SectionID", str(t, "SectionID"));
        JsonObject s = new JsonObject();
        s.addProperty("Tanggal", day + "T00:00:00");
        s.addProperty("DokterID", str(t, "DokterID"));
        s.addProperty("NamaDOkter", str(dokter, "NamaDOkter"));
        s.addProperty("SpesialisName", str(dokter, "SpesialisName"));
        s.addProperty("FotoDokter", str(dokter, "PhotoUrl"));
        s.addProperty("SectionID", str(t, "SectionID"));
        s.addProperty("NamaSection", str(section, "SectionName"));
        s.addProperty("WaktuID", t.get("WaktuID").getAsInt());
        s.addProperty("FromJam", day + "T" + str(t, "FromJam") + ":00");
        s.addProperty("ToJam", day + "T" + str(t, "ToJam") + ":00");
        s.addProperty("Keterangan", str(t, "FromJam") + " - " + str(t, "ToJam"));
        s.addProperty("NoRuang", str(t, "NoRuang"));
        s.addProperty("PublishReservasiFromJam", day.minusDays(t.get("bukaHariSebelum").getAsInt()) + "T00:00:00");
        s.addProperty("PublishReservasiToJam", day + "T" + str(t, "tutupJam") + ":00");
        s.addProperty("StatusPraktek", str(t, "StatusPraktek"));
        s.addProperty("KeteranganStatusPraktek", str(t, "KeteranganStatusPraktek"));
        s.addProperty("Cancel", "Cancel".equalsIgnoreCase(str(t, "StatusPraktek")));
        s.addProperty("Verified", true);
        s.addProperty("QuotaAntrian", t.get("QuotaAntrian").getAsInt());
        List<JsonObject> queue = queueOf(booked, key(day, str(t, "DokterID"), str(t, "SectionID"), str(t, "WaktuID")));
        s.addProperty("JmlAntrian", queue.size());
        s.addProperty("NoAntrianSaatIni", current(queue));
        return s;
    }

    private static JsonObject page(List<JsonObject> items, Map<String, String> q) {
        int size = empty(q.get("PageSize")) ? items.size() : Integer.parseInt(q.get("PageSize"));
        int index = empty(q.get("PageIndex")) ? 0 : Integer.parseInt(q.get("PageIndex"));
        int from = Math.min(items.size(), Math.max(0, index) * Math.max(0, size));
        JsonArray data = new JsonArray();
        items.subList(from, Math.min(items.size(), from + Math.max(0, size))).forEach(data::add);
        JsonObject result = new JsonObject();
        result.add("Data", data);
        return result;
    }

    private static JsonObject articles(JsonObject f, String page) {
        JsonArray all = f.has("artikel") ? f.getAsJsonArray("artikel") : new JsonArray();
        int number = empty(page) ? 1 : Math.max(1, Integer.parseInt(page));
        JsonArray data = new JsonArray();
        for (int i = (number - 1) * ARTICLES_PER_PAGE; i < all.size() && i < number * ARTICLES_PER_PAGE; i++) {
            data.add(all.get(i));
        }
        JsonObject pageObject = new JsonObject();
        pageObject.addProperty("current_page", number);
        pageObject.add("data", data);
        JsonObject result = new JsonObject();
        result.add("data", pageObject);
        return result;
    }

    // --- reservations and the queue ---

    private Answer reserve(JsonObject f, List<JsonObject> booked, JsonObject r) {
        LocalDate day = date(str(r, "Tanggal").isEmpty() ? str(r, "UntukTanggal") : str(r, "Tanggal"));
        String dokterId = str(r, "DokterID").isEmpty() ? str(r, "UntukDokterID") : str(r, "DokterID");
        JsonObject schedule = null;
        for (JsonElement template : f.getAsJsonArray("jadwal")) {
            JsonObject t = template.getAsJsonObject();
            if (str(t, "DokterID").equals(dokterId) && str(t, "SectionID").equals(str(r, "UntukSectionID"))
                    && str(t, "WaktuID").equals(str(r, "WaktuID")) && practises(t, day)) {
                schedule = schedule(f, booked, t, day);
            }
        }
        if (schedule == null) {
            return new Answer(404, error("Jadwal praktek tidak ditemukan"));
        }
        LocalDateTime now = LocalDateTime.now();
        if (schedule.get("Cancel").getAsBoolean()
                || now.isBefore(LocalDateTime.parse(str(schedule, "PublishReservasiFromJam")))
                || now.isAfter(LocalDateTime.parse(str(schedule, "PublishReservasiToJam")))) {
            return new Answer(400, error("Reservasi untuk jadwal ini sudah tutup"));
        }
        if (schedule.get("JmlAntrian").getAsInt() >= schedule.get("QuotaAntrian").getAsInt()) {
            return new Answer(400, error("Kuota antrian jadwal ini sudah penuh"));
        }
        String key = key(day, dokterId, str(r, "UntukSectionID"), str(r, "WaktuID"));
        List<JsonObject> queue = queueOf(booked, key);
        for (JsonObject other : queue) {
            if (patient(other).equals(patient(r)) && !other.get("Batal").getAsBoolean()) {
                return new Answer(409, error("Reservasi sudah pernah dilakukan"));
            }
        }
        r.addProperty("DokterID", dokterId);
        r.addProperty("Tanggal", day + "T00:00:00");
        r.addProperty("UntukTanggal", day + "T00:00:00");
        r.addProperty("NoReservasi", "RSV" + day.format(DAY) + String.format(Locale.US, "%04d", ++lastNumber));
        r.addProperty("NoUrut", queue.isEmpty() ? 1 : queue.get(queue.size() - 1).get("NoUrut").getAsInt() + 1);
        r.addProperty("NamaDOkter", str(schedule, "NamaDOkter"));
        r.addProperty("SectionName", str(schedule, "NamaSection"));
        r.addProperty("NoRuang", str(schedule, "NoRuang"));
        r.addProperty("Jam", str(schedule, "FromJam"));
        r.addProperty("UntukHari", day.getDayOfWeek().getDisplayName(TextStyle.FULL, new Locale("in", "ID")));
        r.addProperty("QuotaAntrian", schedule.get("QuotaAntrian").getAsInt());
        r.addProperty("StatusPraktek", str(schedule, "StatusPraktek"));
        r.addProperty("KeteranganStatusPraktek", str(schedule, "KeteranganStatusPraktek"));
        r.addProperty("Registrasi", false);
        r.addProperty("Batal", false);
        r.addProperty("StatusBayar", "Belum");
        r.addProperty("StatusPeriksa", "Belum Diperiksa");
        booked.add(r);
        return ok(withQueue(booked, r));
    }

    private Answer register(JsonObject f, List<JsonObject> booked, String noReservasi, String token) {
        if (!str(f, "deskToken").equals(token)) {
            return new Answer(400, error("Token registrasi tidak valid", "Pindai kode QR di meja registrasi."));
        }
        JsonObject r = find(booked, "NoReservasi", noReservasi);
        if (r == null) {
            return new Answer(404, error("Reservasi tidak ditemukan"));
        }
        if (r.get("Batal").getAsBoolean()) {
            return new Answer(400, error("Reservasi sudah dibatalkan"));
        }
        if (!r.get("Registrasi").getAsBoolean()) {
            r.addProperty("Registrasi", true);
            r.addProperty("NoReg", "REG" + date(str(r, "Tanggal")).format(DAY)
                    + String.format(Locale.US, "%04d", ++lastNumber));
        }
        return ok(withQueue(booked, r));
    }

    private static Answer reprint(JsonObject f, List<JsonObject> booked, String noReg, String token) {
        if (!str(f, "deskToken").equals(token)) {
            return new Answer(400, error("Token registrasi tidak valid"));
        }
        if (find(booked, "NoReg", noReg) == null) {
            return new Answer(404, error("Registrasi tidak ditemukan"));
        }
        return new Answer(200, "Bukti registrasi " + noReg + " dicetak ulang");
    }

    /** The reservation with the present state of its schedule's queue. */
    private static JsonObject withQueue(List<JsonObject> booked, JsonObject r) {
        List<JsonObject> queue = queueOf(booked, key(r));
        JsonObject out = r.deepCopy();
        out.addProperty("JmlAntrian", queue.size());
        out.addProperty("NoAntrianSaatIni", current(queue));
        out.addProperty("NoAntrianTerakhir", queue.get(queue.size() - 1).get("NoUrut").getAsInt());
        return out;
    }

    /**
     * The colour-coded queue: 1 the number now served (the lowest one registered at the desk), 2 not
     * arrived yet, 3 arrived and waiting, 6 cancelled.
     */
    private static JsonObject queue(List<JsonObject> booked, String key) {
        List<JsonObject> queue = queueOf(booked, key);
        int current = current(queue);
        int belumDatang = 0;
        int belumDiperiksa = 0;
        int batal = 0;
        JsonArray statuses = new JsonArray();
        for (JsonObject r : queue) {
            int status;
            if (r.get("Batal").getAsBoolean()) {
                status = 6;
                batal++;
            } else if (r.get("Registrasi").getAsBoolean()) {
                status = r.get("NoUrut").getAsInt() == current ? 1 : 3;
                belumDiperiksa++;
            } else {
                status = 2;
                belumDatang++;
            }
            JsonObject item = new JsonObject();
            item.addProperty("No_Antrian", r.get("NoUrut").getAsInt());
            item.addProperty("Status", status);
            statuses.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("Belum_Datang", belumDatang);
        result.addProperty("Belum_Diperiksa", belumDiperiksa);
        result.addProperty("Sudah_Diperiksa", 0);
        result.addProperty("Pulang", 0);
        result.addProperty("Batal_Tidak_Datang", batal);
        result.addProperty("Terakhir_Diperiksa", 0);
        result.add("Antrean_Status", statuses);
        return result;
    }

    private static List<JsonObject> queueOf(List<JsonObject> booked, String key) {
        List<JsonObject> queue = new ArrayList<>();
        for (JsonObject r : booked) {
            if (key(r).equals(key)) {
                queue.add(r);
            }
        }
        queue.sort(Comparator.comparingInt(r -> r.get("NoUrut").getAsInt()));
        return queue;
    }

    private static int current(List<JsonObject> queue) {
        for (JsonObject r : queue) {
            if (r.get("Registrasi").getAsBoolean() && !r.get("Batal").getAsBoolean()) {
                return r.get("NoUrut").getAsInt();
            }
        }
        return 0;
    }

    private static String key(JsonObject r) {
        return key(date(str(r, "Tanggal")), str(r, "DokterID"), str(r, "UntukSectionID"), str(r, "WaktuID"));
    }

    private static String key(LocalDate day, String dokterId, String sectionId, String waktuId) {
        return day + "|" + dokterId + "|" + sectionId + "|" + waktuId;
    }

    private static String patient(JsonObject r) {
        return str(r, "BraroNiaRelasiId").isEmpty() ? str(r, "Nama") : str(r, "BraroNiaRelasiId");
    }

    // --- small helpers ---

    static JsonObject error(String message, String... errors) {
        JsonObject error = new JsonObject();
        error.addProperty("Message", message);
        JsonArray list = new JsonArray();
        for (String e : errors) {
            list.add(e);
        }
        error.add("Errors", list);
        return error;
    }

    private static Answer ok(Object body) {
        return new Answer(200, body);
    }

    /** A date given as yyyy-MM-dd with or without a time; today when empty. */
    private static LocalDate date(String text) {
        return empty(text) ? LocalDate.now() : LocalDate.parse(text.substring(0, 10));
    }

    private static JsonObject find(Iterable<? extends JsonElement> items, String field, String value) {
        for (JsonElement item : items) {
            if (str(item.getAsJsonObject(), field).equals(value)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    static String str(JsonObject o, String field) {
        return o == null || !o.has(field) || o.get(field).isJsonNull() ? "" : o.get(field).getAsString();
    }

    private static boolean matches(String wanted, String value) {
        return empty(wanted) || wanted.equals(value);
    }

    private static boolean contains(String text, String filter) {
        return empty(filter) || text.toLowerCase(Locale.ROOT).contains(filter.toLowerCase(Locale.ROOT));
    }

    private static boolean empty(String text) {
        return text == null || text.isEmpty();
    }
}
