package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.roku.frag.remote.RemoteFragment;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.roku.frag.touch.TouchFragment;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.FireTvPingActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.IrAbRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.LgWifiErrorActivity;

import java.util.ArrayDeque;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A callback R8 merged from several small classes; kind says which one it is and what target is:
 * 4 the rating dialog's holder (target = BrandListActivity), 8 the pool of spare key locks,
 * 9 the Fire TV app list (FireTvPingActivity), 10 the reply of a Fire TV REST command
 * (target = ResultCallback), 14 the back interstitial of the IR test remote (finishes it),
 * 15 the QuickSet SDK connection (starts polling the service), 16 the "enter IP" dialog of the LG
 * search screen, 20 the small photo list's click holder (owner = PhotoControlFragment), 21 / 25 the
 * input / voice key of the Roku remote (run after DisplayUtils counted the key), 27 a reward
 * item holder.
 */
public final class BackPressCallback implements ItemListener, Callback, ReactiveMarker, AdEventListener2, DialogHelper.IpListener {
    public final int kind;
    public final Object target;
    public final Object owner;
    public final Object activity;
    /** Kind 8: spare locks, at most 10. */
    private final ArrayDeque pool = new ArrayDeque();
    /** The last token handed over by saveToken. */
    public String token;

    public BackPressCallback(int kind) {
        this(null, kind);
    }

    public BackPressCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.owner = target;
        this.activity = target;
    }

    // ---- kind 8 ----

    public void recycle(LockedCounter counter) {
        synchronized (this.pool) {
            if (this.pool.size() < 10) {
                this.pool.offer(counter);
            }
        }
    }

    public void saveToken(String token) {
        this.token = token;
    }

    /** A billing result nobody waits for here. */
    public void handleBack(Object result, List purchases) {
    }

    // ---- kind 9: Fire TV apps ----

    @Override
    public void onItemsChanged(final List items) {
        if (this.kind != 9) {
            return;
        }
        final FireTvPingActivity page = (FireTvPingActivity) this.target;
        page.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (page.isFinishing()) {
                    return;
                }
                page.appList.clear();
                if (items != null) {
                    page.appList.addAll(items);
                }
                if (page.appAdapter != null) {
                    page.appAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onVisibilityChanged(boolean isOpen) {
    }

    // ---- kind 10: Fire TV REST reply ----

    @Override
    public void onResponse(Call call, Response response) {
        Object body = response.body();
        if (body instanceof ResponseBody) {
            ((ResponseBody) body).close();
        }
        if (this.target instanceof ResultCallback) {
            ((ResultCallback) this.target).onResult(response.isSuccessful());
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        if (this.target instanceof ResultCallback) {
            ((ResultCallback) this.target).onResult(false);
        }
    }

    // ---- kind 14: the interstitial before leaving the IR test remote ----

    @Override
    public void onAdLoaded2(TypeTaggedHelper result) {
    }

    @Override
    public void onAdFailedToLoad2(AdEvent event) {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowed() {
    }

    /** The interstitial is over (or was not shown): the screen closes. */
    @Override
    public void onAdStateChanged(boolean showing) {
        if (this.kind == 14) {
            ((IrAbRemoteActivity) this.target).finish();
        }
    }

    public void onResult(boolean shown) {
        onAdStateChanged(shown);
    }

    // ---- kind 15: QuickSet SDK ----

    /** The QuickSet services are bound: poll until the service reports ready. */
    public void onServiceConnected() {
        if (this.kind == 15) {
            new BackgroundThread(((QuickSetBinder) this.target).connection).start();
        }
    }

    // ---- kind 16: IP typed in the LG search screen ----

    @Override
    public void onTextEntered(String text) {
        if (this.kind == 16) {
            ((LgWifiErrorActivity) this.target).finishWithIp(text, true);
        }
    }

    // ---- kinds 21 / 25: Roku keys ----

    @Override
    public void runKeyAction() {
        switch (this.kind) {
            case 21: {
                RemoteFragment fragment = (RemoteFragment) this.target;
                if (fragment.isAdded()) {
                    new KeyboardDialog(fragment.requireContext()).show();
                }
                return;
            }
            case 25: {
                TouchFragment fragment = (TouchFragment) this.target;
                if (!fragment.isAdded()) {
                    return;
                }
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.PROMPT", "Please start your voice");
                try {
                    fragment.requireActivity().startActivityForResult(intent, 99);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(fragment.requireContext(), R.string.no_support_voice, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default:
                return;
        }
    }
}
