/*
 * Exercises reservations, desk registration, queue status, list and schedule queries, BPJS lookups
 * and directions through the app's presenters and DataManager, against servers that StandInServers
 * starts from the data file before each test. Presenters are attached to proxy views from view,
 * which record each call's arguments in calls under the method name. awaitCall polls the main
 * looper until that name appears, then removes it, so waiting again needs a fresh call. Tests that
 * book first sign up a user and put the profile and the current facility into PrefHelper.
 */
package com.braronia.braronia.data.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.braronia.braronia.AppTestCase;
import com.braronia.braronia.data.network.base.model.AntrianWarnaWarniModel;
import com.braronia.braronia.data.network.base.model.DokterApi;
import com.braronia.braronia.data.network.base.model.ErrorApi;
import com.braronia.braronia.data.network.base.model.JadwalPraktek;
import com.braronia.braronia.data.network.base.model.Reservasi;
import com.braronia.braronia.data.network.base.model.RegistrasiInsert;
import com.braronia.braronia.data.network.base.model.SectionApi;
import com.braronia.braronia.data.network.bpjs.model.BpjsResponse;
import com.braronia.braronia.data.network.bpjs.model.Peserta;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.ReservasiData;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.data.network.firestore.model.UserPasien;
import com.braronia.braronia.data.network.maps.model.DirectionResultsModel;
import com.braronia.braronia.data.pref.PrefHelper;
import com.braronia.braronia.ui.detailreservasi.DetailReservasiContract;
import com.braronia.braronia.ui.detailreservasi.DetailReservasiPresenter;
import com.braronia.braronia.ui.jadwalpraktek.JadwalPraktekContract;
import com.braronia.braronia.ui.jadwalpraktek.JadwalPraktekPresenter;
import com.braronia.braronia.ui.konfirmasireservasi.KonfirmasiReservasiContract;
import com.braronia.braronia.ui.konfirmasireservasi.KonfirmasiReservasiPresenter;
import com.braronia.braronia.ui.section.slidingtab.tabpoli.PoliContract;
import com.braronia.braronia.ui.section.slidingtab.tabpoli.PoliPresenter;
import com.braronia.braronia.utils.DateTimeUtil;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.StreamHandler;

import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.Test;

import standin.StandInServers;

/**
 * The jobs that read the facility API, BPJS and directions servers, run against the stand-ins on
 * their shipped data (stubs/standin/data.json), through the app's presenters and DataManager.
 */
public class RemoteApiTest extends AppTestCase {

    /**
     * Firestore document id of the facility from the data file that these tests use as the current
     * faskes.
     */
    private static final String MEKAR_SARI = "iQca9EAaAEYUx2R3fKvg";

    /**
     * Keyed by view method name. Only the latest arguments per name are kept, so two calls of one
     * method before an awaitCall overwrite each other.
     */
    private final Map<String, Object[]> calls = new ConcurrentHashMap<>();

    @Before
    public void startServers() throws Exception {
        StandInServers.start(new File("stubs/standin/data.json"));
    }

    @Test
    public void reservationTakesTheNextQueueNumberAndRepeatsFullAndClosedSchedulesAreRefused() {
        signInWithCurrentFaskes();
        JadwalPraktek jadwal = jadwalAyu(1);
        // A schedule one day ahead starts with an empty queue.
        assertEquals(0, jadwal.getJmlAntrian());

        KonfirmasiReservasiPresenter konfirmasi = new KonfirmasiReservasiPresenter(dataManager());
        konfirmasi.attachView(view(KonfirmasiReservasiContract.View.class));
        // Queue numbers follow booking order: the first patient gets 1 and the second gets 2.
        assertEquals(1, reserve(konfirmasi, "p1", jadwal).getNoAntrean());
        assertEquals(2, reserve(konfirmasi, "p2", jadwal).getNoAntrean());

        // Booking the same patient into the same session again is reported through
        // onReservasiSudahAda and gives no new number.
        konfirmasi.saveReservasi("", pasien("p1"), jadwal);
        awaitCall("onReservasiSudahAda");

        // Books patients from 3 up to the quota, so the booked count reaches it. With a quota of
        // 10, for example, eight more bookings are made.
        for (int i = 3; i <= jadwal.getQuotaAntrian(); i++) {
            reserve(konfirmasi, "p" + i, jadwal);
        }
        // Loaded again, because the earlier jadwal object still holds the count read before the
        // bookings.
        JadwalPraktek full = jadwalAyu(1);
        assertEquals(full.getQuotaAntrian(), full.getJmlAntrian());
        // The earlier jadwal object, whose count predates the bookings, is still refused as full.
        konfirmasi.saveReservasi("", pasien("late"), jadwal);
        assertEquals("Reservasi sudah tutup. Silahkan mendaftar pada jadwal yang lain.",
                awaitCall("onReservasiTidakValid")[0]);

        // Reservations open seven days ahead: a schedule eight days ahead is still closed.
        konfirmasi.saveReservasi("", pasien("early"), jadwalAyu(8));
        awaitCall("onReservasiTidakValid");
    }

