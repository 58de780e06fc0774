package com.aldenex.tv.remote.control.all.tv.controller;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer of a Fire TV REST command (kind 0 a voice command, kind 1 a key down/up) as a
 * true/false result: a successful HTTP answer is true, anything else false.
 */
public final class CommandCallback implements Callback {
    public final ResultCallback callback;
    public final int kind;

    public CommandCallback(ResultCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        Object body = response.body();
        if (body instanceof ResponseBody) {
            ((ResponseBody) body).close();
        }
        if (this.callback != null) {
            this.callback.onResult(response.isSuccessful());
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        if (this.callback != null) {
            this.callback.onResult(false);
        }
    }
}
