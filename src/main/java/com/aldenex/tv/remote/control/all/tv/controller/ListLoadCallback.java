/*
 * Callback reporting either a failure message or the loaded list.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ArrayList;

public interface ListLoadCallback {
    void onFailed(String str);

    void onSuccess(ArrayList arrayList);
}