    @Test
    public void deskRegistrationNeedsTheDeskTokenAndMovesTheQueue() {
        signInWithCurrentFaskes();
        await(dataManager().syncFaskes());
        JadwalPraktek jadwal = jadwalAyu(1);
        KonfirmasiReservasiPresenter konfirmasi = new KonfirmasiReservasiPresenter(dataManager());
        konfirmasi.attachView(view(KonfirmasiReservasiContract.View.class));
        ReservasiData first = reserve(konfirmasi, "p1", jadwal);
        ReservasiData second = reserve(konfirmasi, "p2", jadwal);

        DetailReservasiPresenter detail = new DetailReservasiPresenter(dataManager());
        detail.attachView(view(DetailReservasiContract.View.class));
        // The wait makes sure the current faskes has loaded before saveRegistrasi runs.
        detail.getCurrentFaskes();
        awaitCall("onCurrentFaskesLoaded");
        // A wrong desk token comes back as an ErrorApi carrying the message asserted below.
        detail.saveRegistrasi(new RegistrasiInsert(second.getNoReservasi(), "not-the-token"));
        assertEquals("Token registrasi tidak valid", ((ErrorApi) awaitCall("onRegistrasiError")[0]).getMessage());
        // The second booking registers, not the first, so the serving order shown below follows
        // registration rather than booking number.
        detail.saveRegistrasi(new RegistrasiInsert(second.getNoReservasi(), "MEJA-MS-01"));
        Reservasi registered = (Reservasi) awaitCall("onRegistrasiSaved")[0];
        assertTrue(registered.isRegistrasi());
        assertNotNull(registered.getNoReg());

        // The first one to register is served first: the other reservation sees number 2 as current.
        detail.loadReservasi(first);
        Reservasi firstNow = (Reservasi) awaitCall("onReservasiLoaded")[0];
        // Number 2 is current because its booking registered first, and the first booking has no
        // registration number yet.
        assertEquals(2, firstNow.getNoAntrianSaatIni());
        assertNull(firstNow.getNoReg());

        // Queue status for the same session: getBelumDatang and getBelumDiperiksa are each 1, and
        // the first two status entries hold 2 and 1.
        AntrianWarnaWarniModel antrian = await(dataManager().getAntrianWarnaWarni(jadwal.getDokterID(),
                jadwal.getSectionID(), jadwal.getTanggal(), jadwal.getWaktuID(), faskes()));
        assertEquals(1, antrian.getBelumDatang());
        assertEquals(1, antrian.getBelumDiperiksa());
        assertEquals(2, antrian.getAntreanStatus().get(0).getStatus());
        assertEquals(1, antrian.getAntreanStatus().get(1).getStatus());

        // Reprinting takes the same desk token as registration, and a wrong token ends in
        // onPrintUlangFailed.
        detail.printUlang(registered.getNoReg(), "MEJA-MS-01");
        awaitCall("onPrintUlangSuccessfully");
        detail.printUlang(registered.getNoReg(), "not-the-token");
        awaitCall("onPrintUlangFailed");
    }

    @Test
    public void refreshOfOneScheduleAnswersThatSessionWithItsQueue() {
        signInWithCurrentFaskes();
        JadwalPraktek jadwal = jadwalAyu(1);
        KonfirmasiReservasiPresenter konfirmasi = new KonfirmasiReservasiPresenter(dataManager());
        konfirmasi.attachView(view(KonfirmasiReservasiContract.View.class));
        reserve(konfirmasi, "p1", jadwal);

        // Fetching one schedule by date, doctor, section and session returns that session, and its
        // queue count includes the booking just made.
        JadwalPraktek refreshed = await(dataManager().getRefreshJadwalPraktek(faskes(), jadwal.getTanggal(),
                jadwal.getDokterID(), jadwal.getSectionID(), jadwal.getWaktuID()));
        assertEquals(jadwal.getDokterID(), refreshed.getDokterID());
        assertEquals(jadwal.getSectionID(), refreshed.getSectionID());
        assertEquals(1, refreshed.getJmlAntrian());
    }

