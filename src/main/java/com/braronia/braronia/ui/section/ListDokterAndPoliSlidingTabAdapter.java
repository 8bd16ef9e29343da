/*
 * Pager adapter for the poli screen's three tabs. It creates each tab's fragment when the pager
 * asks for a position.
 */
package com.braronia.braronia.ui.section;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.braronia.braronia.ui.section.slidingtab.spesialisasi.SpesialisasiDokterFragment;
import com.braronia.braronia.ui.section.slidingtab.tabdokterpoli.DokterPoliFragment;
import com.braronia.braronia.ui.section.slidingtab.tabpoli.PoliFragment;

/**
 * Pages of the poli screen, in tab order: poli, doctors, specialisations.
 */
public class ListDokterAndPoliSlidingTabAdapter extends FragmentPagerAdapter {

    public ListDokterAndPoliSlidingTabAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 or 1 falls to the default branch, so position 2 and any
        // out-of-range value both give SpesialisasiDokterFragment.
        switch (position) {
            case 0:
                return new PoliFragment();
            case 1:
                return new DokterPoliFragment();
            default:
                return new SpesialisasiDokterFragment();
        }
    }

    @Override
    public int getCount() {
        // Must match the branches of getItem; with 3 the pager asks only for positions 0, 1 and 2.
        return 3;
    }
}
