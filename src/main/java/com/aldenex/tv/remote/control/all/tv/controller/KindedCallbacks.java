/*
 * A single class stands in for many unrelated callback interfaces, and the int kind fixed at
 * construction picks the branch inside the methods that switch on it. createComponent returns
 * registrar components, a version publisher or executors depending on kind. onApplyWindowInsets
 * moves the navigation-bar inset into a view's bottom padding. The Function and Continuation
 * methods map their input to bytes, constants or completed tasks. The remaining methods forward to
 * a token store, a stream factory or a feedback helper, or do nothing.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import androidx.arch.core.util.Function;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.database.DatabaseRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.base.MvpBaseActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.FireTvPingActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import kotlin.jvm.internal.Intrinsics;

public final class KindedCallbacks implements ValueCallback, Function, OnApplyWindowInsetsListener, Continuation, ObjectInputStreamProvider, ResultCallback2, SuccessContinuation, BaseQuickAdapter.OnItemChildClickListener, INativeTokenGeneratorListener, ShapeAppearanceModel.CornerSizeUnaryOperator, Transformer, BooleanCallback, StateEventListener {
    /**
     * Chooses the branch in each switching method. Values without their own case run the default
     * branch.
     */
    public final int kind;

    @Override
    public final void onChanged(boolean enabled) {
        int value = FireTvPingActivity.DEFAULT_MODE;
    }

    @Override
    public final void onEvent(StateEvent event) {
    }

    public KindedCallbacks(int i) {
        this.kind = i;
    }

    @Override
    public final Object createComponent(ComponentLookup container) {
        // Matching is by value, not by position. Kind 17 reaches its own case even though default
        // is written earlier. Kinds 1 and 2, like any other unlisted value, get
        // FirebaseMessagingRegistrar's component.
        switch (this.kind) {
            case 0:
                return AbtRegistrar.a(container);
            default:
                return FirebaseMessagingRegistrar.a(container);
            case 3:
                return DatabaseRegistrar.a(container);
            case 4:
                // Gathers every LibraryVersionComponent registered in the container and pairs the
                // set with one lazily created, process-wide CallbackAdapter.
                Set components = container.setOf(LibraryVersionComponent.class);
                CallbackAdapter callbackAdapter = CallbackAdapter.instance;
                if (callbackAdapter == null) {
                    synchronized (CallbackAdapter.class) {
                        // The re-check under the class lock makes a thread that waited on the lock
                        // reuse the adapter another thread has just stored, rather than creating a
                        // second one.
                        callbackAdapter = CallbackAdapter.instance;
                        if (callbackAdapter == null) {
                            callbackAdapter = new CallbackAdapter(0);
                            CallbackAdapter.instance = callbackAdapter;
                        }
                    }
                }
                return new VersionPublisher(components, callbackAdapter);
            case 5:
                // Kinds 5, 6 and 7 each return the executor from a different ExecutorsRegistrar
                // lazy field (a, c, b in that order). The cast throws ClassCastException if get()
                // yields anything but a ScheduledExecutorService.
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 6:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 7:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 8:
                LazyValue lazyExecutor = ExecutorsRegistrar.a;
                // Kind 8 returns the shared UiThreadExecutor rather than a lazily built one.
                return UiThreadExecutor.INSTANCE;
            case 17:
                return FirebaseInstallationsRegistrar.a(container);
        }
    }

    @Override // com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator
    public final CornerSize apply(CornerSize cornerSize) {
        // Same for every kind: the corner size is handed to LibraryLambdas.keepCorner.
        return LibraryLambdas.keepCorner(cornerSize);
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Both branches replace only the bottom padding with the navigation-bar inset and keep
        // left, top and right. An inset of 48 px sets the bottom padding to 48, replacing rather
        // than adding to the old value. The same insets object is returned, not consumed.
        switch (this.kind) {
            case 2:
                int baseValue = BaseActivity.initialValue;
                Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars());
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), insets.bottom);
                break;
            default:
                int mvpValue = MvpBaseActivity.DEFAULT_VALUE;
                // Only the default branch checks view and insets for null, so a null there throws
                // before any padding changes.
                Intrinsics.checkNotNullParameter(view, "v");
                Intrinsics.checkNotNullParameter(windowInsetsCompat, "insets");
                Insets insets2 = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars());
                Intrinsics.checkNotNullExpressionValue(insets2, "getInsets(...)");
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), insets2.bottom);
                break;
        }
        return windowInsetsCompat;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Both branches make the same call with the application instance and 80, so kind does not
        // change the outcome.
        switch (this.kind) {
            case 22:
                FeedbackHelper.show(BaseApplication.instance, 80);
                break;
            default:
                FeedbackHelper.show(BaseApplication.instance, 80);
                break;
        }
    }

    @Override // com.unity3d.services.ads.token.INativeTokenGeneratorListener
    public final void onReady(String token) {
        // Every kind stores the generated token through InMemoryTokenStorage.
        InMemoryTokenStorage.a(token);
    }

    @Override
    public final ObjectInputStream provideObjectInputStream(InputStream inputStream) {
        // Stream creation is left entirely to ObjectStreamFactory, and kind is not consulted.
        return ObjectStreamFactory.create(inputStream);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // The task and its outcome are ignored. Kind 9 yields 403, and any other kind yields -1.
        switch (this.kind) {
            case 9:
                return 403;
            default:
                return -1;
        }
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object value) {
        // Both branches cast value to TaskResult, so any other type throws ClassCastException. The
        // cast value is then dropped, and an already completed task with a null result is
        // returned.
        switch (this.kind) {
            case 20:
                TaskResult result = (TaskResult) value;
                return Tasks.forResult(null);
            default:
                TaskResult otherResult = (TaskResult) value;
                return Tasks.forResult(null);
        }
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object value) {
        switch (this.kind) {
            case 1:
                // Kind 1 passes the item to AppLovinNativeAdImpl.u. The cast throws if value is of
                // another type.
                com.applovin.impl.y4 item = (com.applovin.impl.y4) value;
                return AppLovinNativeAdImpl.u(item);
            default:
                EncodableMessage message = (EncodableMessage) value;
                // The getClass() calls serve as null checks: a null message or encoder throws
                // NullPointerException here, before any encoding starts.
                message.getClass();
                MessageEncoder encoder = MessageEncoders.ENCODER;
                encoder.getClass();
                // The buffer is in memory, so the returned array holds exactly the bytes encodeTo
                // wrote. A message that writes 12 bytes comes back as a 12-byte array.
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                try {
                    encoder.encodeTo(message, outputStream);
                } catch (IOException e) {
                    // On failure, whatever was written so far is returned.
                }
                return outputStream.toByteArray();
        }
    }
}