    @Test
    public void shippedDataFeedsThePoliDoctorAndScheduleLists() {
        // The current facility is set directly without signing in, as these lists need only the
        // facility.
        prefs().setCurrentFaskes(faskes());
        await(dataManager().syncSection());
        PoliPresenter poli = new PoliPresenter(dataManager());
        poli.attachView(view(PoliContract.View.class));
        // An empty filter, with 100 and 0 as the paging arguments, returns all four sections. The
        // filter GIGI narrows the result to one.
        poli.loadSection("", 100, 0);
        @SuppressWarnings("unchecked") List<SectionApi> sections = (List<SectionApi>) awaitCall("onSectionLoaded")[0];
        assertEquals(4, sections.size());
        poli.loadSection("GIGI", 100, 0);
        assertEquals(1, ((List<?>) awaitCall("onSectionLoaded")[0]).size());

        assertEquals(1, await(dataManager().getListDokter(faskes(), "", 2, 2)).getData().size());
        assertEquals("dr-ayu-lestari", await(dataManager().getListDokter(faskes(), "AYU", 10, 0)).getData().get(0).getDokterID());

        // On Sundays dr. Ayu alone practises; dr. Nyoman practises three days a week.
        int sunday = 0;
        // Steps forward from today until a Sunday, at most six steps. For example, on a Wednesday
        // sunday ends at 4, and on a Sunday it stays 0.
        while (day(sunday).get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
            sunday++;
        }
        // The doctor list takes yyyy-MM-dd dates, while the schedule queries take ISO date-time
        // strings, so the same day is formatted twice.
        String date = DateTimeUtil.getStringFromDate(day(sunday).getTime(), "yyyy-MM-dd");
        List<DokterApi> practising = await(dataManager().getListDokterByTanggalPraktek(faskes(), "", date, date, 0, 10)).getData();
        assertEquals(1, practising.size());
        assertEquals("dr-ayu-lestari", practising.get(0).getDokterID());
        String iso = DateTimeUtil.getISOStringFromDate(day(sunday).getTime());
        assertEquals(1, await(dataManager().getJadwalPraktekBySpesialisasi(faskes(), "SP-UMUM", iso, iso, 1000, 0, "")).getData().size());
        // Days 1 to 7 cover each weekday once, so a doctor practising three days a week yields
        // three schedules.
        assertEquals(3, await(dataManager().getJadwalPraktek(faskes(), "dr-nyoman-sari", DateTimeUtil.getISOStringFromDate(day(1).getTime()),
                DateTimeUtil.getISOStringFromDate(day(7).getTime()), 1000, 0, "")).getData().size());
    }

    @Test
    public void bpjsLookUpAnswersTheParticipantOnlyToAGoodSignature() {
        Faskes faskes = faskes();
        prefs().setCurrentFaskes(faskes);
        // The lookup goes out for the current facility. A known card returns metadata code 200 and
        // the participant's data.
        BpjsResponse<Peserta> found = await(dataManager().getPesertaByNoKartu("0001234567890"));
        assertEquals(200, found.getMetaData().getCode());
        assertEquals("I Made Sudarma", found.getResponse().getData().getNama());
        assertEquals("AKTIF", found.getResponse().getData().getStatusPeserta().getKeterangan());
        // An unknown card still succeeds at the transport level and carries code 201 in its
        // metadata.
        assertEquals(201, await(dataManager().getPesertaByNoKartu("0009999999999")).getMetaData().getCode());

        // Only the stored secret changes, and the server rejects the signature with code 401 in
        // the metadata.
        faskes.setSecretKeyBpjs("wrong-secret");
        prefs().setCurrentFaskes(faskes);
        assertEquals(401, await(dataManager().getPesertaByNoKartu("0001234567890")).getMetaData().getCode());
    }

    @Test
    public void bpjsLookUpLeavesTheParticipantAndTheConsumerOutOfTheLog() {
        prefs().setCurrentFaskes(faskes());
        List<String> logged = new CopyOnWriteArrayList<>();
        // Captures every message logged to the logger named after OkHttpClient while the lookup
        // runs.
        Logger okHttp = Logger.getLogger(OkHttpClient.class.getName());
        Handler handler = new StreamHandler() {
            @Override
            public void publish(LogRecord record) {
                logged.add(record.getMessage());
            }
        };
        okHttp.addHandler(handler);
        try {
            assertEquals("I Made Sudarma", await(dataManager().getPesertaByNoKartu("0001234567890")).getResponse().getData().getNama());
        } finally {
            okHttp.removeHandler(handler);
        }
        // No captured line may contain the participant's name from the response or the X-cons-id
        // header.
        for (String line : logged) {
            assertFalse(line, line.contains("I Made Sudarma") || line.contains("X-cons-id"));
        }
    }

