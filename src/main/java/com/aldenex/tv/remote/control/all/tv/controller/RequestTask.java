package com.aldenex.tv.remote.control.all.tv.controller;

import android.os.AsyncTask;

/**
 * Runs one ECP request off the main thread and hands the reply (or the failure) to its callback on
 * the main thread.
 */
public final class RequestTask extends AsyncTask<RokuCommand, Void, Object> {
    public interface Callback {
        void onResult(Object result, Exception error);
    }

    public final RequestWrapper request;
    public final Callback callback;
    private Exception error;

    public RequestTask(RequestWrapper request, Callback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    protected Object doInBackground(RokuCommand... commands) {
        try {
            return this.request.execute(commands.length > 0 ? commands[0] : null);
        } catch (Exception e) {
            this.error = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        if (this.callback != null) {
            this.callback.onResult(result, this.error);
        }
    }
}
