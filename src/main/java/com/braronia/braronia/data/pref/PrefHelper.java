/*
 * Wraps one private SharedPreferences file in typed getters and setters. Objects pass through
 * getObject and putObject, which turn them into JSON text with the injected Gson and back, while
 * flags and plain text use SharedPreferences directly. Every write goes through apply(), which
 * updates the in-memory copy at once and saves to disk in the background without reporting
 * failure. SharedPreferences treats putString with null like remove, so a text setter given null
 * also clears its key, and the getter then returns its default.
 */
package com.braronia.braronia.data.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.firestore.GeoPoint;
import com.google.gson.Gson;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.User;
import com.braronia.braronia.data.network.other.CustomPackageName;
import com.braronia.braronia.data.network.other.StateListDokterSession;

import javax.inject.Inject;

/**
 * Values kept on the device in one SharedPreferences file. Objects are stored as Gson JSON, and a
 * getter of an object or text that was never saved returns null (the pending-reservation topic,
 * whose readers skip "", returns ""). The first-launch flags are true
 * until they are set. A getter and a setter of one value share one key even where their names
 * are spelled differently.
 */
public class PrefHelper {

    /**
     * Changing this name opens a different, empty file, so every getter falls back to its default
     * and values saved under the old name are no longer read.
     */
    private static final String PREF_FILE_NAME = "braronia_pref";

    /**
     * Each key string is the name a value is saved under on the device, so editing one makes the
     * matching getter lose what earlier runs stored.
     */
    private static final String KEY_IS_FIRST_LAUNCH = "is_first_launch";
    private static final String KEY_IS_FIRST_LAUNCH_MAIN_DASHBOARD = "is_first_launch_main_dashboard";
    private static final String KEY_IS_FIRST_LAUNCH_POLI_ACTIVITY = "is_first_launch_poli_activity";
    private static final String KEY_IS_FIRST_LAUNCH_POLI_FRAGMENT = "is_first_launch_poli_fragment";
    private static final String KEY_IS_FIRST_LAUNCH_DOKTER_POLI = "is_first_launch_dokter_poli";
    private static final String KEY_IS_FIRST_LAUNCH_LIST_PASIEN = "is_first_launch_list_pasien";
    private static final String KEY_IS_FIRST_LAUNCH_DOKTER_SPESIALIS = "is_first_launch_dokter_spesialis";
    private static final String KEY_IS_FIRST_LAUNCH_TAMBAH_PASIEN_KONFIRMASI = "is_first_launch_tambah_pasien_konfirmasi";
    private static final String KEY_IS_FIRST_LAUNCH_RESERVASI_DETAIL_FASKES = "is_first_launch_reservasi_detail_faskes";
    private static final String KEY_TOPIK_RESERVASI_DOKTER_PENDING = "topik_reservasi_dokter_pending";
    private static final String KEY_CURRENT_LOGIN_UID = "current_login_uid";
    private static final String KEY_TOPIC_CHAT = "topic_chat";
    private static final String KEY_TOPIC_RESERVASI = "topic_reservasi";
    private static final String KEY_STATE_SESSION_TIMER = "state_session_timer";
    private static final String KEY_NAME_END_SESSION = "name_end_session";
    private static final String KEY_DOKTER_NAME = "dokter_name";
    private static final String KEY_DOKTER_ID = "dokter_id";
    private static final String KEY_DOKTER_PHOTO_URL = "dokter_photo_url";
    private static final String KEY_USER_PROFILE = "user_profile";
    private static final String KEY_CURRENT_FASKES = "current_faskes";
    private static final String KEY_LIST_DOKTER_STATE = "list_dokter_state";
    private static final String KEY_CUSTOM_PACKAGE_NAME = "custom_package_name";
    private static final String KEY_CURRENT_LAT_LONG_DEVICE = "current_lat_long_device";

    private final SharedPreferences preferences;
    private final Gson gson;

    @Inject
    public PrefHelper(Context context, Gson gson) {
        // This is fetched once. Android returns the same SharedPreferences object for the same
        // name within a process, so several PrefHelper instances share one view of the data.
        this.preferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        this.gson = gson;
    }

    /**
     * Parses a fresh object on each call. A missing key gives null without touching Gson. Stored
     * JSON such as the user profile yields a new User whose changes are not saved until
     * setUserProfile is called again. Text that is not valid JSON for the type makes Gson throw.
     */
    private <T> T getObject(String key, Class<T> type) {
        String json = preferences.getString(key, null);
        return json == null ? null : gson.fromJson(json, type);
    }

