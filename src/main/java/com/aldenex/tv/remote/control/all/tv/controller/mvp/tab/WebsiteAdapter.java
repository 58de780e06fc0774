/*
 * Shows a list of LinkItem entries as cells, each with a name and, for eight exact names, a
 * bundled logo loaded through Glide. The owner fills the public websites list and sets
 * clickListener. onCreateViewHolder makes a WebHolder from item_website, and onBindViewHolder
 * fills it and attaches a click listener built from this adapter and the bound item.
 */
package com.aldenex.tv.remote.control.all.tv.controller.mvp.tab;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.aldenex.tv.remote.control.all.tv.controller.CommonUtils2;
import kotlin.jvm.internal.Intrinsics;
import com.aldenex.tv.remote.control.all.tv.controller.LinkItem;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.ResultCallback8;
import com.aldenex.tv.remote.control.all.tv.controller.WebsiteClickListener;

import java.util.ArrayList;

public final class WebsiteAdapter extends RecyclerView.Adapter {

    /**
     * Set by the owning fragment and not read anywhere within this class.
     */
    public ResultCallback8 clickListener;
    /**
     * A raw list that must hold only LinkItem objects, since onBindViewHolder casts each element.
     * getItemCount reads its size directly, so a caller that changes it after the adapter is
     * attached must notify the RecyclerView.
     */
    public final ArrayList websites = new ArrayList();

    public static final class WebHolder extends RecyclerView.ViewHolder {
        public final ImageView logoView;
        public final TextView nameView;
        /**
         * Both child views are looked up once per holder; the not-null checks throw if
         * item_website lacks ivLogo or tvName.
         */
        public WebHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.ivLogo);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.logoView = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.tvName);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.nameView = (TextView) findViewById2;
        }
    }

    @Override
    public final int getItemCount() {
        return this.websites.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        WebHolder webViewHolder = (WebHolder) viewHolder;
        Intrinsics.checkNotNullParameter(webViewHolder, "holder");
        // Throws ClassCastException on the cast below if anything other than a LinkItem was added
        // to websites.
        Object obj = this.websites.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        LinkItem linkItem = (LinkItem) obj;
        TextView nameView = webViewHolder.nameView;
        String str = linkItem.name;
        nameView.setText(str);
        // The case values are the String hash codes of the names, and each case still calls
        // equals, so another name that happens to share a hash gets no logo. Names outside the
        // eight listed only set the text, and no image load is started for them.
        switch (str.hashCode()) {
            case -1776976909:
                if (str.equals("Twitch")) {
                    CommonUtils2.loadDrawable(R.drawable.ic_logo_twitch, Glide.with(webViewHolder.logoView), webViewHolder.logoView);
                    break;
                }
                break;
            case -346516469:
                if (str.equals("YTB Game")) {
                    CommonUtils2.loadDrawable(R.drawable.ic_logo_ytb_game, Glide.with(webViewHolder.logoView), webViewHolder.logoView);
                    break;
                }
                break;
            case 561774310:
                if (str.equals("Facebook")) {
                    CommonUtils2.loadDrawable(R.drawable.ic_logo_facebook, Glide.with(webViewHolder.logoView), webViewHolder.logoView);
                    break;
                }
                break;
            case 672908035:
                if (str.equals("Youtube")) {
                    CommonUtils2.loadDrawable(R.drawable.ic_logo_youtube, Glide.with(webViewHolder.logoView), webViewHolder.logoView);
                    break;
                }
                break;
            case 716020952:
                if (str.equals("Image online")) {
                    CommonUtils2.loadDrawable(R.drawable.ic_logo_online_img, Glide.with(webViewHolder.logoView), webViewHolder.logoView);
                    break;
                }
                break;
            case 2032871314:
                if (str.equals("Instagram")) {
                    CommonUtils2.loadDrawable(R.drawable.ic_logo_instagram, Glide.with(webViewHolder.logoView), webViewHolder.logoView);
                    break;
                }
                break;
            case 2047286900:
                if (str.equals("Disney")) {
                    CommonUtils2.loadDrawable(R.drawable.ic_logo_disney, Glide.with(webViewHolder.logoView), webViewHolder.logoView);
                    break;
                }
                break;
            case 2138589785:
                if (str.equals("Google")) {
                    CommonUtils2.loadDrawable(R.drawable.ic_logo_google, Glide.with(webViewHolder.logoView), webViewHolder.logoView);
                    break;
                }
                break;
        }
        // A new listener is made on every bind and captures the item at this position, so a
        // recycled holder always refers to the item it currently shows.
        webViewHolder.itemView.setOnClickListener(new WebsiteClickListener(3, this, linkItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated against the parent so the XML layout params are resolved, but not attached,
        // because RecyclerView adds item views itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_website, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new WebHolder(inflate);
    }
}
