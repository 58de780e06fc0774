/*
 * Recycler view holder for a simple list row. It keeps a reference to its
 * MaterialSimpleListAdapter and registers itself as the click listener of the row's root view.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.simplelist.MaterialSimpleListAdapter;

public final class SimpleListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final MaterialSimpleListAdapter adapter;

    public SimpleListViewHolder(View view, MaterialSimpleListAdapter materialSimpleListAdapter) {
        super(view);
        ImageView iconView = (ImageView) view.findViewById(android.R.id.icon);
        TextView titleView = (TextView) view.findViewById(android.R.id.title);
        this.adapter = materialSimpleListAdapter;
        // The listener is set on the whole item view, so a tap anywhere in the row reaches
        // onClick.
        this.itemView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        this.adapter.getClass();
    }
}
