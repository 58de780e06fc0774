/* Stand-in for rxjava's ObservableAmb.AmbInnerObserver as ArrayAmbSubscriber uses it: a disposable slot that DisposableHelper disposes. */
package com.aldenex.tv.remote.control.all.tv.controller;

import io.reactivex.disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;

public final class AmbInnerObserver extends AtomicReference<Disposable> {
}
