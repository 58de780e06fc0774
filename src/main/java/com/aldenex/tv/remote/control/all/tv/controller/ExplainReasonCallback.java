package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ArrayList;

/**
 * Asked to explain why the denied permissions are needed.
 */
public interface ExplainReasonCallback {
    void onExplainRequest(PermissionScope scope, ArrayList deniedList);
}
