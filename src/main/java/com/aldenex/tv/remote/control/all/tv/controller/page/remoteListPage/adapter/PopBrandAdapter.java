/*
 * Binds popular brand names to logo cells. Each cell is first made clickable through the adapter's
 * item-child click listener. The name then picks a drawable, which CommonUtils2.loadImage loads
 * into the cell using a Glide request manager from the adapter's context.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldenex.tv.remote.control.all.tv.controller.CommonUtils2;
import com.aldenex.tv.remote.control.all.tv.controller.R;

import java.util.List;

public class PopBrandAdapter extends BaseQuickAdapter {
    public PopBrandAdapter(int i, List list) {
        super(i, list);
    }

    public final void convert(BaseViewHolder holder, Object obj) {
        String str = (String) obj;
        ImageView imageView = (ImageView) holder.getView(R.id.tv_brand);
        // The click is registered before the switch, so a cell is clickable even when no logo
        // matches.
        holder.addOnClickListener(R.id.tv_brand);
        // The string switch matches exactly and is case-sensitive, so "samsung" would fall to
        // default. Every name in both popular lists has a case here.
        switch (str) {
            case "AOC":
                // Each case passes a drawable resource, the request manager bound to mContext and
                // the target view; the cases differ only in the drawable.
                CommonUtils2.loadImage(R.drawable.ic_brand_aoc, Glide.with(this.mContext), imageView);
                return;
            case "DEXP":
                CommonUtils2.loadImage(R.drawable.ic_brand_dexp, Glide.with(this.mContext), imageView);
                return;
            case "Hisense":
                CommonUtils2.loadImage(R.drawable.ic_brand_hisense, Glide.with(this.mContext), imageView);
                return;
            case "LG":
                CommonUtils2.loadImage(R.drawable.ic_brand_lg, Glide.with(this.mContext), imageView);
                return;
            case "Philco":
                CommonUtils2.loadImage(R.drawable.ic_brand_philco, Glide.with(this.mContext), imageView);
                return;
            case "Philips":
                CommonUtils2.loadImage(R.drawable.ic_brand_philips, Glide.with(this.mContext), imageView);
                return;
            case "Roku":
                CommonUtils2.loadImage(R.drawable.ic_brand_roku, Glide.with(this.mContext), imageView);
                return;
            case "Samsung":
                CommonUtils2.loadImage(R.drawable.ic_brand_samsung, Glide.with(this.mContext), imageView);
                return;
            case "Sony":
                CommonUtils2.loadImage(R.drawable.ic_brand_sony, Glide.with(this.mContext), imageView);
                return;
            case "TCL":
                CommonUtils2.loadImage(R.drawable.ic_brand_tcl, Glide.with(this.mContext), imageView);
                return;
            case "Toshiba":
                CommonUtils2.loadImage(R.drawable.ic_brand_toshiba, Glide.with(this.mContext), imageView);
                return;
            case "Vizio":
                CommonUtils2.loadImage(R.drawable.ic_brand_vizio, Glide.with(this.mContext), imageView);
                return;
            // An unknown name returns without loading anything into the image view.
            default:
                return;
        }
    }
}
