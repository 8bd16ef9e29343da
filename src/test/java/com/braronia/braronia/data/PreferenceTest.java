/*
 * Writes values through DataManager setters and reads them back through the matching getters. Each
 * call is awaited on the io scheduler, so every write finishes before its read. The second test
 * checks that first-launch flags start true, turn false once set, and that setting two flags
 * leaves a third untouched.
 */
package com.braronia.braronia.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.braronia.braronia.AppTestCase;
import com.braronia.braronia.data.network.firestore.model.Faskes;
import com.google.firebase.firestore.GeoPoint;

import org.junit.Test;

/** Values the app writes under one name and reads back under another share one stored key. */
public class PreferenceTest extends AppTestCase {

    @Test
    public void differentlyNamedSettersAndGettersShareTheirValue() {
        DataManager dataManager = dataManager();
        await(dataManager.saveCurrentUidLogin("uid-7"));
        assertEquals("uid-7", await(dataManager.getCurrentUidLogin()));

        Faskes faskes = new Faskes();
        faskes.setId("F1");
        faskes.setNama("Klinik Satu");
        await(dataManager.setCurrentFaskes(faskes));
        // Only the name is compared, so the stored Faskes needs to carry its fields across, not
        // keep its object identity.
        assertEquals("Klinik Satu", await(dataManager.getCurrentFaskes()).getNama());

        await(dataManager.setCurrentLatLangDevice(new GeoPoint(-8.6, 115.2)));
        // Compared with a 1e-9 tolerance rather than exactly, as the value is a double.
        assertEquals(115.2, await(dataManager.getCurrentLatLongDevice()).getLongitude(), 1e-9);

        await(dataManager.saveEndSessionName("sesi"));
        assertEquals("sesi", await(dataManager.getEndSessionName()));
    }

    @Test
    public void firstLaunchFlagsHoldUntilSet() {
        DataManager dataManager = dataManager();
        // Both flags read true before any setter has run.
        assertTrue(await(dataManager.isFirstLaunchPoliActivity()));
        assertTrue(await(dataManager.isFirstLaunchTambahPasienPageKOnfirmasi()));
        await(dataManager.setFirstLaunchPoliActivity(false));
        await(dataManager.setFirstLaunchTambahPasienPageKonfirmasi(false));
        assertFalse(await(dataManager.isFirstLaunchPoliActivity()));
        assertFalse(await(dataManager.isFirstLaunchTambahPasienPageKOnfirmasi()));
        // This flag was never set and still reads true, so each flag has its own key.
        assertTrue(await(dataManager.isFirstLaunchDokterSpesialis()));
    }
}
