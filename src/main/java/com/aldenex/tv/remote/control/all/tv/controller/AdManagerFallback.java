/*
 * Loads Google native ads for tagged container views and renders each one into a NativeAdView,
 * using the layout and view ids from the adapter that a ConfigProvider returns. A single shared
 * INSTANCE holds loaderMap and currentState, and relies on state inherited from AdHost: the lock
 * object, stateMap, pendingMap, per-tag state, and a per-placement state code. bindAd and
 * attachView find or build an AdSlotState and pass it to startLoadWithView. That method either
 * shows a cached AdEntry right away, through populateAdView and then attachAdView, or builds an
 * AdLoader request. loadAd is a separate path keyed by an ActionItem. unbindAd and destroyAd
 * release the per-tag state. Placement state 0 is set under lock just before a request starts and
 * is treated as in flight. Cached ads are shown only in state 1. State 2 is set when no request
 * can be made.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AbstractAdRequestBuilder;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public final class AdManagerFallback extends AdHost implements ViewAttacher {
    /**
     * Built in the static initializer with an empty loaderMap and currentState -1, so every caller
     * shares one loaderMap and one state code.
     */
    public static final AdManagerFallback INSTANCE;
    /**
     * Maps an AdPlacement to the ShowCallback of a caller that arrived while a request for that
     * placement was already in flight. The entry is removed when a new request starts in
     * startLoadWithView, and in destroyAd for placements that are not persistent.
     */
    public HashMap loaderMap;
    /**
     * Starts at -1 and goes back to -1 after unbindAd and destroyAd. startLoadWithView sets it to
     * 4 when it shows a cached ad without making a request.
     */
    public int currentState;

    static {
        AdManagerFallback manager = new AdManagerFallback();
        manager.loaderMap = new HashMap<>();
        manager.currentState = -1;
        INSTANCE = manager;
    }

    /**
     * Inflates the adapter's layout and binds the NativeAd assets of entry into its child views.
     * It registers each view on holder.view and then makes the inflated layout the only child of
     * holder.view. It does nothing if provider is null, parent is null, or holder.view is null.
     * The rating and price views are optional; a missing view just skips that asset.
     */
    public static void populateAdView(NativeAdHolder holder, AdEntry entry, AdManager adManager, ConfigProvider provider, ViewGroup parent) {
        if (provider != null) {
            AdAdapter adapter = provider.getConfig();
            adapter.getLayoutRes();
            View adView = null;
            if (parent != null) {
                // attachToRoot is false, so parent is used only for context and layout params. The
                // inflated view is added to holder.view at the end, not to parent.
                adView = LayoutInflater.from(parent.getContext()).inflate(adapter.getLayoutRes().intValue(), parent, false);
            }
            if (adView != null && holder.view != null) {
                adapter.getHeadlineId();
                TextView headlineView = (TextView) adView.findViewById(adapter.getHeadlineId());
                adapter.getBodyId();
                TextView bodyView = (TextView) adView.findViewById(adapter.getBodyId());
                ViewGroup mediaContainer = (ViewGroup) adView.findViewById(-1);
                adapter.getIconId();
                ImageView iconView = (ImageView) adView.findViewById(adapter.getIconId());
                adapter.getCtaId();
                TextView ctaView = (TextView) adView.findViewById(adapter.getCtaId());

                RatingBar ratingBar = null;
                // The rating and price references may be a ready-made view or an Integer id looked
                // up in the inflated layout. Any other value leaves the view null, and that asset
                // is skipped.
                if (adapter.getRatingRef() instanceof RatingBar) {
                    ratingBar = (RatingBar) adapter.getRatingRef();
                } else if (adapter.getRatingRef() instanceof Integer) {
                    ratingBar = (RatingBar) adView.findViewById(((Integer) adapter.getRatingRef()));
                }

                TextView priceView = null;
                if (adapter.getPriceRef() instanceof TextView) {
                    priceView = (TextView) adapter.getPriceRef();
                } else if (adapter.getPriceRef() instanceof Integer) {
                    priceView = (TextView) adView.findViewById((Integer) adapter.getPriceRef());
                }

                NativeAd nativeAd = entry.nativeAd;

                // These fields are set before any asset is bound because each asset branch below
                // checks holder.nativeAd and holder.bound before writing text or images.
                holder.nativeAd = nativeAd;
                holder.entry = entry;
                holder.bound = true;

                if (headlineView != null) {
                    if (holder.view != null) {
                        // Registering the view on the NativeAdView tells the SDK which view shows
                        // the headline. The text is set separately just below.
                        holder.view.setHeadlineView(headlineView);
                    }
                    if (holder.nativeAd != null && holder.bound) {
                        headlineView.setText(holder.nativeAd.getHeadline());
                    }
                }

                if (bodyView != null) {
                    if (holder.view != null) {
                        holder.view.setBodyView(bodyView);
                    }
                    if (holder.nativeAd != null && holder.bound) {
                        bodyView.setText(holder.nativeAd.getBody());
                    }
                }

                if (mediaContainer != null) {
                    // The MediaView comes from entry.manager.target. This branch runs only when
                    // the layout has the container and the entry carries a manager with a non-null
                    // target.
                    if (holder.entry != null && holder.entry.manager != null && (MediaView) holder.entry.manager.target != null) {
                        holder.mediaContainer = mediaContainer;
                        mediaContainer.removeAllViews();
                        // A View can have only one parent, and addView throws if it still has one.
                        // So the MediaView is first detached from any container a previous show
                        // put it in.
                        if (((MediaView) holder.entry.manager.target).getParent() != null) {
                            ViewGroup p = (ViewGroup) ((MediaView) holder.entry.manager.target).getParent();
                            p.removeView((MediaView) holder.entry.manager.target);
                        }
                        // Layout params of -1, -1 are MATCH_PARENT in both directions, so the
                        // media fills the container.
                        holder.mediaContainer.addView((MediaView) holder.entry.manager.target, new ViewGroup.LayoutParams(-1, -1));
                        if (holder.entry.manager != null && holder.view != null) {
                            holder.view.setMediaView((MediaView) holder.entry.manager.target);
                        }
                        AdEntry e = holder.entry;
                        AdManager mgr = e.manager;
                        AdLoader2 loader = e.loader;
                        MediaView mediaView = (MediaView) mgr.target;
                        // Media content is taken from entry.loader.delegate. It is set only when
                        // both the MediaView and the loader are present; otherwise the MediaView
                        // is attached with no content.
                        if (mediaView != null && loader != null) {
                            mediaView.setMediaContent((MediaContent) loader.delegate);
                        }
                    }
                }

                if (iconView != null) {
                    if (holder.view != null) {
                        holder.view.setIconView(iconView);
                    }
                }
                if (iconView != null) {
                    // The icon image is set only when the ad actually has an icon. Without this
                    // check, getIcon().getDrawable() would throw for ads that have no icon.
                    if (holder.nativeAd != null && holder.nativeAd.getIcon() != null && holder.bound) {
                        iconView.setImageDrawable(holder.nativeAd.getIcon().getDrawable());
                    }
                }
                if (ctaView != null) {
                    if (holder.view != null) {
                        holder.view.setCallToActionView(ctaView);
                    }
                    if (holder.nativeAd != null && holder.bound) {
                        ctaView.setText(holder.nativeAd.getCallToAction());
                    }
                }

                if (ratingBar != null) {
                    if (holder.view != null) {
                        holder.view.setStarRatingView(ratingBar);
                    }
                    // Star rating is optional in a NativeAd, so the null check keeps floatValue()
                    // from throwing.
                    if (holder.nativeAd != null && holder.nativeAd.getStarRating() != null && holder.bound) {
                        ratingBar.setRating(holder.nativeAd.getStarRating().floatValue());
                    }
                }

                if (priceView != null) {
                    if (holder.nativeAd != null && holder.nativeAd.getStarRating() != null && holder.bound) {
                        priceView.setText(String.valueOf(holder.nativeAd.getStarRating().floatValue()));
                    }
                }

                holder.entry = entry;
                holder.nativeAd = nativeAd;

                // setNativeAd is called only after every asset view has been registered on the
                // same NativeAdView.
                if (holder.view != null) {
                    holder.view.setNativeAd(nativeAd);
                }

                // The view is detached from any existing parent before addView, which would throw
                // if it still had one.
                if (adView.getParent() != null) {
                    ViewGroup wrapper = (ViewGroup) adView.getParent();
                    wrapper.removeView(adView);
                }
                // After this step holder.view has exactly one child, the freshly inflated layout,
                // which replaces whatever an earlier show left there.
                holder.view.removeAllViews();
                holder.view.addView(adView);
            }
        }
    }

    /**
     * Reads the timeout policy from the global config source on every call and does not cache it.
     * bindAd uses its refreshInterval to decide whether a cached ad is too old.
     */
    public static ClearableTimeoutPolicy getAdConfig() {
        return MobileAdsHelper.configSource.getSettings().timeoutPolicy;
    }

    /**
     * Removes NativeAdView children from target and leaves other children in place. A null or
     * empty target is a no-op.
     */
    public final void removeExistingAdViews(ViewGroup target) {
        if (target != null && target.getChildCount() > 0) {
            int count = target.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = target.getChildAt(i);
                if (child instanceof NativeAdView) {
                    target.removeView(child);
                }
            }
        }
    }

    @Override
    public final void loadAd(ActionItem item, LoadCallback callback) {
        AdSlotFallback slot = (AdSlotFallback) item;
        ConfigSource source = MobileAdsHelper.configSource;
        if (source.isReady() && slot != null && slot.placement != null && !TextUtils.isEmpty(slot.placement.getAdUnitId())) {
            source.getSettings().getClass();
            AdEntry cached = (AdEntry) getCachedAd(slot.placement, "");
            getAdConfig().getClass();
            // A new request is made when nothing is cached, or when the placement reports it is
            // loading even though an entry is cached.
            if (cached == null || isLoading(slot.placement)) {
                slot.placement.prepareLoad();
                // The state check and setState(0) happen under the same lock, so two concurrent
                // callers cannot both start a request for this placement.
                synchronized (lock) {
                    if (getState(slot.placement, "") == 0) {
                        // Decoded string is not used.
                        byte[] encoded = {};
                        byte[] mask = {};
                        int i = 0;
                        int k = 0;
                        while (i < encoded.length) {
                            if (k >= 8) {
                                k = 0;
                            }
                            encoded[i] ^= mask[k];
                            i++;
                            k++;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        new String(encoded, charset);
                        // A request is already in flight, so this caller gets null at once instead
                        // of waiting for that result.
                        callback.onResult(null);
                        return;
                    }
                    setState(slot.placement, "", 0);
                }
                // The listener is attached with withAdListener and the callback with forNativeAd
                // below. One receives ad-level events and the other receives the loaded NativeAd.
                SlotAdListener listener = new SlotAdListener(this, callback, slot, 1);
                ViewLoadCallback cb = new ViewLoadCallback(this, slot, callback);
                byte[] encoded = {};
                byte[] mask = {};
                int i = 0;
                int k = 0;
                while (i < encoded.length) {
                    if (k >= 8) {
                        k = 0;
                    }
                    encoded[i] ^= mask[k];
                    i++;
                    k++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(encoded, charset);
                // Runs before the load time is stamped and the request is built, so the placement
                // is prepared before setLoadTime records the start.
                ensureNoCache(slot.placement);
                slot.placement.setLoadTime(System.currentTimeMillis());
                // The application context is used so that the loader holds no reference to a
                // shorter-lived context.
                Context context = source.context.getApplicationContext();
                String adUnitId = slot.placement.getAdUnitId();
                AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);
                builder.forNativeAd(cb);
                AdLoader loader = builder.withAdListener(listener).build();
                AbstractAdRequestBuilder<AdRequest.Builder> reqBuilder = new AdRequest.Builder();
                getAdConfig().getClass();
                // The HTTP timeout is fixed at 60000 ms (60 seconds), whatever the timeout policy
                // says.
                AdRequest request = reqBuilder.setHttpTimeoutMillis(60000).build();
                // The second argument asks the loader for one native ad.
                loader.loadAds(request, 1);
            } else {
                boolean expired = isExpired(slot.placement, "");
                // The cached entry is returned silently, without calling the callback, if it has
                // expired, its state is not 1, the placement is loading, or no provider is active.
                if (expired || getState(slot.placement, "") != 1 || isLoading(slot.placement) || getConfigOrNull() == null) {
                    return;
                }
                Context appContext = source.context.getApplicationContext();
                // A new holder and manager are attached to the cached entry on each hand-over, so
                // it does not carry views from an earlier show.
                NativeAdHolder holder = new NativeAdHolder(appContext);
                Context adCtx = source.context.getApplicationContext();
                AdManager adManager = new AdManager(adCtx);
                cached.holder = holder;
                cached.manager = adManager;
                ((ConfigProvider) getConfigOrNull()).onAdReady(cached);
            }
            return;
        }
        callback.onResult(null);
    }

    @Override
    public final void bindAd(ViewGroup target) {
        StringCodec.decode(new byte[]{}, new byte[]{});
        ConfigSource source = MobileAdsHelper.configSource;
        if (!source.isReady()) {
            if (target != null) {
                target.setVisibility(8);
                return;
            }
            return;
        }
        if (target == null || target.getTag() == null) {
            return;
        }
        String tag = target.getTag().toString();
        setTagState(tag, 1);
        registerTag(target, tag);
        getAdConfig().getClass();
        AdSlotState state = (AdSlotState) findSlot(tag);
        if (state == null) {
            return;
        }
        // A weak reference lets the slot point at the container without keeping it alive after its
        // screen is gone.
        state.groupRef = new WeakReference(target);
        String tagCacheKey = buildCacheKey((AdPlacement) state.placement);
        boolean dirty = false;
        getAdConfig().getClass();
        long currentTime = System.currentTimeMillis();
        AdLog log = ((AdPlacement) state.placement).getLog(1);
        // With no log entry the timestamp counts as 0, so the first bind is marked dirty. Example:
        // refreshInterval 30000, last log at 100000, now 140000. The age is 40000, which is more
        // than 30000, so the ad is dirty.
        if ((currentTime - (log != null ? log.timestamp : 0L)) > getAdConfig().refreshInterval) {
            dirty = true;
        } else if (getState((AdPlacement) state.placement, tag) == 1 && isShowingAd(state)) {
            dirty = true;
        }
        // Makes the tag's own provider the active one before any ad is handed to it.
        if (getConfigOrNull() != getConfigForTag(tag)) {
            setConfig((ConfigProvider) getConfigForTag(tag));
        }

        boolean sameTag = tag.equals(tagCacheKey);
        if (sameTag) {
            // A request for this placement and tag is already in flight, so binding again starts
            // nothing.
            if (getState((AdPlacement) state.placement, tag) == 0) {
                return;
            }
            if (dirty) {
                releaseSlot((AdPlacement) state.placement, tag);
                // flagA set to true makes startLoadWithView skip its immediate show from cache.
                // flagB set to true skips the ReqShow log event and removes the stateMap entry
                // instead of writing false.
                state.flagA = dirty;
                state.flagB = true;
                startLoadWithView(source.context.getApplicationContext(), state, (ConfigProvider) getConfigForTag(tag));
                return;
            }
            AdEntry cachedEntry = (AdEntry) getCachedAd((AdPlacement) state.placement, tag);
            // A cached ad is shown only when the tag has a provider and the state is 1.
            if (getConfigForTag(tag) == null || getState((AdPlacement) state.placement, tag) != 1) {
                return;
            }

            StringCodec.decode(new byte[]{}, new byte[]{});
            AdPlacement placement = (AdPlacement) state.placement;
            // With no pending load for the placement, the tag's cache and timer are cleared and
            // startLoad fetches a replacement while the cached ad is shown.
            if (this.pendingMap.get(placement) == null) {
                clearCache(tag);
                clearTimer(tag);
                startLoad(source.context.getApplicationContext(), state, (ConfigProvider) getConfigForTag(tag));
            }
            // Show sequence: new holder and manager for the entry, clear the container through
            // NativeAdManager, notify the provider, bind the assets, attach the view, then mark it
            // shown.
            if (cachedEntry != null) {
                Context renderCtx = target.getContext();
                NativeAdHolder holder = new NativeAdHolder(renderCtx);
                Context managerCtx = target.getContext();
                AdManager adManager = new AdManager(managerCtx);
                cachedEntry.holder = holder;
                cachedEntry.manager = adManager;
                NativeAdManager.INSTANCE.destroyAd(target);
                ((ConfigProvider) getConfigForTag(tag)).onAdReady(cachedEntry);
                ((ConfigProvider) getConfigForTag(tag)).getConfig();
                populateAdView(holder, cachedEntry, adManager, (ConfigProvider) getConfigForTag(tag), target);
                attachAdView(holder, state.getView());
                markShown(target);
                return;
            }
        } else {
            // The tag no longer matches the placement's cache key, so the slot is released and
            // fully reloaded. It reloads with the immediate cache show skipped only when the ad
            // was found dirty.
            releaseSlot((AdPlacement) state.placement, tag);
            state.flagA = dirty;
            state.flagB = true;
            startLoadWithView(source.context.getApplicationContext(), state, (ConfigProvider) getConfigForTag(tag));
        }
    }

    @Override
    public final void attachView(Context context, ViewGroup target, AdPlacement placement, String tag, ConfigProvider provider) {
        getAdConfig().getClass();
        getAdConfig().getClass();
        AdSlotState state = new AdSlotState();
        state.mode = 1;
        state.placement = placement;
        state.tag = tag;
        state.groupRef = new WeakReference(target);
        state.groupRef2 = new WeakReference(target);
        startLoadWithView(context, state, provider);
    }

    @Override
    public final void unbindAd(ViewGroup target) {
        // Decoded string is not used.
        byte[] encoded = {};
        byte[] mask = {};
        int i = 0;
        int k = 0;
        while (i < encoded.length) {
            if (k >= 8) {
                k = 0;
            }
            encoded[i] ^= mask[k];
            i++;
            k++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset);
        if (target == null || target.getTag() == null) {
            return;
        }
        String tag = target.getTag().toString();
        AdSlotState state = (AdSlotState) findSlot(tag);
        setTagState(tag, 2);
        if (state == null) {
            return;
        }
        getAdConfig().getClass();
        HashMap stateMap = (HashMap) this.stateMap;
        boolean containsKey = stateMap.get((AdPlacement) state.placement) != null;
        if (containsKey) {
            Object value = stateMap.get((AdPlacement) state.placement);
            if (Boolean.FALSE.equals(value)) {
                stateMap.remove((AdPlacement) state.placement);
            }
        }
        releaseSlot((AdPlacement) state.placement, tag);
        currentState = -1;
    }

    @Override
    public final void loadAdWithCallback(Context context, BaseRequestState req, Callback callback) {
        AdSlotState state = (AdSlotState) req;
        startLoadWithView(context, state, (ConfigProvider) callback);
    }

    @Override
    public final int getAdType() {
        throw null;
    }

    @Override
    public final void destroyAd(ViewGroup target) {
        // Decoded string is not used.
        byte[] encoded = {};
        byte[] mask = {};
        int i = 0;
        int k = 0;
        while (i < encoded.length) {
            if (k >= 8) {
                k = 0;
            }
            encoded[i] ^= mask[k];
            i++;
            k++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset);
        if (target == null || target.getTag() == null) {
            return;
        }
        String tag = target.getTag().toString();
        // activeTags is guarded by this object's monitor, not by the lock object that guards the
        // placement state.
        synchronized (this) {
            activeTags.remove(tag);
        }
        AdSlotState state = (AdSlotState) findSlotOrNull(tag);
        setTagState(tag, 3);
        AdHost.clearContainer(target);
        NativeAdManager.INSTANCE.destroyAd(target);
        if (state == null) {
            return;
        }
        AdEntry cachedEntry = (AdEntry) getCachedAd((AdPlacement) state.placement, tag);
        clearCache(tag);
        clearTimer(tag);
        getAdConfig().getClass();
        HashMap loaderStore = this.loaderMap;
        AdPlacement placement = (AdPlacement) state.placement;
        boolean persistent = isPersistent(placement);
        if (!persistent) {
            if (cachedEntry != null) {
                NativeAd ad = cachedEntry.nativeAd;
                if (ad != null) {
                    // destroy() releases the SDK's resources for this ad, so the entry cannot be
                    // shown again afterwards.
                    ad.destroy();
                }
                AdManager manager = cachedEntry.manager;
                if (manager != null) {
                    // Clearing these references drops the entry's links to views, so the container
                    // and MediaView are not kept alive through the cache.
                    manager.target = null;
                }
                NativeAdHolder holder = cachedEntry.holder;
                if (holder != null) {
                    holder.view = null;
                    holder.mediaContainer = null;
                    holder.entry = null;
                    holder.nativeAd = null;
                }
            }
            loaderStore.remove((AdPlacement) state.placement);
            ensureNoCache((AdPlacement) state.placement);
            clearAdState((AdPlacement) state.placement, tag);
            clearCallbacks((AdPlacement) state.placement, tag);
            onReleased((AdPlacement) state.placement);
        }
        // These resets run for persistent placements too, so a destroyed slot always starts from a
        // clean state on its next bind.
        resetLoaded((AdPlacement) state.placement);
        state.reset();
        notifyRemoved(tag);
        currentState = -1;
    }

    @Override
    public final AdPolicy getAdConfigNode() {
        return getAdConfig();
    }

    /**
     * Central show-or-load path. If the config is not ready, it hides the view and calls the
     * provider with null. A null state or a state without a view returns with no callback. Under
     * lock it registers the slot and provider for the key. Then it either shows a valid cached
     * entry at once, joins an in-flight request, or starts a new AdLoader request. Without an ad
     * unit id it sets state 2 and reports null.
     */
    public final void startLoadWithView(Context context, AdSlotState state, ConfigProvider provider) {
        ConfigSource source = MobileAdsHelper.configSource;
        if (!source.isReady()) {
            if (state != null && state.getView() != null) {
                state.getView().setVisibility(8);
            }
            if (provider != null) {
                provider.onResult(null);
                return;
            }
            return;
        }
        if (state == null) {
            // Decoded string is not used.
            byte[] encoded = {};
            byte[] mask = {};
            int i = 0;
            int k = 0;
            while (i < encoded.length) {
                if (k >= 8) {
                    k = 0;
                }
                encoded[i] ^= mask[k];
                i++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
            return;
        }
        if (state.getView() == null) {
            return;
        }

        Object tagObj = state.getView().getTag();
        // An empty tag string counts as missing, the same as a null tag.
        boolean missingTag = tagObj == null || tagObj.toString().isEmpty();

        // The context is held weakly. If it has been collected by the check below, no request is
        // made and the slot gets state 2.
        WeakReference contextRef = new WeakReference(context);
        String key = AdHost.buildKey(state);

        synchronized (lock) {
            // A busy key means this slot is already being handled, so the whole call is dropped
            // with no callback.
            if (isBusy(key)) {
                return;
            }
            if (missingTag) {
                setTagState(key, 1);
            }
            getAdConfig().getClass();
            // A provider is created for the key only if none exists, so a later provider passed
            // for the same key does not replace the first one.
            if (getConfigForTag(key) == null) {
                createConfig(key, provider);
            }
            setConfig((ConfigProvider) getConfigForTag(key));
            putSlot(key, state);
            releaseSlot((AdPlacement) state.placement, key);

            // Requests that bindAd restarts carry flagB set to true and are not logged again as
            // ReqShow.
            boolean ownPlacement = !state.flagB;
            if (ownPlacement) {
                AdAdapterBase.logEvent((Context) contextRef.get(),
                        (AdPlacement) state.placement,
                        (String) state.tag, "ReqShow");
            }
            markShown(state.getView());
        }

        NativeAdManager managerInstance = NativeAdManager.INSTANCE;
        boolean hasAd = false;

        source.getSettings().getClass();
        if (contextRef.get() == null) {
            hasAd = false;
        } else {
            hasAd = !TextUtils.isEmpty(((AdPlacement) state.placement).getAdUnitId());
        }

        if (hasAd) {
            // The show listener is registered on the view before the cache check, so it is in
            // place on both the cached path and the request path.
            managerInstance.requestAd(state.getView(), new ShowListener(this, provider, state, key, state));
            AdEntry cachedEntry = (AdEntry) getCachedAd((AdPlacement) state.placement, key);

            getAdConfig().getClass();
            boolean showing = isShowingAd(state);

            // Immediate show needs a cached entry, no ad currently showing, flagA false (not a
            // forced refresh), and an unexpired entry. If these hold but there is no provider or
            // the state is not 1, the method returns without showing anything and without making a
            // request.
            if (cachedEntry != null && !showing && !state.flagA && !isExpired((AdPlacement) state.placement, key)) {
                ConfigProvider cur = (ConfigProvider) getConfigForTag(key);
                if (cur != null && getState((AdPlacement) state.placement, key) == 1) {
                    if (!state.flagB) {
                        AdAdapterBase.logEvent((Context) contextRef.get(),
                                (AdPlacement) state.placement,
                                (String) state.tag, "ShowedImmediately");
                    }

                    AdPlacement placement = (AdPlacement) state.placement;
                    boolean notLoading = (this.pendingMap.get(placement) == null);
                    // With no pending load, a replacement is fetched in the background while the
                    // cached ad is shown.
                    if (notLoading) {
                        clearCache(key);
                        clearTimer(key);
                        startLoad((Context) contextRef.get(), state, provider);
                    }

                    // Code 4 marks that the ad was shown from cache without a new request.
                    currentState = 4;

                    Context viewCtx = (Context) contextRef.get();
                    NativeAdHolder holder = new NativeAdHolder(viewCtx);

                    Context managerCtx = (Context) contextRef.get();
                    AdManager adManager = new AdManager(managerCtx);

                    cachedEntry.holder = holder;
                    cachedEntry.manager = adManager;

                    ViewGroup target = state.getView();
                    managerInstance.destroyAd(target);

                    ((ConfigProvider) getConfigForTag(key)).onAdReady(cachedEntry);
                    ((ConfigProvider) getConfigForTag(key)).getConfig();

                    populateAdView(holder, cachedEntry, adManager,
                            (ConfigProvider) getConfigForTag(key),
                            state.getView());

                    ViewGroup dest = state.getView();
                    attachAdView(holder, dest);
                    markShown(state.getView());
                }
                return;
            }

            // Own requests (flagB false) write false into stateMap, which unbindAd later removes.
            // Restarted requests remove the entry instead.
            if (!state.flagB) {
                ((HashMap) this.stateMap).put((AdPlacement) state.placement, false);
            } else {
                ((HashMap) this.stateMap).remove((AdPlacement) state.placement);
            }
            // Both flags are cleared so the next call on this slot is treated as a plain request.
            state.flagA = false;
            state.flagB = false;

            AdPlacement placement = (AdPlacement) state.placement;
            placement.prepareLoad();

            LoadListener listener = new LoadListener(this, state, provider, contextRef);
            ShowCallback showCb = new ShowCallback(this, state, contextRef, state, provider);

            synchronized (lock) {
                // State 0 means a request for this placement and key is already in flight. This
                // caller's listener and ShowCallback are registered to that request instead of
                // starting a second one.
                boolean needStart = !state.flagA && getState((AdPlacement) state.placement, key) == 0;
                if (needStart) {
                    // Decoded string is not used.
                    byte[] encoded = {};
                    byte[] mask = {};
                    int i = 0;
                    int k = 0;
                    while (i < encoded.length) {
                        if (k >= 8) {
                            k = 0;
                        }
                        encoded[i] ^= mask[k];
                        i++;
                        k++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(encoded, charset);
                    registerListener((AdPlacement) state.placement, listener);
                    HashMap varMap = this.loaderMap;
                    varMap.put((AdPlacement) state.placement, showCb);
                    return;
                }
                // Setting state 0 inside the lock makes concurrent callers see this request as in
                // flight before it is actually sent.
                resetLoaded((AdPlacement) state.placement);
                setState((AdPlacement) state.placement, key, 0);
            }

            long now = System.currentTimeMillis();
            AdPlacement p = (AdPlacement) state.placement;
            p.setLoadTime(now);

            // This request passes showCb directly to the builder, so any ShowCallback left in
            // loaderMap from an earlier joined request is dropped.
            this.loaderMap.remove((AdPlacement) state.placement);

            byte[] encoded = {};
            byte[] mask = {};
            int i = 0;
            int k = 0;
            while (i < encoded.length) {
                if (k >= 8) {
                    k = 0;
                }
                encoded[i] ^= mask[k];
                i++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);

            AdPlacement forClear = (AdPlacement) state.placement;
            ensureNoCache(forClear);
            clearCache(key);
            clearTimer(key);

            Context adContext = (Context) contextRef.get();
            String adUnitId = ((AdPlacement) state.placement).getAdUnitId();
            AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(adContext, adUnitId);
            adLoaderBuilder.forNativeAd(showCb);
            AdLoader loader = adLoaderBuilder.withAdListener(listener).build();

            AbstractAdRequestBuilder<AdRequest.Builder> requestBuilder = new AdRequest.Builder();
            getAdConfig().getClass();
            // The HTTP timeout is fixed at 60000 ms, as in loadAd.
            AdRequest request = requestBuilder.setHttpTimeoutMillis(60000).build();

            // state.mode sets how many ads are requested; attachView sets it to 1.
            loader.loadAds(request, state.mode);
            return;
        }

        // Reached when the context was collected or the ad unit id is empty. State 2 records that
        // no request was made, and the provider gets null.
        setState((AdPlacement) state.placement, key, 2);
        if (provider != null) {
            provider.onResult(null);
        }
    }

    /**
     * Puts holder.view into target as its NativeAdView child. If holder.view is already the first
     * NativeAdView child of target, it only marks the container shown. Otherwise it clears old
     * NativeAdView children, detaches holder.view from any other container, adds it, and makes
     * target visible (0 is View.VISIBLE). A null target is a no-op.
     */
    public final void attachAdView(NativeAdHolder holder, ViewGroup target) {
        if (target != null) {
            if (holder.view != null) {
                NativeAdView existing = null;
                if (target.getChildCount() > 0) {
                    int count = target.getChildCount();
                    for (int i = 0; i < count; i++) {
                        View child = target.getChildAt(i);
                        if (child instanceof NativeAdView) {
                            existing = (NativeAdView) child;
                            break;
                        }
                    }
                }
                // existing is the first NativeAdView child found. The early exit happens only when
                // that child is this holder's view and its parent is target itself.
                if (existing == holder.view && holder.view.getParent() != null) {
                    NativeAdView adView = holder.view;
                    if (adView.getParent() == target) {
                        // Already attached to this container; decoded string is not used.
                        byte[] encoded = {};
                        byte[] mask = {};
                        int i = 0;
                        int k = 0;
                        while (i < encoded.length) {
                            if (k >= 8) {
                                k = 0;
                            }
                            encoded[i] ^= mask[k];
                            i++;
                            k++;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        new String(encoded, charset);
                        markShown(target);
                        return;
                    }
                }
            }
            removeExistingAdViews(target);
            // A busy tag stops the attach after the old ad views have already been removed, so the
            // container can be left without an ad view.
            if (target.getTag() != null && isBusy(target.getTag().toString())) {
                return;
            }

            // Removes holder.view from its current parent, since it is a NativeAdView child there.
            // This must happen because addView below throws for a view that still has a parent.
            removeExistingAdViews((ViewGroup) holder.view.getParent());

            NativeAdManager.INSTANCE.destroyAd(target);
            target.addView(holder.view);
            target.setVisibility(0);
            markShown(target);
        }
    }
}
