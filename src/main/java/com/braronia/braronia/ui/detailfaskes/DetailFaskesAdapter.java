/*
 * Supplies the two pages of the facility detail pager.
 */
package com.braronia.braronia.ui.detailfaskes;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.braronia.braronia.ui.detailfaskes.slidingtab.informationfaskes.DetailInformasiFaskesFragment;
import com.braronia.braronia.ui.detailfaskes.slidingtab.reviews.ReviewFaskesFragment;

/**
 * Pages of the facility detail screen, in tab order: information, then reviews.
 */
public class DetailFaskesAdapter extends FragmentPagerAdapter {

    public DetailFaskesAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 yields the reviews page; the pager asks only for positions 0
        // and 1 because getCount returns 2.
        return position == 0 ? new DetailInformasiFaskesFragment() : new ReviewFaskesFragment();
    }

    @Override
    public int getCount() {
        // Must stay equal to the number of pages getItem can build.
        return 2;
    }
}
