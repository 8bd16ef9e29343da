/*
 * Checks locally stored facilities and reservations through DataManager. A Faskes inserted as a
 * one-element list must read back by id with its name, coordinates, API URL and rating intact.
 * Reservations are looked up by a JadwalPraktek's date, doctor, section and session id. Every call
 * goes through await, so each insert finishes before the read that follows.
 */
package com.braronia.braronia.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.braronia.braronia.AppTestCase;
import com.braronia.braronia.data.network.base.model.JadwalPraktek;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.braronia.braronia.data.network.firestore.model.ReservasiData;
import com.google.firebase.firestore.GeoPoint;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import org.junit.Test;

public class RoomTest extends AppTestCase {

    @Test
    public void faskesStoredInRoomReadsBack() {
        Faskes faskes = new Faskes();
        faskes.setId("F1");
        faskes.setNama("RS Sehat");
        // The GeoPoint must survive local storage, so both of its coordinates are asserted
        // separately below.
        faskes.setAlamatGeo(new GeoPoint(-8.55, 115.27));
        faskes.setApiUrl("http://127.0.0.1:8099/");
        faskes.setBintangTotal(4.5);
        await(dataManager().insertFaskesLocal(Collections.singletonList(faskes)));

        Faskes read = await(dataManager().getFaskesLocal("F1"));
        assertEquals("RS Sehat", read.getNama());
        assertEquals(-8.55, read.getAlamatGeo().getLatitude(), 1e-9);
        assertEquals(115.27, read.getAlamatGeo().getLongitude(), 1e-9);
        assertEquals("http://127.0.0.1:8099/", read.getApiUrl());
        assertEquals(4.5, read.getBintangTotal(), 1e-9);
        // Counts every stored facility, and the one inserted above is expected to be the only one.
        assertEquals(1, await(dataManager().getAllFaskesLocal()).size());
    }

    @Test
    public void reservationIsFoundBySessionFromItsDateOn() {
        Calendar day = Calendar.getInstance();
        day.set(2026, Calendar.DECEMBER, 17, 0, 0, 0);
        // Milliseconds are zeroed as well, so the stored date is exactly midnight of the day named
        // by the schedule string.
        day.set(Calendar.MILLISECOND, 0);
        ReservasiData today = reservasi("R1", day.getTime(), "D1", "S1", 2);
        ReservasiData otherSession = reservasi("R2", day.getTime(), "D1", "S1", 3);
        // Both rows share date, doctor and section and differ only in session id, 2 against 3, so
        // the lookup has to match the session to return R1.
        await(dataManager().insertReservasiDataLocal(Arrays.asList(today, otherSession)));

        JadwalPraktek jadwal = new JadwalPraktek();
        // This is the same day as the stored rows, in the date-time string form the schedule
        // carries.
        jadwal.setTanggal("2026-12-17T00:00:00");
        jadwal.setDokterID("D1");
        jadwal.setSectionID("S1");
        jadwal.setWaktuID(2);
        assertEquals("R1", await(dataManager().getReservasiDataLocal(jadwal)).getNoReservasi());

        jadwal.setTanggal("2026-12-18T00:00:00");
        // The next day matches no row. The lookup still succeeds, because await would fail on an
        // error, and it yields an object whose reservation number is null.
        assertNull(await(dataManager().getReservasiDataLocal(jadwal)).getNoReservasi());
    }

    /**
     * Uses the same value for the record id and the reservation number, and sets the date, doctor,
     * section and session that the lookup matches on.
     */
    private static ReservasiData reservasi(String no, Date date, String dokter, String section, int waktu) {
        ReservasiData data = new ReservasiData();
        data.setId(no);
        data.setNoReservasi(no);
        data.setUntukTanggal(date);
        data.setIdDokterFaskes(dokter);
        data.setIdSectionFaskes(section);
        data.setWaktuIdFaskes(waktu);
        return data;
    }
}
