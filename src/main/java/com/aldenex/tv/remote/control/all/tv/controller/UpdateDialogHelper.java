/*
 * Singleton that holds the update rule and the state of the update dialog. isVersionApplicable
 * checks the installed version code against the rule's version list or threshold. dismissDialog
 * closes a showing dialog when the activity is still usable, and it always resets the showing
 * flag. isUpdateRequired reports whether the rule forces an update.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UpdateDialogHelper {

    public static final UpdateDialogHelper INSTANCE = new UpdateDialogHelper();

    /**
     * Every path through dismissDialog resets this flag to false, including the exception path.
     */
    public final AtomicBoolean dialogShowing = new AtomicBoolean(false);

    public UpdateConfig versionRule;

    public int attempts;

    public WeakReference activityRef;

    public AlertDialog dialog;

    public ForegroundHook versionInfo;

    public LifecycleHook listener;

    public UpdateDialogHelper() {
        versionRule = null;
        attempts = 0;
        activityRef = null;
        dialog = null;
        versionInfo = null;
        listener = null;
    }

    public static int parseVersionNumber(String text) {
        // Takes the first run of digits and dots and parses it as an int. "<=120" gives 120. "1.2"
        // fails to parse and gives -1, as do text with no digits and empty input.
        if (TextUtils.isEmpty(text)) return -1;
        Matcher matcher = Pattern.compile("[0-9.]+").matcher(text);
        if (matcher.find()) {
            try {
                return Integer.parseInt(matcher.group());
            } catch (Exception e) {
            }
        }
        return -1;
    }

    public static boolean isVersionApplicable(UpdateDialogHelper updateDialogHelper, BaseApplication baseApplication) {
        // The result is false unless a rule is present and enabled and an application is given.
        if (updateDialogHelper.versionRule != null && updateDialogHelper.versionRule.enabled && baseApplication != null) {
            try {
                WeakReference weakReference = new WeakReference(baseApplication);
                PackageInfo packageInfo = ((Context) weakReference.get()).getPackageManager().getPackageInfo(((Context) weakReference.get()).getPackageName(), 0);
                if (packageInfo != null) {
                    int versionCode = packageInfo.versionCode;
                    String rule = updateDialogHelper.versionRule.versionCodes;
                    // With no code list, the rule applies when the installed code is below
                    // versionCode: installed 5 against rule 6 gives true.
                    if (TextUtils.isEmpty(rule)) {
                        if (versionCode < updateDialogHelper.versionRule.versionCode.intValue()) return true;
                    } else {
                        // An "&" list matches exact codes: "10&12" with installed 12 gives true.
                        if (rule.contains("&")) {
                            String[] split = rule.trim().split("&");
                            for (String pattern : split) {
                                int parsedVersion = parseVersionNumber(pattern);
                                if (parsedVersion != -1 && versionCode == parsedVersion) {
                                    return true;
                                }
                            }
                        } else if (rule.contains("<=") || rule.contains("<")) {
                            // With "<=15", the split gives an empty part (-1, skipped) and 15, so
                            // installed 15 gives true; with "<15", installed 15 gives false.
                            boolean contains = rule.contains("=");
                            for (String pattern : rule.trim().split(contains ? "<=" : "<")) {
                                int parsedVersion = parseVersionNumber(pattern);
                                if (parsedVersion != -1) {
                                    if (contains ? versionCode <= parsedVersion : versionCode < parsedVersion) return true;
                                }
                            }
                        } else {
                            // Otherwise the rule is a space-separated list of exact codes, such as
                            // "7 9".
                            for (String pattern : rule.split(" ")) {
                                int parsedVersion = parseVersionNumber(pattern);
                                if (parsedVersion != -1 && versionCode == parsedVersion) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package is logged and the method returns false.
                e.printStackTrace();
            }
        }
        return false;
    }

    public final void dismissDialog(Activity activity) {
        AtomicBoolean dialogShowing = this.dialogShowing;
        try {
            // The dialog is dismissed only when the activity is alive, not finishing and not
            // restricted. Otherwise the reference stays, but the flag is still cleared.
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing() && !activity.isRestricted()) {
                if (this.dialog != null && this.dialog.isShowing()) {
                    this.dialog.dismiss();
                    this.dialog = null;
                }
            }
            dialogShowing.set(false);
        } catch (Exception e) {
            e.printStackTrace();
            dialogShowing.set(false);
        }
    }

    public final boolean isUpdateRequired() {
        // A forced update needs the rule to be present, enabled and marked force.
        return this.versionRule != null && this.versionRule.enabled && this.versionRule.isForce;
    }
}