    /**
     * A null value removes the key, so the getter returns null again.
     */
    private void putObject(String key, Object value) {
        if (value == null) {
            preferences.edit().remove(key).apply();
        } else {
            // The whole object becomes JSON now, so later changes to the same instance are not
            // stored unless it is saved again.
            preferences.edit().putString(key, gson.toJson(value)).apply();
        }
    }

    public User getUserProfile() {
        return getObject(KEY_USER_PROFILE, User.class);
    }

    public void setUserProfile(User user) {
        putObject(KEY_USER_PROFILE, user);
    }

    public Faskes getFaskes() {
        return getObject(KEY_CURRENT_FASKES, Faskes.class);
    }

    public void setCurrentFaskes(Faskes faskes) {
        putObject(KEY_CURRENT_FASKES, faskes);
    }

    /**
     * StateListDokterSession declares no fields, so Gson writes and reads it as an empty JSON
     * object.
     */
    public StateListDokterSession getListDokterState() {
        return getObject(KEY_LIST_DOKTER_STATE, StateListDokterSession.class);
    }

    public void setStatusListDokterSession(StateListDokterSession state) {
        putObject(KEY_LIST_DOKTER_STATE, state);
    }

    public CustomPackageName getCustomPackageName() {
        return getObject(KEY_CUSTOM_PACKAGE_NAME, CustomPackageName.class);
    }

    public void setCustomPackageName(CustomPackageName customPackageName) {
        putObject(KEY_CUSTOM_PACKAGE_NAME, customPackageName);
    }

    /**
     * GeoPoint goes through Gson like the other objects, so it is stored as one JSON text rather
     * than as two number entries.
     */
    public GeoPoint getCurrentLatLongDevice() {
        return getObject(KEY_CURRENT_LAT_LONG_DEVICE, GeoPoint.class);
    }

    public void setCurrentLatLongDevice(GeoPoint geoPoint) {
        putObject(KEY_CURRENT_LAT_LONG_DEVICE, geoPoint);
    }

    /**
     * Passing true to the setter has the same effect as never setting it, since the default is
     * also true.
     */
    public boolean getIsFirstLaunch() {
        return preferences.getBoolean(KEY_IS_FIRST_LAUNCH, true);
    }

    /**
     * Like the other flag setters, this writes with apply, so a read right afterwards returns the
     * new value even before it reaches disk.
     */
    public void setIsFirstLaunch(boolean isFirstLaunch) {
        preferences.edit().putBoolean(KEY_IS_FIRST_LAUNCH, isFirstLaunch).apply();
    }

    public boolean getIsFirstLaunchMainDashboard() {
        return preferences.getBoolean(KEY_IS_FIRST_LAUNCH_MAIN_DASHBOARD, true);
    }

    public void setIsFirstLaunchMainDashboard(boolean isFirstLaunch) {
        preferences.edit().putBoolean(KEY_IS_FIRST_LAUNCH_MAIN_DASHBOARD, isFirstLaunch).apply();
    }

    public boolean getIsFirstLaunchPolActivity() {
        return preferences.getBoolean(KEY_IS_FIRST_LAUNCH_POLI_ACTIVITY, true);
    }

    public void setIsFirstLaunchPoliActivity(boolean isFirstLaunch) {
        preferences.edit().putBoolean(KEY_IS_FIRST_LAUNCH_POLI_ACTIVITY, isFirstLaunch).apply();
    }

    public boolean getIsFirstLaunchPoliFragment() {
        return preferences.getBoolean(KEY_IS_FIRST_LAUNCH_POLI_FRAGMENT, true);
    }

    public void setIsFirstLaunchPoliFragment(boolean isFirstLaunch) {
        preferences.edit().putBoolean(KEY_IS_FIRST_LAUNCH_POLI_FRAGMENT, isFirstLaunch).apply();
    }

    public boolean isFirstLaunchDokterPoli() {
        return preferences.getBoolean(KEY_IS_FIRST_LAUNCH_DOKTER_POLI, true);
    }

    public void setIsFirstLaunchDokterPoli(boolean isFirstLaunch) {
        preferences.edit().putBoolean(KEY_IS_FIRST_LAUNCH_DOKTER_POLI, isFirstLaunch).apply();
    }

    public boolean isFirstLaunchListPasien() {
        return preferences.getBoolean(KEY_IS_FIRST_LAUNCH_LIST_PASIEN, true);
    }

    public void setIsFirstLaunchListPasien(boolean isFirstLaunch) {
        preferences.edit().putBoolean(KEY_IS_FIRST_LAUNCH_LIST_PASIEN, isFirstLaunch).apply();
    }

