/*
 * Binds the ProgressViewHolder's single progressBar field to the view with id avi when the holder
 * is built, and nulls it on unbind. A layout missing that id, or holding a different view type
 * there, throws at construction, and a second unbind throws too.
 */
package com.braronia.braronia.ui.section.slidingtab.tabdokterpoli;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;
import com.wang.avi.AVLoadingIndicatorView;

public class DokterPoliPaginationAdapter$ProgressViewHolder_ViewBinding implements Unbinder {
    private DokterPoliPaginationAdapter.ProgressViewHolder target;

    public DokterPoliPaginationAdapter$ProgressViewHolder_ViewBinding(DokterPoliPaginationAdapter.ProgressViewHolder target, View source) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.avi, "field 'progressBar'", AVLoadingIndicatorView.class);
    }

    @Override
    public void unbind() {
        DokterPoliPaginationAdapter.ProgressViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
    }
}
