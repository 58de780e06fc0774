/*
 * Application class that starts every app-wide service from onCreate, in a fixed order. Billing is
 * wired first: the product list, a pay client and a billing repository are handed to the shared
 * AppServices instance, and two coroutines are launched on the main dispatcher. Next comes a
 * one-time analytics event for a launch exactly one day after the first one, then the app-open and
 * interstitial ad configuration passed to MobileAdsHelper. After that it sets up Umeng analytics,
 * launch counters, TV discovery and Wi-Fi managers, LitePal and a first-launch infrared check. The
 * static counters are shared with other screens.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.ConsumerIrManager;

import androidx.multidex.MultiDex;

import com.google.android.gms.ads.AdActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.aldenex.tv.remote.control.all.tv.controller.page.startPage.StartActivity;

import app.billing.BillingExceptionHandler;
import app.billing.BillingPayClient;
import app.billing.core.BillingPayStarter;
import app.billing.core.Decoder;
import app.billing2.BillingRepository;
import app.billing2.InternalBillingRepository;
import app.billing3.ActivityLifecycleTracker;
import app.billing3.AppConfig;
import app.billing3.PurchaseHandler;
import app.billing.verify.SignatureVerifier;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.litepal.LitePal;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;

public class AllRemoteApp extends BaseApplication {
    /**
     * Subscription product ids copied into the billing catalog; onCreate reads indexes 0 to 2
     * directly, so the list must keep at least three entries.
     */
    public static final List premiumSkus = Arrays.asList("premium_weekly", "premium_monthly", "premium_yearly");
    /**
     * Launch count read from the "ad_show_count" preference and written back plus one in onCreate,
     * so after startup it includes the current launch.
     */
    public static int adShowCount;
    /**
     * Set in onCreate to the stored "sp_app_start_count_v5_3" value plus one; for example, a
     * stored 4 gives 5 for this launch.
     */
    public static int appStartCount;
    /** Read by RemoteNameActivity when it opens; nothing sets it. */
    public static int dataId;
    /**
     * Set to false by the static initializer; onCreate does not change it.
     */
    public static boolean started;

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        MultiDex.install(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        VipChecker previousChecker = VipChecker.instance;
        Decoder.decode(new byte[]{}, new byte[]{});
        String packageName = getPackageName();
        // The three subscription ids are copied into a mutable list, which becomes
        // PurchaseHandler's product list; the id and consumable lists are passed to it empty.
        String[] skus = new String[3];
        List skuSource = AllRemoteApp.premiumSkus;
        skus[0] = (String) skuSource.get(0);
        skus[1] = (String) skuSource.get(1);
        skus[2] = (String) skuSource.get(2);
        List newSkuList = Arrays.asList(skus);
        ArrayList newProductSkuList = new ArrayList<>(newSkuList);
        ArrayList<String> ids = new ArrayList<>();
        ArrayList<String> consumableIds = new ArrayList<>();
        VipChecker vipChecker = new VipChecker();
        Decoder.decode(new byte[]{}, new byte[]{});
        SharedHelper prefs = new SharedHelper(26);
        CallbackAdapter cb = new CallbackAdapter(prefs);
        Token usub = new Token(packageName);
        Decoder.decode(new byte[]{},
                new byte[]{});
        Decoder.decode(new byte[]{}, new byte[]{});
        Decoder.decode(new byte[]{}, new byte[]{});
        Decoder.decode(new byte[]{},
                new byte[]{});
        Decoder.decode(new byte[]{},
                new byte[]{});
        Decoder.decode(new byte[]{},
                new byte[]{});

        KeyHolder pub = new KeyHolder();
        byte[] keyHex = {};
        Decoder.INSTANCE.getClass();
        StringCodec.decode(keyHex, new byte[]{});
        String placeholderKey = BillingDefaults.placeholderKey;
        StringCodec.decode(new byte[]{}, new byte[]{});
        String currentPlaceholder = BillingDefaults.placeholderKey;
        // Startup stops with IllegalArgumentException when the token built from the package name
        // equals the default placeholder key.
        if (AppUtils.areEqual(usub.token, currentPlaceholder)) {
            throw new IllegalArgumentException(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        SignatureVerifier sig = new SignatureVerifier("");
        StringCodec.decode(new byte[]{}, new byte[]{});
        pub.verifier = sig;
        String useoKey = StringCodec.decode(new byte[]{}, new byte[]{});
        // Mode 4 is Context.MODE_MULTI_PROCESS; -1 is stored under the decoded key on every launch
        // and committed synchronously.
        SharedPreferences.Editor edit = getSharedPreferences(AppConfig.prefsName, 4).edit();
        edit.putInt(useoKey, -1);
        edit.commit();

        AppServices.Companion.getClass();
        AppServices manager = InstanceHolder.INSTANCE;
        manager.getClass();
        StringCodec.decode(new byte[]{}, new byte[]{});
        // The callback and the exception handler are attached before the initialized check, so
        // they are replaced even on a call that then throws.
        manager.callback = cb;
        CoroutineExceptionHandler.Key errorSink = CoroutineExceptionHandler.Key;
        BillingExceptionHandler exceptionHandler = new BillingExceptionHandler(errorSink);
        StringCodec.decode(new byte[]{}, new byte[]{});
        manager.exceptionHandler = exceptionHandler;
        // A second initialization of the shared manager throws instead of building a second
        // purchase handler and pay client.
        if (manager.initialized) {
            throw new IllegalArgumentException(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        manager.initialized = true;
        // The catalog is stored on the manager and reused by the pay client, together with a
        // verifier config built from the key holder.
        PurchaseHandler catalog = manager.purchaseHandler = new PurchaseHandler(this, null, newProductSkuList, ids, consumableIds);
        VerifierConfig verifierConfig = pub.createConfig();
        manager.payClient = new BillingPayClient(this, catalog, manager, verifierConfig);
        pub.createConfig();
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
        if (manager.purchaseHandler == null) {
            AppUtils.throwUninitialized(StringCodec.decode(new byte[]{}, new byte[]{}));
            throw null;
        }

        InternalBillingRepository repo = new InternalBillingRepository();
        BillingRepository billrepo = new BillingRepository(repo);
        // The repository is initialized with the package token, this context and 28,800,000 ms (8
        // hours) before it is published on the manager.
        billrepo.initialize(usub, this, 28800000L);
        manager.billingOperations = billrepo;
        CoroutineDispatcher ioDispatcher = DispatcherHolder.io;
        CoroutineDispatcher mainDispatcher = MainDispatcherHolder.main;
        // Two coroutines run on the main dispatcher combined with the manager's scope context: one
        // runs BillingPayStarter with the key holder, the other BillingPayInitLambda.
        ToastUtils.launch(manager, mainDispatcher.plus(manager.getScopeContext()), 0, new BillingPayStarter(manager, pub, null), 2);
        ToastUtils.launch(manager, mainDispatcher.plus(manager.getScopeContext()), 0, new BillingPayInitLambda(manager, null), 2);
        // The shared checker is swapped in only after the billing setup above has finished without
        // throwing.
        VipChecker.instance = vipChecker;

        // Logs a one-time event when the app is opened exactly one day after the first recorded launch.
        String firstRunKey = VipChecker.firstRunKey;
        SharedPreferences firstRunPrefs = getSharedPreferences(AppUtils.prefsName, 0);
        dateCheck:
        {
            // The check runs while the first-run flag is missing or false; once the event is
            // logged the flag is true and every later launch skips this block.
            if (firstRunPrefs.contains(firstRunKey) ? !firstRunPrefs.getBoolean(firstRunKey, false) : true) {
                String datePattern = StringCodec.decode(new byte[]{},
                        new byte[]{});
                Locale locale = Locale.getDefault();
                String today = new SimpleDateFormat(datePattern, locale).format(new Date());
                String lastDateKey = VipChecker.lastDateKey;
                String lastDate = AppUtils.getString(this, lastDateKey, null);
                // On the first check, today's date is stored and nothing is logged; the stored
                // date is written only here and never updated.
                if (lastDate == null) {
                    AppUtils.putString(this, lastDateKey, today);
                } else {
                    try {
                        String pattern = StringCodec.decode(new byte[]{},
                                new byte[]{});
                        Locale formatLocale = Locale.getDefault();
                        DateFormat format = new SimpleDateFormat(pattern, formatLocale);
                        Date last = format.parse(lastDate);
                        // Whole-day difference by integer division: 86,400,000 ms gives 1 and logs
                        // the event, 172,800,000 ms gives 2 and leaves the block. Because the
                        // stored date never moves, launches after the second day never match.
                        if ((format.parse(today).getTime() - last.getTime()) / 86400000L != 1L) {
                            break dateCheck;
                        }
                    } catch (Exception e) {
                        // A date that fails to parse skips the event without setting the flag.
                        break dateCheck;
                    }
                    FirebaseAnalytics analyticsInstance = FirebaseAnalytics.getInstance(this);
                    String eventName = StringCodec.decode(new byte[]{},
                            new byte[]{});
                    // Logs the decoded event name with no parameters, then commits the flag so the
                    // event is recorded at most once.
                    analyticsInstance.a.zzy(eventName, null);
                    SharedPreferences.Editor editor = getSharedPreferences(AppUtils.prefsName, 0).edit();
                    editor.putBoolean(firstRunKey, true);
                    editor.commit();
                }
            }
        }

        // Reads the stored count (default 0), adds one, keeps it in adShowCount and writes it back
        // in one expression.
        PrefsRepository.put(this, "ad_show_count", adShowCount = ((Integer) PrefsRepository.get(this, "ad_show_count", 0)).intValue() + 1);
        if (EmptyArrays.adHelper == null) {
            EmptyArrays.adHelper = MobileAdsHelper.INSTANCE;
        }

        MobileAdsHelper adHelper = (MobileAdsHelper) EmptyArrays.adHelper;
        if (adHelper != null) {
            AdLoader2 loader = AdLoader2.EMPTY;
            loader.delegate = adHelper;
            AdConfigBuilder builder;
            // adHelper is non-null here and was just set as the delegate, so the builder is always
            // created and the null branch is not taken.
            if (loader.delegate == null) {
                builder = null;
            } else {
                builder = new AdConfigBuilder();
                builder.requestConfig = null;
                builder.displayConfig = null;
                builder.timestampSource = null;
                builder.secondaryTimestamp = null;
                builder.switchConfig = null;
                builder.cachePolicy = null;
                builder.retryPolicy = null;
                builder.clearablePolicy = null;
                builder.loadTimeout = -1;
                builder.callbackHelper = null;
            }

            // Replaces the -1 default, so the 3000 ms fallback further down does not apply.
            builder.loadTimeout = 6000;
            AdRequestConfig requestConfig = new AdRequestConfig();
            AdPlacement defaultPlacement = requestConfig.placement = AdPlacement2.defaultPlacement;
            builder.requestConfig = requestConfig;

            AdSwitchConfig switchConfig = new AdSwitchConfig();
            switchConfig.placement = AdPlacement2.openAdPlacement;
            switchConfig.switchKey = "OpenAd_Switch";
            // removeAll followed by addAll keeps StartActivity in the allowed list exactly once,
            // even if the list already held it.
            Class[] switchActivities = {StartActivity.class};
            ArrayList switchAllowed = switchConfig.allowedActivities;
            switchAllowed.removeAll(Arrays.asList(switchActivities));
            switchAllowed.addAll(Arrays.asList(switchActivities));
            switchConfig.dispatchAdapter = new DispatchAdapter(4);
            builder.switchConfig = switchConfig;

            AdDisplayConfig displayConfig = new AdDisplayConfig();
            displayConfig.placement = defaultPlacement;
            Class[] displayActivities = {StartActivity.class};
            ArrayList displayAllowed = displayConfig.allowedActivities;
            displayAllowed.removeAll(Arrays.asList(displayActivities));
            displayAllowed.addAll(Arrays.asList(displayActivities));
            builder.displayConfig = displayConfig;

            // The cache policy gets a single request for the cache placement and a 15,000 ms
            // timeout.
            TimeoutPolicy cachePolicy = new CacheTimeoutPolicy();
            AdPlacement cachePlacement = AdPlacement2.cachePlacement;
            BoundedList boundedList = BoundedList.INSTANCE;
            CallbackRequest[] requests = {new CallbackRequest(cachePlacement, boundedList)};
            cachePolicy.entries.addAll(Arrays.asList(requests));
            cachePolicy.timeoutMs = 15000L;
            builder.cachePolicy = cachePolicy;

            // The clearable policy gets a single fallback slot bound to the fallback placement.
            TimeoutPolicy clearablePolicy = new ClearableTimeoutPolicy();
            AdPlacement fallbackPlacement = AdPlacement2.fallbackPlacement;
            AdSlotFallback fallback = new AdSlotFallback(0);
            fallback.placement = fallbackPlacement;
            AdSlotFallback[] fallbacks = {fallback};
            clearablePolicy.entries.addAll(Arrays.asList(fallbacks));
            builder.clearablePolicy = clearablePolicy;

            TimestampSource timestampSource = new TimestampSource(0);
            timestampSource.placement = AdPlacement2.timestampPlacement;
            builder.timestampSource = timestampSource;
            builder.callbackHelper = new SharedHelper(6);

            // Each config still null gets a default. At this point only secondaryTimestamp and
            // retryPolicy are unset, so only those two defaults are built.
            if (builder.displayConfig == null) {
                builder.displayConfig = new AdDisplayConfig();
            }

            if (builder.requestConfig == null) {
                builder.requestConfig = new AdRequestConfig();
            }

            if (builder.switchConfig == null) {
                AdSwitchConfig defaultSwitch = new AdSwitchConfig();
                builder.switchConfig = defaultSwitch;
                Class[] adActivities = {AdActivity.class};
                ArrayList defaultAllowed = defaultSwitch.allowedActivities;
                defaultAllowed.removeAll(Arrays.asList(adActivities));
                defaultAllowed.addAll(Arrays.asList(adActivities));
            }

            if (builder.timestampSource == null) {
                builder.timestampSource = new TimestampSource(0);
            }

            if (builder.secondaryTimestamp == null) {
                builder.secondaryTimestamp = new TimestampSource(1);
            }

            if (builder.cachePolicy == null) {
                builder.cachePolicy = new CacheTimeoutPolicy();
            }

            if (builder.clearablePolicy == null) {
                builder.clearablePolicy = new ClearableTimeoutPolicy();
            }

            if (builder.retryPolicy == null) {
                RetryPolicyConfig retryPolicy = new RetryPolicyConfig();
                byte[] data = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                // XOR-decodes the retry strategy name with a repeating key
                while (index < data.length) {
                    // The key index wraps at 8, so data byte i is XORed with key[i % 8], e.g. byte
                    // 9 with key[1]; the key needs at least eight bytes whenever data is longer
                    // than the key.
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    data[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                retryPolicy.strategy = new String(data, charset);
                // A retry limit of 30,000 ms is set on the default retry policy.
                retryPolicy.maxRetryMs = 30000L;
                builder.retryPolicy = retryPolicy;
            }

            // Only a negative timeout is replaced; 0 is kept.
            if (builder.loadTimeout < 0) {
                builder.loadTimeout = 3000;
            }

            // Builder fields are copied with casts, so each one must hold the concrete type
            // assigned above or a ClassCastException is thrown here.
            AdLoadConfig loadConfig = new AdLoadConfig();
            loadConfig.retryKey = "enable_retry_after_failed";
            loadConfig.retryDelayMs = 6000L;
            loadConfig.requestConfig = (AdRequestConfig) builder.requestConfig;
            loadConfig.displayConfig = (AdDisplayConfig) builder.displayConfig;
            loadConfig.timestampSource = (TimestampSource) builder.timestampSource;
            loadConfig.secondaryTimestamp = (TimestampSource) builder.secondaryTimestamp;
            loadConfig.switchConfig = (AdSwitchConfig) builder.switchConfig;
            loadConfig.cachePolicy = (CacheTimeoutPolicy) builder.cachePolicy;
            loadConfig.retryPolicy = (RetryPolicyConfig) builder.retryPolicy;
            loadConfig.clearablePolicy = (ClearableTimeoutPolicy) builder.clearablePolicy;
            loadConfig.loadTimeout = builder.loadTimeout;
            loadConfig.label = "";
            // An analyse percentage of 1.0, a 60,000 ms refresh interval and at most 2 retries,
            // each with a remote key name.
            loadConfig.analysePercentageKey = "fb_analyse_percentage_key";
            loadConfig.analysePercentage = 1.0F;
            loadConfig.reloadIntervalKey = "reload_interval_time";
            loadConfig.refreshIntervalKey = "refresh_interval_time";
            loadConfig.refreshIntervalMs = 60000L;
            loadConfig.maxRetries = 2;
            loadConfig.callbackHelper = (SharedHelper) builder.callbackHelper;
            loadConfig.enabled = true;

            // The helper is marked configured and given the application and config before any of
            // its tasks are queued.
            adHelper.configured.set(true);
            adHelper.application = this;
            adHelper.config = loadConfig;
            AtomicBoolean hookRegistered = adHelper.hookRegistered;
            // getAndSet makes sure one InitTask at most is added to the foreground hooks, however
            // many times this code runs.
            if (!hookRegistered.getAndSet(true)) {
                InitTask task = new InitTask();
                this.foregroundHooks.add(task);
            }

            if (adHelper.isEnabled()) {
                if (!hookRegistered.getAndSet(true)) {
                    InitTask task = new InitTask();
                    this.foregroundHooks.add(task);
                }

                // Rollout check 0 is posted to the main thread; check 1 follows only if the helper
                // still reports enabled.
                MainThreadExecutor.getInstance().execute(new RolloutCheckTask(adHelper, this, 0));
                if (adHelper.isEnabled()) {
                    MainThreadExecutor.getInstance().execute(new RolloutCheckTask(adHelper, this, 1));
                }

                // If the helper is already initialized, the app-open ad for the switch placement
                // is preloaded right away; otherwise a dispatch task is posted to the main thread.
                if (adHelper.initialized.get()) {
                    AppOpenAdManager.INSTANCE.preload(this, adHelper.getConfig().switchConfig.placement);
                } else {
                    DispatchHandler dispatchHandler = new DispatchHandler(0, adHelper, this);
                    MainThreadExecutor.getInstance().execute(new DispatchRunnable(adHelper, this, dispatchHandler, 0));
                }
            }
        }

        // Umeng logging is turned off, then the SDK starts with channel "AllRemote" and device
        // type 1, with automatic page collection.
        UMConfigure.setLogEnabled(false);
        MobclickAgent.PageMode pageCollectionMode = MobclickAgent.PageMode.AUTO;
        Analytics.app = this;
        UMConfigure.init(this, "", "AllRemote", 1, "");
        MobclickAgent.setPageCollectionMode(pageCollectionMode);
        // The incremented count is written under the same key to the preferences file named after
        // the package.
        int startCount = appStartCount = AppUtils2.getPrefInt(this, "sp_app_start_count_v5_3", 0) + 1;
        SharedPreferences.Editor countEditor = getSharedPreferences(getPackageName(), 0).edit();
        countEditor.putInt("sp_app_start_count_v5_3", startCount);
        countEditor.commit();
        DiscoveryManager discoveryManager = DiscoveryManager.getInstance();
        discoveryManager.context = this;
        // The Wi-Fi manager is created under its class lock so another thread cannot see a
        // half-built instance; its retry limit is set to 3 before discovery starts.
        synchronized (WifiConnectionManager.class) {
            WifiConnectionManager.instance = new WifiConnectionManager(this);
        }
        WifiConnectionManager.getInstance().retryLimit = 3;
        WifiConnectionManager.getInstance().getClass();
        discoveryManager.startDiscovery(null);
        DeviceManager.getInstance().app = this;
        TvRemoteConnection.getInstance().app = this;
        // Archive and extract directories for remote key files, placed under the cache and files
        // directories.
        RemoteKeyUtilsKt.archiveDir = this.getCacheDir() + "/remote_all/";
        RemoteKeyUtilsKt.extractDir = this.getFilesDir() + "/remote_all/";
        if (SingletonHolder.instance == null) {
            SingletonHolder.instance = new SingletonHolder();
        }

        // LitePal must be initialized before any of its database calls elsewhere in the app.
        LitePal.initialize(this);
        ToastUtils.enabled = true;
        Boolean trueValue = Boolean.TRUE;
        // "first_open" defaults to true and is cleared at once, so the infrared check runs on the
        // first launch only.
        if ((Boolean) PrefsRepository.get(this, "first_open", trueValue)) {
            Boolean falseValue = Boolean.FALSE;
            PrefsRepository.put(this, "first_open", falseValue);
            // The service can be null on devices without it; the first-open flag is already
            // cleared by then, so no result is ever stored for such a device.
            ConsumerIrManager irManager = (ConsumerIrManager) this.getSystemService("consumer_ir");
            if (irManager != null) {
                if (!irManager.hasIrEmitter()) {
                    Analytics.logEvent("", "");
                    PrefsRepository.put(this, "", falseValue);
                } else {
                    Analytics.logEvent("", "");
                    PrefsRepository.put(this, "", trueValue);
                }
            }
        }

        // Connection retry task 1 runs off the main thread once startup is done.
        BackgroundExecutor.execute(new ConnectionRetryTask(this, 1));
    }

    static {
        // Counters start at zero and started at false when the class loads; onCreate overwrites
        // both counters with the stored values.
        adShowCount = 0;
        appStartCount = 0;
        started = false;
    }

    /** Whether banners and interstitials go through IronSource (AdSdk) instead of AdMob (AdManager): no setting turns IronSource on, so the AdMob path runs. */
    public static boolean isIronSourceEnabled() {
        return false;
    }

    /** Debug trace of the IR test pages (log only; nothing is shown to the user). */
    public static void debugLog(String message) {
        android.util.Log.d("AllRemoteApp", String.valueOf(message));
    }

    /** Debug notes of the IR test pages; logged only, never shown as a toast. */
    public static void debugToast(Context context, String message) {
        debugLog(message);
    }

    /**
     * Like debugToast, this only logs the message.
     */
    public static void showMessage(Context context, String message) {
        debugLog(message);
    }
}
