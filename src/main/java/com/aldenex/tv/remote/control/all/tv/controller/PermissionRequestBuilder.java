package com.aldenex.tv.remote.control.all.tv.controller;

import androidx.fragment.app.FragmentActivity;

import java.util.Set;

/**
 * A runtime permission request being built: the permissions asked for (normal and special) and
 * the sets the request sorts them into as the user answers.
 */
public final class PermissionRequestBuilder {
    public int lightColor;
    public FragmentActivity activity;
    public Set<String> normalPermissions;
    public Set<String> specialPermissions;
    public Set<String> grantedPermissions;
    public Set<String> deniedPermissions;
    public Set<String> permanentDeniedPermissions;
    public Set<String> tempGrantedPermissions;
    public Set<String> tempDeniedPermissions;
    public Set<String> tempPermanentDeniedPermissions;
    public Set<String> forwardPermissions;
}
