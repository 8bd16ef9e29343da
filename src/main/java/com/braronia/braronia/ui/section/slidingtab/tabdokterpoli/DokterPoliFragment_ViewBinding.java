/*
 * Connects a DokterPoliFragment's view fields to views found by id under a root view, and sends
 * taps on the filter image to the fragment's onViewClicked. The constructor does every lookup at
 * once, so a missing id or a view of the wrong type fails while binding. unbind later clears each
 * field and the click listener, and may run only once per binding.
 */
package com.braronia.braronia.ui.section.slidingtab.tabdokterpoli;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class DokterPoliFragment_ViewBinding implements Unbinder {
    private DokterPoliFragment target;

    /**
     * Kept so unbind can remove the listener set in the constructor; it is the same view stored in
     * ivFilterTanggalJadwalPraktek.
     */
    private View filterClickView;

    public DokterPoliFragment_ViewBinding(final DokterPoliFragment target, View source) {
        this.target = target;

        target.searchviewDokter = Utils.findRequiredViewAsType(source, R.id.searchview_dokter_poli, "field 'searchviewDokter'", SearchView.class);
        target.swipeRefreshDokter = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_dokter_poli, "field 'swipeRefreshDokter'", SwipeRefreshLayout.class);
        target.rvDokter = Utils.findRequiredViewAsType(source, R.id.rv_dokter, "field 'rvDokter'", RecyclerView.class);
        // Looked up as a plain View first because it serves both the field and the click listener;
        // castView then checks that it is an ImageView.
        View view = Utils.findRequiredView(source, R.id.filter_tanggal_jadwal_praktek, "field 'ivFilterTanggalJadwalPraktek' and method 'onViewClicked'");
        target.ivFilterTanggalJadwalPraktek = Utils.castView(view, R.id.filter_tanggal_jadwal_praktek, "field 'ivFilterTanggalJadwalPraktek'", ImageView.class);
        filterClickView = view;
        // The debouncing listener ignores further clicks until its reset has been posted to the
        // main thread, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    }

    @Override
    public void unbind() {
        DokterPoliFragment target = this.target;
        // A second unbind throws, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchviewDokter = null;
        target.swipeRefreshDokter = null;
        target.rvDokter = null;
        target.ivFilterTanggalJadwalPraktek = null;
        target.tvNoData = null;

        // Removing the listener drops the anonymous class's reference to the fragment, which
        // clearing the fields alone would leave in place.
        filterClickView.setOnClickListener(null);
        filterClickView = null;
    }
}
