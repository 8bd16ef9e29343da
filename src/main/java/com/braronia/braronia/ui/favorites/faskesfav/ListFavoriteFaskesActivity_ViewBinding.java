/*
 * Binds the list, the swipe-refresh layout and the empty-state text of ListFavoriteFaskesActivity
 * to its fields by resource id, and unbind nulls them again.
 */
package com.braronia.braronia.ui.favorites.faskesfav;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braronia.braronia.R;

public class ListFavoriteFaskesActivity_ViewBinding implements Unbinder {
    private ListFavoriteFaskesActivity target;

    @UiThread
    public ListFavoriteFaskesActivity_ViewBinding(ListFavoriteFaskesActivity target) {
        // Without an explicit source, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ListFavoriteFaskesActivity_ViewBinding(ListFavoriteFaskesActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_favorite_faskes, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_favorite_faskes, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ListFavoriteFaskesActivity target = this.target;
        // Unbinding twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.tvNoData = null;
    }
}
