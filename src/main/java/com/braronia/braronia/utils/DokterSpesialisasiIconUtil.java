package com.braronia.braronia.utils;

import com.braronia.braronia.R;

/**
 * Icon of a doctor specialisation by its BraroNia id. No per-specialisation icons are known, so
 * every one, and a missing id, gets the doctor icon.
 */
public class DokterSpesialisasiIconUtil {

    private DokterSpesialisasiIconUtil() {
    }

    public static long getSpesialisasiLogo(String id) {
        return R.drawable.ic_doctor_color;
    }
}
