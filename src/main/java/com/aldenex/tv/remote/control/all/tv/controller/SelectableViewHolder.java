/*
 * Row holder that finds the control and title views and sends taps and long presses to the
 * adapter's listener. Each event carries the row position and a flag that is true only for a long
 * press.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SelectableViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public final CompoundButton control;
    public final ItemAdapter adapter;
    public final TextView title;

    public SelectableViewHolder(View v, ItemAdapter adapter) {
        super(v);
        this.control = v.findViewById(R.id.md_control);
        this.title = v.findViewById(R.id.md_title);
        this.adapter = adapter;

        v.setOnClickListener(this);
        v.setOnLongClickListener(this);
        // Throws NullPointerException here if the adapter's owner has no config, so the holder
        // cannot be built without one.
        this.adapter.owner.config.getClass();
    }

    @Override
    public void onClick(View v) {
        // Skips the event when no listener is set or the holder is not bound to an adapter
        // position (NO_POSITION).
        if (this.adapter.listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
            this.adapter.owner.config.getClass();
            this.adapter.listener.onItemSelected(v, getAdapterPosition(), false);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (this.adapter.listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
            this.adapter.owner.config.getClass();
            // The listener's boolean is returned, so true consumes the long press; with no
            // listener, false lets the view continue handling it.
            return this.adapter.listener.onItemSelected(v, getAdapterPosition(), true);
        }
        return false;
    }
}
