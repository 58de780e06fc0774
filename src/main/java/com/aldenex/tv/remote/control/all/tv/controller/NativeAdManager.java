/*
 * A singleton that shows ads inside container views and keys all per-container state by each
 * container's string tag. requestAd tags the container, records its AdListener in adViews, and
 * then does one of two things. If ads are already loaded, it builds an AdCarousel from adList at
 * once. If not, it marks loadState as loading and submits a job to AdService. loadAd inflates the
 * ad view and stores the carousel in adHolders. updateAdView, pauseAd and destroyAd find that
 * state again through the same tag.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NativeAdManager implements AdViewController {
    public static final NativeAdManager INSTANCE = new NativeAdManager();
    public final String className = NativeAdManager.class.getSimpleName();
    public final ArrayList adList = new ArrayList();
    public boolean loading = false;
    /**
     * Tag to AdListener, as registered by requestAd. A new registration replaces the old one;
     * destroyAd notifies the listener and removes it.
     */
    public final android.util.ArrayMap adViews = new android.util.ArrayMap();
    public final android.util.ArrayMap adHolders = new android.util.ArrayMap();
    public String lastGroupTag = "";
    public final HashSet pendingGroups = new HashSet();
    /**
     * Starts at -1 and becomes 0 when requestAd dispatches a load. Only the value 1 lets requestAd
     * use adList directly, and while the value is 0 further requests dispatch nothing.
     */
    public final AtomicInteger loadState = new AtomicInteger(-1);

    /**
     * Assigns a random UUID tag when the group has no tag or an empty one, so repeated calls on
     * the same group return the same key. A null group gives an empty string, and a non-string tag
     * such as Integer 7 is kept and returned as "7".
     */
    public static String ensureGroupTag(ViewGroup viewGroup) {
        if (viewGroup == null) return "";
        if (viewGroup.getTag() == null || viewGroup.getTag().equals("")) {
            viewGroup.setTag(UUID.randomUUID().toString());
        }
        return viewGroup.getTag().toString();
    }

    /**
     * Builds one HouseAd per element of a JSON array string. isGPApp and enc default to true,
     * missing strings become empty, and an element without clickUrl is dropped. Empty input gives
     * an empty list; a parse error ends the loop but keeps the ads built before it.
     */
    public static ArrayList parseAds(BaseApplication activity, String resultOfBidding) {
        ArrayList ads = new ArrayList();
        if (!TextUtils.isEmpty(resultOfBidding)) {
            try {
                JSONArray list = new JSONArray(resultOfBidding);
                for (int i = 0; i < list.length(); i++) {
                    JSONObject object = list.getJSONObject(i);
                    HouseAd ad = new HouseAd();
                    AdText am = new AdText(4);
                    am.lang = "";
                    am.headline = "";
                    am.body = "";
                    am.callToAction = "";
                    ad.description = am;
                    ad.isGPApp = object.optBoolean("isGPApp", true);
                    ad.adMediaUrl = object.optString("adMediaUrl");
                    ad.clickUrl = object.optString("clickUrl");
                    ad.iconUrl = object.optString("iconUrl");
                    ad.utm = object.optString("utm");
                    ad.enc = object.optBoolean("enc", true);
                    JSONObject lineObj = null;
                    String locale = activity.getResources().getConfiguration().locale.getLanguage();
                    JSONArray des = object.optJSONArray("desc");
                    // The first entry is the default, a later "en" entry replaces it, and an entry
                    // matching the device language wins and ends the search. Example with entries
                    // fr, en, de: device language de picks de, ja picks en, and fr picks fr at j =
                    // 0.
                    if (des != null && des.length() != 0) {
                        lineObj = des.getJSONObject(0);
                        for (int j = 0; j < des.length(); j++) {
                            String lang = des.getJSONObject(j).optString("lang");
                            if (lang.equalsIgnoreCase("en")) {
                                lineObj = des.getJSONObject(j);
                            }
                            if (lang.equalsIgnoreCase(locale)) {
                                lineObj = des.getJSONObject(j);
                                break;
                            }
                        }
                        ad.description.lang = lineObj.optString("lang");
                        ad.description.headline = lineObj.optString("headline");
                        ad.description.body = lineObj.optString("body");
                        ad.description.callToAction = lineObj.optString("callToAction");
                    }
                    if (!TextUtils.isEmpty(ad.clickUrl)) {
                        ads.add(ad);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ads;
    }

    @Override
    public final void updateAdView(ViewGroup viewGroup) {
        // When the environment is not ready, the group is hidden. A group that shows an ad view
        // advances its carousel if the carousel has ads; otherwise the request is repeated with
        // the listener stored for the tag. A group without a tag is ignored, because this method
        // does not assign one.
        if (!AdEnvironment.INSTANCE.isReady()) {
            if (viewGroup != null) {
                viewGroup.setVisibility(View.GONE);
            }
            return;
        }
        if (viewGroup != null && viewGroup.getTag() != null) {
            String groupTag = viewGroup.getTag().toString();
            if (hasAdView(viewGroup)) {
                if (this.adHolders.get(groupTag) != null) {
                    AdCarousel carousel = (AdCarousel) this.adHolders.get(groupTag);
                    if (carousel.ads != null && !carousel.ads.isEmpty()) {
                        carousel.showNext();
                    }
                }
            } else {
                requestAd(viewGroup, (AdListener) this.adViews.get(groupTag));
            }
        }
    }

    /** Returns true if the group already holds an inflated ad view (tagged 2024). */
    public static boolean hasAdView(ViewGroup viewGroup) {
        // Only direct children are checked, and the Integer 2024 is the tag that loadAd sets on
        // the view it inflates.
        if (viewGroup != null && viewGroup.getChildCount() > 0) {
            int child = viewGroup.getChildCount();
            for (int i = 0; i < child; i++) {
                View adView = viewGroup.getChildAt(i);
                if (adView != null && adView.getTag() instanceof Integer && adView.getTag().equals(2024)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Looks for the cacheFileName file in dptCache under the external cache directory. Any
     * exception, including a null external cache directory, counts as not cached.
     */
    public static boolean isMediaCached(String url) {
        try {
            String fileName = cacheFileName(url);
            String cacheDir = AdEnvironment.INSTANCE.getContext().getExternalCacheDir().getAbsolutePath();
            File dir = new File(cacheDir + File.separator + "dptCache");
            if (new File(dir, fileName).exists()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Uses the URL-safe, unpadded, unwrapped Base64 of the whole URL, plus the text after the last
     * dot of the final path segment. A path ending in /media/clip.mp4 gives the extension mp4;
     * with no dot, the whole segment becomes the extension.
     */
    public static String cacheFileName(String url) {
        String[] segments = Uri.parse(url).getPath().split("/");
        String lastSegment = segments[segments.length - 1];
        String extension = lastSegment.substring(lastSegment.lastIndexOf(".") + 1);
        return Base64.encodeToString(url.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) + "." + extension;
    }

    public final void requestAd(ViewGroup group, AdListener listener) {
        AdEnvironment environment = AdEnvironment.INSTANCE;
        AdAdapter adAdapter;
        // When the environment is not ready, the group is hidden and the listener is told no ad is
        // available, before any tag or state is touched.
        if (!environment.isReady()) {
            if (group != null) {
                group.setVisibility(View.GONE);
            }
            if (listener != null) {
                listener.onAdUnavailable(null);
            }
            return;
        }
        if (group == null) {
            return;
        }
        WeakReference weakReference = new WeakReference<>(group);
        String groupTag = ensureGroupTag(group);
        // A group that already holds an ad view returns here, before a listener is recorded for
        // it.
        if (hasAdView(group)) {
            return;
        }
        if (group.getTag() != null) {
            lastGroupTag = groupTag;
        }
        if (!TextUtils.isEmpty(groupTag)) {
            adViews.put(groupTag, listener);
        }
        ArrayList ads = adList;
        if (listener != null) {
            adAdapter = listener.getAdapter(ads);
        } else {
            adAdapter = null;
        }
        // With no adapter from the listener, nothing is shown or loaded; a null listener always
        // ends here.
        if (adAdapter == null) {
            environment.getConfig();
        }
        if (adAdapter == null) {
            return;
        }
        AtomicInteger atomicInteger = loadState;
        // adList is used directly only when it has entries and loadState is 1. The listener first
        // receives the ads wrapped in a TaskList, and then loadAd builds the carousel.
        if (ads != null && !ads.isEmpty() && atomicInteger.get() == 1) {
            loading = true;
            if (adViews.get(groupTag) != null) {
                TaskList list = new TaskList(ads);
                ((AdListener) adViews.get(groupTag)).onAdsLoaded(list);
                loadAd(group, ads, adAdapter);
            }
        } else if (atomicInteger.get() == 0) {
            // a load is already in progress
        } else {
            // Any other state, including 1 with an empty adList, starts a new load. Setting
            // loadState to 0 makes later calls do nothing while the load runs. The job holds the
            // group only through a weak reference, which does not keep the group from being
            // collected.
            atomicInteger.set(0);
            AdPlacement adPlacement = new AdPlacement(this, weakReference, false, 24);
            BaseApplication baseApplication = environment.getHost();
            AdService aiService = AdService.getInstance();
            aiService.submit(new DispatchRunnable(this, baseApplication, adPlacement, 17));
        }
    }

    /**
     * Any earlier carousel under the same tag is released and removed. The new carousel holds the
     * group weakly and is stored under the tag even when canShow is false.
     */
    public final void loadAd(ViewGroup viewGroup, List list, AdAdapter adapter) {
        String tag = ensureGroupTag(viewGroup);
        if (adHolders.containsKey(tag)) {
            ((AdCarousel) adHolders.get(ensureGroupTag(viewGroup))).release();
            adHolders.remove(ensureGroupTag(viewGroup));
        }
        AdCarousel carousel = new AdCarousel();
        carousel.containerRef = null;
        carousel.attached = false;
        carousel.timer = null;
        carousel.currentIndex = 0;
        carousel.ads = list;
        carousel.adapter = adapter;
        carousel.containerRef = new WeakReference(viewGroup);
        Objects.toString(carousel.containerRef.get());

        // When the carousel can show, a draw listener is added and the container is prepared. One
        // ad view is then inflated from the adapter's layout without attaching it, given a click
        // listener and the 2024 tag, and made the container's only child.
        if (carousel.canShow()) {
            carousel.adapter.getLayoutId();
            AdDrawListener drawListener = new AdDrawListener(carousel, list);
            ((ViewGroup) carousel.containerRef.get()).getViewTreeObserver().addOnDrawListener(drawListener);
            AdCarousel.prepareContainer((ViewGroup) carousel.containerRef.get());
            carousel.adapter.getLayoutId();
            LayoutInflater from = LayoutInflater.from(AdEnvironment.INSTANCE.getContext());
            View adView = from.inflate(carousel.adapter.getLayoutId().intValue(), (ViewGroup) carousel.containerRef.get(), false);
            if (adView != null) {
                adView.setOnClickListener(new ChannelClickListener(carousel, 9));
                adView.setTag(2024);
                ((ViewGroup) carousel.containerRef.get()).removeAllViews();
                if (adView.getParent() != null)
                    ((ViewGroup) adView.getParent()).removeView(adView);
                carousel.attachView((ViewGroup) carousel.containerRef.get(), adView, null);
            }
            // Display starts from index 0, and only when the list has entries.
            if (list != null && !list.isEmpty()) {
                carousel.currentIndex = 0;
                int size = list.size();

                if (size > 0) carousel.showNext();
            }
        }
        adHolders.put(ensureGroupTag(viewGroup), carousel);
    }

    public final AdListener lastAdListener() {
        if (adViews != null && !adViews.isEmpty()) {
            // android.util.ArrayMap orders entries by key hash, not insertion order, so the entry
            // at the highest index need not be the most recently registered listener.
            return (AdListener) adViews.valueAt(adViews.size() - 1);
        }
        return null;
    }

    @Override
    public final void pauseAd(ViewGroup group) {
        // Cancels and clears the carousel's timer. Unlike destroyAd, it keeps both the carousel
        // and the listener registered under the tag.
        if (group != null && group.getTag() != null) {
            String groupTag = group.getTag().toString();
            if (adHolders.get(groupTag) != null) {
                AdCarousel carousel = (AdCarousel) adHolders.get(groupTag);
                Timer timer = carousel.timer;
                if (timer != null) {
                    timer.cancel();
                    carousel.timer = null;
                }
            }
        }
    }

    @Override
    public final void destroyAd(ViewGroup group) {
        if (group != null && group.getTag() != null) {
            String groupTag = group.getTag().toString();
            // The listener gets onDestroy before it is removed, and the carousel is released
            // before it is dropped from adHolders.
            if (adViews.get(groupTag) != null) {
                ((AdListener) adViews.get(groupTag)).onDestroy();
            }
            adViews.remove(groupTag);
            if (adHolders.get(groupTag) != null) {
                ((AdCarousel) adHolders.get(groupTag)).release();
            }
            adHolders.remove(groupTag);
        }
    }
}
