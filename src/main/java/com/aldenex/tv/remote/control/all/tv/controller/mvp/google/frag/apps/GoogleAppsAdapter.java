/*
 * Backs a RecyclerView list of AppInfo entries held in items. onCreateViewHolder inflates one row
 * layout into an AppHolder, and onBindViewHolder fills it with the entry's name, its selected
 * state on the mask image, and an icon picked from a fixed set of package names, with a default
 * image for all others. Each bound row gets a click listener built from the entry, this adapter
 * and the row position. Callers fill items and notify the adapter themselves. selectedPosition
 * starts at -1, and none of this class's own methods use it.
 */
package com.aldenex.tv.remote.control.all.tv.controller.mvp.google.frag.apps;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.aldenex.tv.remote.control.all.tv.controller.AppClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.AppInfo;
import com.aldenex.tv.remote.control.all.tv.controller.CommonUtils2;
import com.aldenex.tv.remote.control.all.tv.controller.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class GoogleAppsAdapter extends RecyclerView.Adapter {
    /**
     * Raw list whose size is the item count. Each element is cast to AppInfo at bind time, so
     * anything else placed here fails with a ClassCastException when its row is bound rather than
     * when it is added.
     */
    public final ArrayList items = new ArrayList();
    /**
     * -1 means no position; nothing in this class reads or changes it.
     */
    public int selectedPosition = -1;

     /**
      * Holds the row's three child views, looked up once per inflated row, so binding does not
      * search the view tree again on each scroll.
      */
     public static final class AppHolder extends RecyclerView.ViewHolder {

         public final ImageView maskView;
         public final ImageView iconView;
         public final TextView nameView;

         public AppHolder(View view) {
             super(view);
             this.maskView = (ImageView) view.findViewById(R.id.ivMask);
             View viewFindViewById = view.findViewById(R.id.ivIcon);
             // Throws right away if the layout has no ivIcon, so a broken layout fails when the
             // row is created rather than later during binding.
             Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
             this.iconView = (ImageView) viewFindViewById;
             View viewFindViewById2 = view.findViewById(R.id.tvName);
             Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
             this.nameView = (TextView) viewFindViewById2;
         }
     }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast relies on onCreateViewHolder returning an AppHolder for every row.
        AppHolder appHolder = (AppHolder) viewHolder;
        Intrinsics.checkNotNullParameter(appHolder, "holder");
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        AppInfo appInfo = (AppInfo) obj;
        appHolder.nameView.setText(appInfo.name);
        // Copies the entry's selected flag onto the mask view's selected state; how that looks is
        // decided by the mask's own resources.
        appHolder.maskView.setSelected(appInfo.selected);
        // A null packageName would throw a NullPointerException at the hashCode call in the
        // switch.
        String str = appInfo.packageName;
        ImageView imageView = appHolder.iconView;
        // Pick the icon by the app's package name, falling back to the default image
        switch (str.hashCode()) {
            // Each case is matched on String.hashCode and then confirmed with equals. A different
            // package name with the same hash enters the case, fails equals and gets the default
            // image, so matching never rests on the hash alone.
            case -2075712516:
                if (str.equals("com.google.android.youtube")) {
                    CommonUtils2.bindImage(R.drawable.ic_google_youtube, Glide.with(imageView.getContext()), imageView);
                    break;
                } else {
                    CommonUtils2.bindImage(R.drawable.img_channel_default, Glide.with(imageView.getContext()), imageView);
                    break;
                }
            case -1820348056:
                if (str.equals("com.peacocktv.peacockandroid")) {
                    CommonUtils2.bindImage(R.drawable.ic_google_peacock, Glide.with(imageView.getContext()), imageView);
                    break;
                } else {
                    CommonUtils2.bindImage(R.drawable.img_channel_default, Glide.with(imageView.getContext()), imageView);
                    break;
                }
            case -1367340795:
                if (str.equals("com.hulu.plus")) {
                    CommonUtils2.bindImage(R.drawable.ic_google_hulu, Glide.with(imageView.getContext()), imageView);
                    break;
                } else {
                    CommonUtils2.bindImage(R.drawable.img_channel_default, Glide.with(imageView.getContext()), imageView);
                    break;
                }
            case -1103050684:
                if (str.equals("com.spotify.tv.android")) {
                    CommonUtils2.bindImage(R.drawable.ic_google_youtube_music, Glide.with(imageView.getContext()), imageView);
                    break;
                } else {
                    CommonUtils2.bindImage(R.drawable.img_channel_default, Glide.with(imageView.getContext()), imageView);
                    break;
                }
            case -1092352502:
                if (str.equals("com.nbaimd.gametime.nba2011")) {
                    CommonUtils2.bindImage(R.drawable.ic_google_nba, Glide.with(imageView.getContext()), imageView);
                    break;
                } else {
                    CommonUtils2.bindImage(R.drawable.img_channel_default, Glide.with(imageView.getContext()), imageView);
                    break;
                }
            case -773831021:
                if (str.equals("com.amazon.mp3")) {
                    CommonUtils2.bindImage(R.drawable.ic_google_amazon_music, Glide.with(imageView.getContext()), imageView);
                    break;
                } else {
                    CommonUtils2.bindImage(R.drawable.img_channel_default, Glide.with(imageView.getContext()), imageView);
                    break;
                }
            case -675793733:
                if (str.equals("com.bamnetworks.mobile.android.gameday.atbat")) {
                    CommonUtils2.bindImage(R.drawable.ic_google_mlb, Glide.with(imageView.getContext()), imageView);
                    break;
                } else {
                    CommonUtils2.bindImage(R.drawable.img_channel_default, Glide.with(imageView.getContext()), imageView);
                    break;
                }
            case -70262110:
                if (str.equals("com.wbd.stream")) {
                    CommonUtils2.bindImage(R.drawable.ic_google_hbo_max, Glide.with(imageView.getContext()), imageView);
                    break;
                } else {
                    CommonUtils2.bindImage(R.drawable.img_channel_default, Glide.with(imageView.getContext()), imageView);
                    break;
                }
            case 500802662:
                if (str.equals("com.netflix.mediaclient")) {
                    CommonUtils2.bindImage(R.drawable.ic_google_netflix, Glide.with(imageView.getContext()), imageView);
                    break;
                } else {
                    CommonUtils2.bindImage(R.drawable.img_channel_default, Glide.with(imageView.getContext()), imageView);
                    break;
                }
            case 613209156:
                if (str.equals("com.spotify.music")) {
                    CommonUtils2.bindImage(R.drawable.ic_google_spotify, Glide.with(imageView.getContext()), imageView);
                    break;
                } else {
                    CommonUtils2.bindImage(R.drawable.img_channel_default, Glide.with(imageView.getContext()), imageView);
                    break;
                }
            case 716913649:
                if (str.equals("com.amazon.avod.thirdpartyclient")) {
                    CommonUtils2.bindImage(R.drawable.ic_google_prime_video, Glide.with(imageView.getContext()), imageView);
                    break;
                } else {
                    CommonUtils2.bindImage(R.drawable.img_channel_default, Glide.with(imageView.getContext()), imageView);
                    break;
                }
            case 1307686473:
                if (str.equals("tv.pluto.android")) {
                    CommonUtils2.bindImage(R.drawable.ic_google_pluto, Glide.with(imageView.getContext()), imageView);
                    break;
                } else {
                    CommonUtils2.bindImage(R.drawable.img_channel_default, Glide.with(imageView.getContext()), imageView);
                    break;
                }
            case 1839749428:
                if (str.equals("com.apple.atve.androidtv.appletv")) {
                    CommonUtils2.bindImage(R.drawable.ic_google_apple_tv, Glide.with(imageView.getContext()), imageView);
                    break;
                } else {
                    CommonUtils2.bindImage(R.drawable.img_channel_default, Glide.with(imageView.getContext()), imageView);
                    break;
                }
            case 1855015354:
                if (str.equals("com.cbs.app")) {
                    CommonUtils2.bindImage(R.drawable.ic_google_paramount, Glide.with(imageView.getContext()), imageView);
                    break;
                } else {
                    CommonUtils2.bindImage(R.drawable.img_channel_default, Glide.with(imageView.getContext()), imageView);
                    break;
                }
            case 1933979327:
                if (str.equals("com.google.android.apps.youtube.unplugged")) {
                    CommonUtils2.bindImage(R.drawable.ic_google_youtube_tv, Glide.with(imageView.getContext()), imageView);
                    break;
                } else {
                    CommonUtils2.bindImage(R.drawable.img_channel_default, Glide.with(imageView.getContext()), imageView);
                    break;
                }
            case 1995410075:
                if (str.equals("com.disney.disneyplus")) {
                    CommonUtils2.bindImage(R.drawable.ic_google_disney, Glide.with(imageView.getContext()), imageView);
                    break;
                } else {
                    CommonUtils2.bindImage(R.drawable.img_channel_default, Glide.with(imageView.getContext()), imageView);
                    break;
                }
            // Any package name whose hash matches none of the cases above ends up here.
            default:
                CommonUtils2.bindImage(R.drawable.img_channel_default, Glide.with(imageView.getContext()), imageView);
                break;
        }
        // A new listener is made on every bind and captures position i. If items is changed
        // without the adapter being notified, the captured position can point at a different
        // entry.
        appHolder.itemView.setOnClickListener(new AppClickListener(appInfo, this, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflating with a null root drops the layout attributes of the row's root element, so
        // RecyclerView gives the row its default layout params.
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_google_app, (ViewGroup) null);
        Intrinsics.checkNotNullExpressionValue(viewInflate, "inflate(...)");
        // The view type argument is ignored; every row uses the same layout.
        return new AppHolder(viewInflate);
    }
}
