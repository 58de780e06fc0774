/*
 * Multi-role callback object: the kind field and the runtime type of payload decide which of its
 * many interface methods make sense, and each method casts payload to the type it needs. With a
 * ByteBuffer payload it is a big-endian byte reader; with a BoundedInputStream it parses BER
 * elements; with an AdController it forwards ad calls and falls back when that controller is null.
 * Other payloads make it a listener for Pangle and Vungle interstitials, retrofit replies, Rx
 * consumers, rewarded ads or remote screens. getInstance lazily builds one shared kind 0 instance,
 * and calling a method whose payload type differs from what was stored throws ClassCastException.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.connectsdk.service.AirPlayService;
import com.google.ads.mediation.pangle.renderer.PangleInterstitialAd;
import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.lg.frag.remote.LgRemoteFragment;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.IrUniRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.SamWifiErrorActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.ViewStateUpdater;
import com.vungle.mediation.VungleInterstitialAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import io.reactivex.Observer;

public final class TypeDispatcher implements AdController, HandlerContract, ByteReader, Callback, io.reactivex.functions.Consumer,
        BiConsumerCallback, CallbackContract, AdEventListener2, PAGInterstitialAdInteractionListener, Marker5,
        ActionContract, OnUserEarnedRewardListener, TaskContract {
    /**
     * volatile so that a thread reading the shared instance in getInstance sees a fully
     * constructed object.
     */
    public static volatile TypeDispatcher instance;
    public final int kind;
    public Object payload;

    public static TypeDispatcher getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (TypeDispatcher.class) {
                if (instance == null) {
                    instance = new TypeDispatcher(0);
                }
            }
        }
        return instance;
    }

    /**
     * flag is not used, and payload stays null until set directly.
     */
    public TypeDispatcher(int kind, boolean flag) {
        this.kind = kind;
    }

    public TypeDispatcher(int kind) {
        this.kind = kind;
        // Kind 10 gets an androidx ArrayMap (which toString prints as HttpHeaders), kind 14 a
        // HashSet, and every other kind, including the kind 0 from getInstance, the default from
        // ConnectionManager2.
        if (kind != 10) {
            if (kind != 14) {
                this.payload = ConnectionManager2.createDefault();
            } else {
                this.payload = new HashSet();
            }
        } else {
            this.payload = new androidx.collection.ArrayMap();
        }
    }

    public TypeDispatcher(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    public TypeDispatcher(ByteBuffer byteBuffer) {
        this.kind = 6;
        this.payload = byteBuffer;
        // order() changes the buffer object itself, so other holders of the same ByteBuffer also
        // read it big-endian from now on.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    @Override
    public final void initialize(Context context, InitConfig config, LoadCallback callback) {
        throw null;
    }

    @Override
    public final void loadAd(Context context, LoadConfig config, LoadCallback callback) {
        throw null;
    }

    @Override
    public final boolean isReady() {
        // A null controller counts as not ready; isActive, attachActivity, applyDialog and
        // launchAd use the same null check with their own fallback.
        AdController delegate = (AdController) this.payload;
        if (delegate != null) {
            return delegate.isReady();
        }
        return false;
    }

    // 大端序读取两个字节
    @Override
    public final int read() throws EndOfFileException {
        // Bytes 0x12 then 0x34 give 0x1234, and the result is always 0..65535. If only one byte
        // remains, it is consumed before EndOfFileException is thrown.
        return readShort() << 8 | readShort();
    }

    @Override
    public final int readInto(int length, byte[] buffer) {
        // Copies up to length bytes into buffer, always starting at index 0. It returns -1 when
        // the buffer is empty or length is 0, so a request for 0 bytes reads as end of stream.
        // Example: 10 bytes remain, length 4, so 4 bytes are copied, 4 is returned and 6 remain.
        ByteBuffer byteBuffer = (ByteBuffer) this.payload;
        int min = Math.min(length, byteBuffer.remaining());
        if (min == 0) return -1;
        byteBuffer.get(buffer, 0, min);
        return min;
    }

    @Override
    public final void onConfirmClick() {
        // The event is logged before the map check, so a click with an empty or missing key map is
        // still counted.
        Analytics.logEvent("Samsung_wifi_confirm_dialog_click_connect");
        SamWifiErrorActivity samWifiErrorActivity = (SamWifiErrorActivity) this.payload;
        ArrayMap arrayMap = samWifiErrorActivity.map;
        if (arrayMap == null || arrayMap.size() <= 0) {
            return;
        }
        // OK is preferred; ENTER is sent only when there is no OK entry, and with neither key
        // nothing is sent.
        if (samWifiErrorActivity.map.containsKey("OK")) {
            FeedbackHelper.sendKey(samWifiErrorActivity, (String) samWifiErrorActivity.map.get("OK"));
        } else if (samWifiErrorActivity.map.containsKey("ENTER")) {
            FeedbackHelper.sendKey(samWifiErrorActivity, (String) samWifiErrorActivity.map.get("ENTER"));
        }
    }

    @Override
    public final short readShort() throws EndOfFileException {
        ByteBuffer byteBuffer = (ByteBuffer) this.payload;
        if (byteBuffer.remaining() < 1) {
            throw new EndOfFileException();
        }
        // Masking with 255 gives the unsigned value 0..255 (a byte 0xFF becomes 255, not -1),
        // which read relies on to build a non-negative 16-bit value.
        return (short) (byteBuffer.get() & 255);
    }

    @Override
    public final void applyDialog(Activity activity, Dialog dialog, DispatchingListener dispatchingListener) {
        AdController delegate = (AdController) this.payload;
        if (delegate != null) {
            delegate.applyDialog(activity, dialog, dispatchingListener);
        } else {
            // With no controller the listener is told false at once, so a caller waiting for the
            // dialog result still gets one.
            dispatchingListener.onResult(false);
        }
    }

    @Override
    public final void attachActivity(FragmentActivity activity) {
        AdController delegate = (AdController) this.payload;
        if (delegate != null) {
            delegate.attachActivity(activity);
        }
    }

    @Override
    public final boolean isActive() {
        AdController delegate = (AdController) this.payload;
        if (delegate != null) {
            return delegate.isActive();
        }
        return false;
    }

    @Override
    public final void launchAd(Activity activity, String placement, ReactiveMarker callback) {
        AdController delegate = (AdController) this.payload;
        if (delegate != null) {
            delegate.launchAd(activity, placement, callback);
        } else if (callback != null) {
            // With no controller a non-null callback still receives a placeholder helper and then
            // false, in that order; a null callback gets nothing.
            TypeTaggedHelper helper = new TypeTaggedHelper(8);
            callback.onAdLoaded2(helper);
            callback.onResult(false);
        }
    }

    /** Same check as isActive (AndroidActivity asks it under this name before launchAd). */
    public final boolean isAdReady() {
        return isActive();
    }

    /**
     * The screens' "interstitial, then" step in one call: with no active controller the callback
     * gets false at once, else the ad is launched and the callback gets the result when it ends.
     */
    public final void showInterstitial(Activity activity, String placement, ReactiveMarker callback) {
        if (!isActive()) {
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        launchAd(activity, placement, callback);
    }

    public final void onBillingResult(String tag, LaunchError billingResult) {
        // A null billingResult throws before the deferred is touched. Completing the deferred
        // resumes whatever awaits it, and completing one that is already complete has no effect.
        NullChecks.checkParameterNotNull(billingResult, "billingResult");
        TagMessageEvent event = new TagMessageEvent(tag, billingResult);
        ((kotlinx.coroutines.CompletableDeferred) this.payload).complete(event);
    }

    public final void disconnectDevice(HttpError connectableDevice) {
        ((AirPlayService) this.payload).disconnect();
        AppHandlerHolder.post(new com.connectsdk.service.a_2(this, connectableDevice));
    }

    public final void updateItems(List data) {
        NullChecks.checkParameterNotNull(data, "data");
        BrowserModel model = (BrowserModel) this.payload;
        // The visible list is cleared first, then each item is kept if its name equals keyword
        // ignoring case and it is selected. Example: keyword "news" with items Sports, NEWS
        // (selected) and News (not selected) keeps only NEWS.
        model.visibleChannels.clear();
        Iterator it = data.iterator();

        ArrayList dataChannelList;
        while (true) {
            boolean hasNext = it.hasNext();
            // Read on every pass so that, when the loop breaks, dataChannelList refers to the
            // model's list.
            dataChannelList = model.visibleChannels;
            if (!hasNext) {
                break;
            }
            MediaItem dataChannel = (MediaItem) it.next();
            if (kotlin.text.StringsKt.equals(model.keyword, dataChannel.name, true)) {
                if (dataChannel.selected) {
                    dataChannelList.add(dataChannel);
                }
            }
        }

        // When nothing matched but data has items, the first item of data is shown whatever its
        // name or selection; empty data leaves the list empty.
        if (dataChannelList.isEmpty() && !((Collection) data).isEmpty()) {
            dataChannelList.add(data.get(0));
        }

        if (!dataChannelList.isEmpty()) {
            // The main-thread task is posted only when at least one channel is visible.
            ObjectHelper.postToMainThread(new ConnectionRetryTask((BrowserModel) this.payload, 12));
        }
    }

    @Override
    public final void accept(Object value) {
        // Kind 8 runs payload as an ActionTask and ignores value. Other kinds expect value to be a
        // Throwable and pass it to Observer.
        switch (this.kind) {
            case 8:
                ((ActionTask) this.payload).run();
                return;
            default:
                Throwable error = (Throwable) value;
                ((Observer) this.payload).onError(error);
                return;
        }
    }

    @Override
    public final void accept(Object map, Object value) {
        ((Map) map).put(((KeyMapper) this.payload).apply(value), value);
    }

    @Override
    public final void onAdClicked() {
        // Each Pangle callback forwards to g only when g is not null; otherwise the event is
        // dropped.
        MediationAdCallback mediationAdCallback = ((PangleInterstitialAd) this.payload).g;
        if (mediationAdCallback != null) {
            mediationAdCallback.reportAdClicked();
        }
    }

    @Override
    public final void onAdClicked(AdObject ad) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.payload;
        // Each Vungle callback forwards, passing the adapter itself, to the object returned by
        // VungleInterstitialAdapter.k only when that is not null; otherwise the event is dropped.
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdClicked(vungleInterstitialAdapter);
        }
    }

    @Override
    public final void onAdDismissed() {
        MediationAdCallback mediationAdCallback = ((PangleInterstitialAd) this.payload).g;
        if (mediationAdCallback != null) {
            mediationAdCallback.onAdClosed();
        }
    }

    @Override
    public final void onAdEnd(AdObject ad) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.payload;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdClosed(vungleInterstitialAdapter);
        }
    }

    @Override
    public final void onAdFailedToLoad(AdObject ad, AdException adException) {
        // The Vungle exception is converted to an AdError, and that AdError is what gets forwarded
        // with the adapter.
        AdError adError = VungleMediationAdapter.getAdError(adException);
        adError.toString();
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.payload;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdFailedToLoad(vungleInterstitialAdapter, adError);
        }
    }

    @Override
    public final void onAdFailedToPlay(AdObject ad, AdException adException) {
        VungleMediationAdapter.getAdError(adException).toString();
    }

    @Override
    public final void onAdImpression(AdObject ad) {
    }

    @Override
    public final void onAdLeftApplication(AdObject ad) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.payload;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdLeftApplication(vungleInterstitialAdapter);
        }
    }

    @Override
    public final void onAdLoaded(AdObject ad) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.payload;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdLoaded(vungleInterstitialAdapter);
        }
    }

    @Override
    public final void onAdShowed() {
        PangleInterstitialAd pangleInterstitialAd = (PangleInterstitialAd) this.payload;
        MediationAdCallback mediationAdCallback = pangleInterstitialAd.g;
        if (mediationAdCallback != null) {
            // Opened is reported before the impression, both on the same g callback.
            mediationAdCallback.onAdOpened();
            pangleInterstitialAd.g.reportAdImpression();
        }
    }

    @Override
    public final void onAdStart(AdObject ad) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.payload;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdOpened(vungleInterstitialAdapter);
        }
    }

    @Override
    public final void onClose() {
        AdHelper.getDialog((SamWifiErrorActivity) this.payload).dismiss();
    }

    /**
     * The Fire TV scan reply's listener: RemoteHelper.sendMediaScan hands a ResultCallback (the same
     * true/false role under its other name), other callers a ResultCallback2.
     */
    private static ResultCallback2 asResultCallback2(final Object payload) {
        // A ResultCallback is wrapped so it can be used as a ResultCallback2. A null payload fails
        // the instanceof test and comes back as null, which onFailure and onResponse treat as
        // having no listener.
        if (payload instanceof ResultCallback) {
            return new ResultCallback2() {
                @Override
                public void onResult(boolean success) {
                    ((ResultCallback) payload).onResult(success);
                }
            };
        }
        return (ResultCallback2) payload;
    }

    @Override
    public final void onFailure(Call call, Throwable error) {
        ResultCallback2 callback = asResultCallback2(this.payload);
        if (callback == null) {
            return;
        }
        // A network or conversion failure always reports false.
        callback.onResult(false);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        ResultCallback2 callback = asResultCallback2(this.payload);
        if (callback == null) {
            return;
        }
        // Only 403 counts as failure: 200 and any other code, such as 404 or 500, report true.
        if (response.code() == 200) {
            callback.onResult(true);
        } else if (response.code() == 403) {
            callback.onResult(false);
        } else {
            callback.onResult(true);
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        ((RewardedAdHolder) this.payload).adListener.onUserEarnedReward();
    }

    @Override
    public final void runKeyAction() {
        ((LgRemoteFragment) this.payload).startVoiceRecognition();
    }

    @Override
    public final void showFirstItem(ArrayList items) {
        IrUniRemoteActivity irUniRemoteActivity = (IrUniRemoteActivity) this.payload;
        // A finishing activity returns before sorting, so items is left in its original order.
        if (irUniRemoteActivity.isFinishing()) {
            return;
        }
        // Sorts the caller's list in place in natural order, so the smallest string comes first;
        // for example, b.txt and a.txt give a.txt. Elements must be mutually comparable, or the
        // sort throws.
        Collections.sort(items);
        String first = items.isEmpty() ? null : (String) items.get(0);
        // No file (the codes could not be had), or a null or empty first entry, leaves keyCodeMap unchanged.
        if (TextUtils.isEmpty(first)) {
            return;
        }
        // The key map is assigned on the calling thread, and only the view update is moved to the
        // UI thread.
        irUniRemoteActivity.keyCodeMap = RemoteKeyUtilsKt.buildKeyMap(first);
        irUniRemoteActivity.runOnUiThread(new ViewStateUpdater(this, 1));
    }

    // 返回值：实际跳过的字节数
    @Override
    public final long skip(long count) {
        ByteBuffer byteBuffer = (ByteBuffer) this.payload;
        // Example: 5 bytes remain and count is 8, so the position moves by 5 and 5 is returned.
        int min = (int) Math.min(byteBuffer.remaining(), count);
        ((Buffer) byteBuffer).position(byteBuffer.position() + min);
        return min;
    }

    @Override
    public final String toString() {
        // Kinds 18 and 21 add the held fragment to the default text; kind 10 prints the header map
        // alone.
        switch (this.kind) {
            case 10:
                return "HttpHeaders{mHeaders=" + ((androidx.collection.ArrayMap) this.payload) + '}';
            case 18:
                return super.toString() + "{fragment=" + ((LifecycleHostFragment) this.payload) + "}";
            case 21:
                return super.toString() + "{fragment=" + ((SupportRequestManagerFragment) this.payload) + "}";
            default:
                return super.toString();
        }
    }

    // 读取下一个 BER 编码元素，流结束时返回 null
    public final Asn1Element readTlv() throws IOException {
        // The cast throws unless payload is a BoundedInputStream. A first byte of -1 means the
        // stream has ended, and the null this returns is what stops readSequence.
        InputStream input = (BoundedInputStream) this.payload;
        int read = input.read();
        if (read == -1) return null;
        if ((input instanceof IndefiniteInputStream)) {
            ((IndefiniteInputStream) input).setEofMarkerEnabled(false);
        }
        int tagNumber = Asn1InputReader.readTagNumber(input, read);
        // In BER's identifier byte, bit 0x20 marks a constructed encoding, 0x40 the application
        // class and 0x80 the context-specific class.
        boolean constructed = (read & 32) != 0;
        int length = Asn1InputReader.readLength(input, Integer.MAX_VALUE);
        // A negative length stands for indefinite length, which BER allows only for constructed
        // encodings, hence the exception for a primitive.
        if (length < 0) {
            if (!constructed) throw new IOException("indefinite length primitive encoding encountered");

            IndefiniteInputStream indefiniteStream = new IndefiniteInputStream(input);
            // Application and tagged classes are tested before the universal tags, and 0x40 before
            // 0x80, so a byte with both bits set takes the application branch.
            if ((read & 64) != 0) {
                return new ApplicationParser(tagNumber, new TypeDispatcher(indefiniteStream, 1));
            }
            if ((read & 128) != 0) {
                return new TaggedParser(read, tagNumber, indefiniteStream);
            }
            TypeDispatcher typeDispatcher = new TypeDispatcher(indefiniteStream, 1);
            // Universal tag 4 is OCTET STRING, 16 is SEQUENCE and 17 is SET; any other universal
            // tag with indefinite length is rejected.
            if (tagNumber == 4) {
                return new OctetStringParser(typeDispatcher);
            }
            if (tagNumber == 16) {
                ConstructedParser parser = new ConstructedParser(0);
                parser.source = typeDispatcher;
                return parser;
            }
            if (tagNumber == 17) {
                return new ConstructedParser(typeDispatcher);
            }
            throw new IOException("unknown BER object encountered");
        }
        // With a definite length, the contents are limited to exactly length bytes of the input.
        DefiniteInputStream definiteStream = new DefiniteInputStream(input, length);
        if ((read & 64) != 0) {
            // Application objects are built now from all remaining content bytes, while tagged
            // ones are given the stream itself.
            return new ApplicationObject(definiteStream.readRemaining(), tagNumber, constructed);
        }
        if ((read & 128) != 0) {
            return new TaggedParser(read, tagNumber, definiteStream);
        }
        if (constructed) {
            if (tagNumber == 4) {
                return new OctetStringParser(new TypeDispatcher(definiteStream, 1));
            }
            if (tagNumber == 16) {
                ConstructedParser sequenceParser = new ConstructedParser(2);
                sequenceParser.source = new TypeDispatcher(definiteStream, 1);
                return sequenceParser;
            }
            if (tagNumber == 17) {
                ConstructedParser setParser = new ConstructedParser(3);
                setParser.source = new TypeDispatcher(definiteStream, 1);
                return setParser;
            }
            // Other constructed universal tags become an UnknownTaggedObject holding the full
            // contents.
            return new UnknownTaggedObject(definiteStream.readRemaining(), tagNumber, true);
        }
        // Primitives other than OCTET STRING are built from their content bytes; an OCTET STRING
        // keeps its content stream unread.
        if (tagNumber != 4) {
            return Asn1InputReader.createPrimitive(tagNumber, definiteStream.readRemaining());
        }
        OctetStringParser octetStringParser = new OctetStringParser();
        octetStringParser.source = definiteStream;
        return octetStringParser;

    }

    public final CallbackAdapter readSequence() throws IOException {
        // Reads elements until readTlv returns null at end of stream and adds each one's primitive
        // form, so an empty stream gives an empty vector; any IOException from readTlv propagates.
        CallbackAdapter aSN1EncodableVector = new CallbackAdapter(1);
        while (true) {
            Asn1Element tlv = readTlv();
            if (tlv == null) {
                return aSN1EncodableVector;
            }
            aSN1EncodableVector.addItem(tlv.toAsn1Primitive());
        }
    }
}
