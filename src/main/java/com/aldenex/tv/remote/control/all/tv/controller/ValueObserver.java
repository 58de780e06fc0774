/*
 * Observer callbacks for a subscription, each item, an error, and completion.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface ValueObserver {
    void onComplete();

    void onError(Throwable th);

    void onNext(Object obj);

    void onSubscribe(Subscription subscription);
}
