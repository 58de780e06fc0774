package com.aldenex.tv.remote.control.all.tv.controller;

public interface LoadCallback {
    void onFailure(HttpError httpError);

    void onSuccess(Object obj);

    // Result of an ad load started by an AdComponent (banner and native managers); empty unless
    // the callback serves that role.
    default void onLoaded(Object ad) {
    }

    default void onFailed(Object error) {
    }

    default void notifyLoaded(Object ad) {
        onLoaded(ad);
    }

    default void notifyFailure(LoadError error) {
        onFailed(error);
    }

    default void onResult(Object ad) {
        if (ad != null) {
            onLoaded(ad);
        } else {
            onFailed(null);
        }
    }

    default void onComplete(Object ad) {
        onResult(ad);
    }
}
