/*
 * Adds a fixed bottom gap to RecyclerView items through getItemOffsets, which the RecyclerView
 * calls for each item during layout. The item at the last adapter position gets no gap, so no
 * space trails the list.
 */
package com.braronia.braronia.utils.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts space, in pixels, below every item but the last.
 */
public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The no-argument constructor uses this value, in raw pixels with no density scaling.
     */
    private static final int DEFAULT_SPACE = 8;

    private final int space;

    public VerticalSpaceItemDecoration() {
        this(DEFAULT_SPACE);
    }

    public VerticalSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // With 5 items, positions 0 to 3 get the gap and position 4 equals getItemCount() - 1, so
        // its bottom offset stays 0.
        if (parent.getChildAdapterPosition(view) != state.getItemCount() - 1) {
            outRect.bottom = space;
        }
    }
}