    @Test
    public void directionsGiveTheDistanceAndDurationOfTwoPoints() {
        // One degree of longitude at the equator is about 111.2 km. The reported 2 hours 47 mins
        // for that distance works out to roughly 40 km/h.
        DirectionResultsModel.Leg leg = await(dataManager().getDistanceAndDuration("0,0", "0,1", "driving", "id", null))
                .getRoutes().get(0).getLegs().get(0);
        assertEquals("111.2 km", leg.getDistance().getText());
        assertEquals("2 hours 47 mins", leg.getDuration().getText());
        // A destination given by facility name resolves to the origin's own point, so the walk
        // measures 0 m and its duration shows 1 min.
        leg = await(dataManager().getDistanceAndDuration("-8.549704,115.272564", "RSU Mekar Sari", "walking", "id", null))
                .getRoutes().get(0).getLegs().get(0);
        assertEquals("0 m", leg.getDistance().getText());
        assertEquals("1 min", leg.getDuration().getText());
    }

    // --- helpers ---

    private static PrefHelper prefs() {
        return app().getComponent().getPrefHelper();
    }

    private static Faskes faskes() {
        // withId puts the document id onto the object mapped from the facility document.
        Task<DocumentSnapshot> doc = FirebaseFirestore.getInstance().collection("faskes").document(MEKAR_SARI).get();
        waitFor(doc::isComplete);
        return doc.getResult().toObject(Faskes.class).withId(MEKAR_SARI);
    }

    private static void signInWithCurrentFaskes() {
        Task<?> signUp = FirebaseAuth.getInstance().createUserWithEmailAndPassword("ani@example.com", "rahasia");
        // The new user's uid becomes the id of the profile stored in PrefHelper, and the current
        // facility is set after it.
        waitFor(signUp::isComplete);
        User user = new User();
        user.setId(FirebaseAuth.getInstance().getUid());
        user.setNoHp("+6281234567890");
        prefs().setUserProfile(user);
        prefs().setCurrentFaskes(faskes());
    }

    /** dr. Ayu's morning session, as the poli schedule screen loads it. */
    private JadwalPraktek jadwalAyu(int fromToday) {
        JadwalPraktekPresenter presenter = new JadwalPraktekPresenter(dataManager());
        presenter.attachView(view(JadwalPraktekContract.View.class));
        // Loads the given day's schedules for section SEC-UMUM filtered by ayu, and exactly one
        // session must match.
        presenter.loadJadwalPraktek(DateTimeUtil.getISOStringFromDate(day(fromToday).getTime()), "", "SEC-UMUM", "ayu");
        @SuppressWarnings("unchecked") List<JadwalPraktek> list = (List<JadwalPraktek>) awaitCall("onJadwalPraktekLoaded")[0];
        assertEquals(1, list.size());
        return list.get(0);
    }

    private ReservasiData reserve(KonfirmasiReservasiPresenter presenter, String pasienId, JadwalPraktek jadwal) {
        presenter.saveReservasi("", pasien(pasienId), jadwal);
        // If the presenter reports any other outcome instead, waitFor fails after thirty seconds.
        return (ReservasiData) awaitCall("onReservasiSaved")[0];
    }

    private static UserPasien pasien(String id) {
        UserPasien pasien = new UserPasien();
        pasien.setNama("Pasien " + id);
        // Each call builds a new object, but equal ids count as one patient, as the repeated p1
        // booking shows.
        return pasien.withId(id);
    }

    /** A view that records the last arguments of each of its calls. */
    @SuppressWarnings("unchecked")
    private <V> V view(Class<V> type) {
        // Every method returns null, so the proxy suits only void view methods. A method with a
        // primitive return type would throw.
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // A call without arguments is stored as an empty array, so neither containsKey nor the
            // returned array ever meets a null.
            calls.put(method.getName(), args == null ? new Object[0] : args);
            return null;
        });
    }

    private Object[] awaitCall(String name) {
        waitFor(() -> calls.containsKey(name));
        return calls.remove(name);
    }
}
