package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a Connect SDK internal that R8 merged into the app package (an error-only response listener); only the member the merged class implements. */
public interface ErrorListener {
    void onError(HttpError error);
}
