package com.braronia.braronia.utils;

import com.braronia.braronia.R;

/**
 * Icon of a section (poli) by its BraroNia id. No per-section icons are known, so every section,
 * and a missing id, gets the hospital icon.
 */
public class SectionIconUtil {

    private SectionIconUtil() {
    }

    public static long getSectionLogo(String id) {
        return R.drawable.ic_hospital_black;
    }
}
