package com.aldenex.tv.remote.control.all.tv.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.tv.remote.control.all.tv.controller.databinding.ActivityMirrorBinding;
import com.aldenex.tv.remote.control.all.tv.controller.databinding.FragmentCastTabBinding;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.mirror.MirrorActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.roku.RokuActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.tab.CastFragment;
import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.MainActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.subscription.SubscriptionActivity;
import com.android.billingclient.api.Purchase;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * J23: the premium state. The app's own verifier has no key (hidden string), so here a purchase can only count
 * through a verifier this test installs; the purchase arrives through the app's purchases-updated listener.
 */
@Config(qualifiers = "w411dp-h891dp")
public class PremiumTest extends AppTest {

    static final KeyPair TEST_KEY = newKey();

    static KeyPair newKey() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            return generator.generateKeyPair();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A subscription purchase as the store hands it over, signed with the test's key. */
    static Purchase signedPurchase(String productId) throws Exception {
        String json = "{\"orderId\":\"GPA.0000-TEST\",\"productId\":\"" + productId + "\",\"purchaseTime\":1700000000000,"
                + "\"purchaseState\":0,\"purchaseToken\":\"token-" + productId + "\",\"acknowledged\":true}";
        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(TEST_KEY.getPrivate());
        signer.update(json.getBytes(StandardCharsets.UTF_8));
        return new Purchase(json, Base64.getEncoder().encodeToString(signer.sign()));
    }

    static final List<String> verified = new CopyOnWriteArrayList<>();
    static volatile boolean trustTestKey;

    /**
     * Test code only: the billing client's verifier becomes the app's own (which accepts nothing: its key is a hidden
     * string), recording what it is asked; once trustTestKey is set it also accepts what the test's key signed.
     */
    static void installTestVerifier() throws Exception {
        VerifierConfig config = (VerifierConfig) InstanceHolder.INSTANCE.payClient.preferences;
        PurchaseVerifier shipped = config.verifier;
        PurchaseVerifier testVerifier = purchase -> {
            verified.add(purchase.sku);
            return shipped.verifyPurchase(purchase) || trustTestKey && signedByTestKey(purchase);
        };
        java.lang.reflect.Field field = VerifierConfig.class.getField("verifier");
        field.setAccessible(true);
        field.set(config, testVerifier);
    }

    static boolean signedByTestKey(AppConstants purchase) {
        try {
            Signature check = Signature.getInstance("SHA256withRSA");
            check.initVerify(TEST_KEY.getPublic());
            check.update(purchase.signedData.getBytes(StandardCharsets.UTF_8));
            return check.verify(Base64.getDecoder().decode(purchase.signature));
        } catch (Exception e) {
            return false;
        }
    }

    /** Lets the billing work that follows a verification run out. */
    static void settle() {
        long end = System.currentTimeMillis() + 300;
        waitUntil("billing settled", () -> System.currentTimeMillis() > end, 1000);
    }

    /** The store reports a purchase to the app's purchases-updated listener. */
    static void storeReports(Purchase purchase) {
        InstanceHolder.INSTANCE.payClient.purchasesListener.onItemsReady(BillingErrors.ok, Collections.singletonList(purchase));
    }

    static Fragment page(RokuActivity roku, String tag) {
        waitUntil("page " + tag, () -> roku.getSupportFragmentManager().findFragmentByTag(tag) != null
                && roku.getSupportFragmentManager().findFragmentByTag(tag).getView() != null, 2000);
        return roku.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void verifiedPurchaseUnlocksMirroringAndTheHomeShowsNoAds() throws Exception {
        saveRemote("Roku TV", "wifi", "Roku", "127.0.0.2", "");   // no TV answers there
        MainActivity home = (MainActivity) launch();
        assertEquals(View.VISIBLE, home.findViewById(R.id.main_banner).getVisibility());
        RecyclerView list = home.findViewById(R.id.rv_remote);
        waitUntil("home list row", () -> list.getChildCount() > 0, 2000);
        list.getChildAt(0).performClick();
        RokuActivity roku = (RokuActivity) next(home);
        roku.getBinding().ivTabCast.performClick();
        CastFragment cast = (CastFragment) page(roku, "f3");
        ((FragmentCastTabBinding) cast.binding).clScreenMirror.performClick();
        ActivityController<MirrorActivity> mirrorScreen = Robolectric.buildActivity(MirrorActivity.class,
                shadowOf(roku).getNextStartedActivity()).setup();
        MirrorActivity mirror = mirrorScreen.get();
        View start = ((ActivityMirrorBinding) mirror.getBinding()).tvBtnStart;

        // not premium: mirroring leads to the subscription screen
        start.performClick();
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(mirror).getNextStartedActivity().getComponent().getClassName());

        // a signed purchase, but the app's verifier (no key) accepts none
        verified.clear();
        trustTestKey = false;
        installTestVerifier();
        storeReports(signedPurchase("premium_monthly"));
        waitUntil("purchase checked", () -> verified.size() == 1, 3000);
        settle();
        assertFalse(AppUtils.isPremium());

        // the test's key is trusted: a purchase altered after signing is still refused, the signed one counts
        trustTestKey = true;
        Purchase signed = signedPurchase("premium_yearly");
        storeReports(new Purchase(signed.a.replace("premium_yearly", "premium_monthly"), signed.b));
        waitUntil("altered purchase checked", () -> verified.size() == 2, 3000);
        settle();
        assertFalse(AppUtils.isPremium());

        storeReports(signedPurchase("premium_monthly"));
        waitUntil("premium", AppUtils::isPremium, 3000);
        assertTrue(AppUtils.isVip() && AppUtils.isAdFree() && AppUtils.isSubscribed());
        assertNotNull(InstanceHolder.INSTANCE.billingOperations.getClient());   // stored: the next start begins premium

        // back on the mirroring screen: no banner, and mirroring opens the system cast settings
        mirrorScreen.pause().stop().restart().start().resume();
        assertEquals(View.GONE, ((ActivityMirrorBinding) mirror.getBinding()).frameBannerMirror.getVisibility());
        start.performClick();
        assertEquals("android.settings.CAST_SETTINGS", shadowOf(mirror).getNextStartedActivity().getAction());

        // a home screen opened now: no banner requested or shown, no interstitials, the header offers the subscription's management
        FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).a.events.clear();
        ActivityController<MainActivity> homeAgain = Robolectric.buildActivity(MainActivity.class).create().start();
        MainActivity premiumHome = homeAgain.get();
        assertEquals(View.GONE, premiumHome.findViewById(R.id.main_banner).getVisibility());
        assertEquals(0, ((android.view.ViewGroup) premiumHome.findViewById(R.id.main_banner)).getChildCount());
        assertEquals(View.GONE, premiumHome.findViewById(R.id.tv_ac_remote).getVisibility());
        assertEquals(premiumHome.getString(R.string.manage_subscription),
                ((TextView) premiumHome.findViewById(R.id.tx_sub_enter)).getText().toString());
        for (Object[] event : FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).a.events) {
            assertFalse("ad requested: " + event[1], "ReqShow".equals(event[0]));
        }
        assertFalse(((com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.view.ChooseWifiNativeAd)
                premiumHome.findViewById(R.id.home_native_ad)).loaded);
        assertFalse(TypeDispatcher.getInstance().isActive());

        // in front, the home asks the store for the owned purchases: the stand-in store lists none, so premium ends
        homeAgain.resume();
        waitUntil("premium dropped", () -> !AppUtils.isPremium(), 3000);
        waitUntil("stored premium cleared", () -> InstanceHolder.INSTANCE.billingOperations.getClient() == null, 3000);
    }
}