    public boolean isFistLaunchDokterSpesialis() {
        return preferences.getBoolean(KEY_IS_FIRST_LAUNCH_DOKTER_SPESIALIS, true);
    }

    public void setIsFirstLaunchDokterSpesialis(boolean isFirstLaunch) {
        preferences.edit().putBoolean(KEY_IS_FIRST_LAUNCH_DOKTER_SPESIALIS, isFirstLaunch).apply();
    }

    public boolean isFirstLauchTambahPasienPageKonfirmasi() {
        return preferences.getBoolean(KEY_IS_FIRST_LAUNCH_TAMBAH_PASIEN_KONFIRMASI, true);
    }

    public void setFirstLaunchTambahPasienPageKOnfirmasi(boolean isFirstLaunch) {
        preferences.edit().putBoolean(KEY_IS_FIRST_LAUNCH_TAMBAH_PASIEN_KONFIRMASI, isFirstLaunch).apply();
    }

    public boolean isFirstLaunchReservasiPageDetailFaskes() {
        return preferences.getBoolean(KEY_IS_FIRST_LAUNCH_RESERVASI_DETAIL_FASKES, true);
    }

    public void setFirstLaunchReservasiPageDetailFaskes(boolean isFirstLaunch) {
        preferences.edit().putBoolean(KEY_IS_FIRST_LAUNCH_RESERVASI_DETAIL_FASKES, isFirstLaunch).apply();
    }

    public String getTopikReservasiDokterPending() {
        return preferences.getString(KEY_TOPIK_RESERVASI_DOKTER_PENDING, "");
    }

    /**
     * With null this removes the key, so getTopikReservasiDokterPending again returns an empty
     * string, not null.
     */
    public void setTopikReservasiDokterPending(String topik) {
        preferences.edit().putString(KEY_TOPIK_RESERVASI_DOKTER_PENDING, topik).apply();
    }

    /**
     * Returns null until setCurrentUidLogin has stored a uid, so callers must handle having no
     * login.
     */
    public String getCurrentLoginUid() {
        return preferences.getString(KEY_CURRENT_LOGIN_UID, null);
    }

    public void setCurrentUidLogin(String uid) {
        preferences.edit().putString(KEY_CURRENT_LOGIN_UID, uid).apply();
    }

    public String getTopicChat() {
        return preferences.getString(KEY_TOPIC_CHAT, null);
    }

    public void setTopicChat(String topic) {
        preferences.edit().putString(KEY_TOPIC_CHAT, topic).apply();
    }

    public String getTopicReservasi() {
        return preferences.getString(KEY_TOPIC_RESERVASI, null);
    }

    public void setTopicReservasi(String topic) {
        preferences.edit().putString(KEY_TOPIC_RESERVASI, topic).apply();
    }

    public String getStateSessionTimer() {
        return preferences.getString(KEY_STATE_SESSION_TIMER, null);
    }

    public void saveStateSessionTimer(String value) {
        preferences.edit().putString(KEY_STATE_SESSION_TIMER, value).apply();
    }

    public String getNameEndSession() {
        return preferences.getString(KEY_NAME_END_SESSION, null);
    }

    public void saveEndChat(String name) {
        preferences.edit().putString(KEY_NAME_END_SESSION, name).apply();
    }

    public String getDokterName() {
        return preferences.getString(KEY_DOKTER_NAME, null);
    }

    public void saveDokterName(String name) {
        preferences.edit().putString(KEY_DOKTER_NAME, name).apply();
    }

    public String getDokterID() {
        return preferences.getString(KEY_DOKTER_ID, null);
    }

    public void saveDokterID(String id) {
        preferences.edit().putString(KEY_DOKTER_ID, id).apply();
    }

    public String getDokterPhotoUrl() {
        return preferences.getString(KEY_DOKTER_PHOTO_URL, null);
    }

    public void saveDokterPhotoUrl(String photoUrl) {
        preferences.edit().putString(KEY_DOKTER_PHOTO_URL, photoUrl).apply();
    }

    /**
     * Free key-value text store; the key is used as given.
     */
    public String getStringValue(String key) {
        // Shares its namespace with the fixed keys. getStringValue("dokter_name") returns what
        // saveDokterName stored, and getString throws ClassCastException if the key holds a flag
        // such as "is_first_launch".
        return preferences.getString(key, null);
    }

    /**
     * Can overwrite any fixed key. For example, saveStringValue("topic_chat", x) changes what
     * getTopicChat returns, and saving text under a flag key makes that flag's getter throw
     * ClassCastException.
     */
    public void saveStringValue(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
