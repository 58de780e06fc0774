package com.aldenex.tv.remote.control.all.tv.controller;

import android.widget.RatingBar;

import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.BrandListActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.dialog.RatingBarDialog;

/**
 * The rating asked for before a locked brand (holder.target is the BrandListActivity). A rating
 * given by the user answers the request: it is remembered ("rated"), the dialog closes, a rating
 * of 4 or 5 stars opens the app's store page to leave it there, and the picked brand goes on as
 * after "no thanks".
 */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final BackPressCallback holder;

    public RatingChangeListener(BackPressCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        if (!fromUser || rating <= 0f) {
            return;
        }
        BrandListActivity activity = (BrandListActivity) holder.target;
        if (activity.isFinishing()) {
            return;
        }
        PrefsHelper.saveFlag(activity, "rated", Boolean.TRUE);
        RatingBarDialog dialog = activity.ratingBarDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        if (rating >= 4f) {
            RemoteKeyUtilsKt.openPlayStore(activity, activity.getPackageName());
        }
        BrandClickCallback.proceed(activity);
    }
}
