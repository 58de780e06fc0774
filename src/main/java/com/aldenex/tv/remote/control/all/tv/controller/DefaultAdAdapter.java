/*
 * Supplies fixed resource ids for one native ad layout: the layout itself and the views for title,
 * body text, icon, call to action, star rating and rating number, which the ad binding code looks
 * up in that layout.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The small native ad layout with a star rating, for a loaded native ad.
 */
public final class DefaultAdAdapter implements AdAdapter {
    /**
     * Stored but read by none of the getters, so every kind yields the same layout and view ids.
     */
    public final int kind;

    public DefaultAdAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Integer getLayoutId() {
        return R.layout.layout_native_has_rate_small_placeholder;
    }

    @Override
    public Integer getTitleViewId() {
        return R.id.txAdTitle;
    }

    @Override
    public Integer getInfoViewId() {
        return R.id.txAdInfo;
    }

    @Override
    public Integer getIconViewId() {
        return R.id.imgAdIcon;
    }

    @Override
    public Integer getActionViewId() {
        return R.id.txAdAction;
    }

    @Override
    public Object getRatingViewId() {
        return R.id.vAdRate;
    }

    @Override
    public Object getRatingNumberViewId() {
        return R.id.txAdRateNum;
    }
}
