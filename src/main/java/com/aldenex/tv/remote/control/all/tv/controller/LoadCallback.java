package com.aldenex.tv.remote.control.all.tv.controller;

public interface LoadCallback {
    void onFailure(HttpError httpError);

    void onSuccess(Object obj);
}
