package com.braronia.braronia.ui.faq.libmoduleExpandable.ViewHolder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder for a child item. No concrete methods implemented here.
 */
public class ChildViewHolder extends RecyclerView.ViewHolder {
    /**
     * Default constructor.
     *
     * @param itemView The {@link View} being hosted in this ViewHolder
     */
    public ChildViewHolder(View itemView) {
        // Only passes the row view up; subclasses keep their own view references.
        super(itemView);
    }
}
