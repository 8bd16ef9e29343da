package com.braronia.braronia.data.network.other;

/**
 * The branded app variant the user runs, kept in PrefHelper as Gson JSON. customApplicationId is
 * an application id such as "com.braronia.aricanti", and idFaskesPasien the faskes whose patient
 * records that variant lists.
 */
public class CustomPackageName {
    private String customApplicationId;
    private String idFaskesPasien;

    public String getCustomApplicationId() {
        return customApplicationId;
    }

    public String getIdFaskesPasien() {
        return idFaskesPasien;
    }
}
