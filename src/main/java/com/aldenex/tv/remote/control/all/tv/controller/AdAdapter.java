package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Layout of a native or house ad: the layout resource and the ids of its asset views. The
 * adapters name each getter in one of three ways; the three names of an asset forward to one
 * another in a ring, so an adapter overrides one of them.
 */
public interface AdAdapter {
    default Integer getLayoutRes() {
        return getLayoutId();
    }

    default Integer getLayoutId() {
        return getPlaceholderLayoutId();
    }

    default Integer getPlaceholderLayoutId() {
        return getLayoutRes();
    }

    default Integer getHeadlineId() {
        return getTitleViewId();
    }

    default Integer getTitleViewId() {
        return getAdTitleViewId();
    }

    default Integer getAdTitleViewId() {
        return getHeadlineId();
    }

    default Integer getBodyId() {
        return getInfoViewId();
    }

    default Integer getInfoViewId() {
        return getAdInfoViewId();
    }

    default Integer getAdInfoViewId() {
        return getBodyId();
    }

    default Integer getIconId() {
        return getIconViewId();
    }

    default Integer getIconViewId() {
        return getAdIconViewId();
    }

    default Integer getAdIconViewId() {
        return getIconId();
    }

    default Integer getCtaId() {
        return getActionViewId();
    }

    default Integer getActionViewId() {
        return getAdActionViewId();
    }

    default Integer getAdActionViewId() {
        return getCtaId();
    }

    /** The star rating view: its id (Integer) or the view itself. */
    default Object getRatingRef() {
        return getRatingViewId();
    }

    default Object getRatingViewId() {
        return getAdRateViewId();
    }

    default Object getAdRateViewId() {
        return getRatingRef();
    }

    /** The view showing the rating as a number: its id (Integer) or the view itself. */
    default Object getPriceRef() {
        return getRatingNumberViewId();
    }

    default Object getRatingNumberViewId() {
        return getAdRateNumViewId();
    }

    default Object getAdRateNumViewId() {
        return getPriceRef();
    }
}
