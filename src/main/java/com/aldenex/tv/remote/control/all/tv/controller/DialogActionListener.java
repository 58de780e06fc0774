/*
 * Handles a dialog button press in one of three ways chosen by kind. Kind 1 dismisses the update
 * dialog unless an update is required. Kind 0 acts on the UpdateDialogHelper's versionRule by its
 * type (Update, Web or NewApp), then dismisses unless the rule is both forced and shown
 * everywhere. Any other kind forwards the held object, a Uri, the dialog and the button index to a
 * static method of an external class. Both stored objects are untyped and are cast according to
 * kind.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.net.URLDecoder;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * This is cast to UpdateDialogHelper for kinds 0 and 1; for other kinds it is the external
     * object passed on with the Uri.
     */
    public final Object holder;
    /**
     * This is cast to an Activity for kinds 0 and 1, and to a Uri for other kinds.
     */
    public final Object context;

    public DialogActionListener(int i, Object holder, Object context) {
        this.kind = i;
        this.holder = holder;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        final Object callback = this.context;
        final Object dialogController = this.holder;

        switch (this.kind) {
            case 1: {

                UpdateDialogHelper dialogHelper = (UpdateDialogHelper) dialogController;
                // When an update is required, this button leaves the dialog open.
                if (!dialogHelper.isUpdateRequired()) {
                    dialogHelper.dismissDialog((Activity) callback);
                }
                break;
            }
            case 0: {

                UpdateDialogHelper dialogHelper2 = (UpdateDialogHelper) dialogController;
                UpdateConfig dialogConfig = dialogHelper2.versionRule;
                // A null versionRule means nothing is opened and this path does not dismiss the
                // dialog.
                if (dialogConfig != null) {
                    String actionType = dialogConfig.type;

                    Activity activity = (Activity) callback;
                    // A type outside the three cases opens nothing but still reaches the dismiss
                    // check below.
                    switch (actionType) {
                        case "Update": {
                            String packageId = dialogConfig.packageName;
                            String storeUrl = dialogConfig.utm;
                            RemoteKeyUtilsKt.openPlayStoreWithReferrer(activity, packageId, storeUrl);
                            break;
                        }
                        case "Web": {
                            Uri targetUri;
                            try {
                                // When isEncode is true, webUrl is URL-decoded first. If decoding
                                // or parsing throws, the raw webUrl is parsed instead. isEncode is
                                // unboxed here, so it must be non-null.
                                String destUrl = dialogConfig.isEncode.booleanValue() ? URLDecoder.decode(dialogConfig.webUrl) : dialogConfig.webUrl;
                                targetUri = Uri.parse(destUrl);
                            } catch (Exception e) {
                                e.printStackTrace();
                                targetUri = Uri.parse(dialogConfig.webUrl);
                            }
                            try {
                                // A failure to start the VIEW intent, such as no app to handle it,
                                // is caught and only printed.
                                activity.startActivity(new Intent("android.intent.action.VIEW", targetUri));
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                            break;
                        }
                        case "NewApp": {
                            boolean shouldPromptActivation = false;
                            String packageId = dialogConfig.packageName;
                            String utmReferrer = dialogConfig.utm;
                            try {
                                // getPackageInfo throws NameNotFoundException for an absent
                                // package, which leaves shouldPromptActivation false.
                                activity.getPackageManager().getPackageInfo(packageId, 0);
                                shouldPromptActivation = true;
                            } catch (PackageManager.NameNotFoundException ignored) {
                            }

                            // An installed app is launched; otherwise, or if launching fails, its store page opens.
                            if (shouldPromptActivation) {
                                // getLaunchIntentForPackage returns null for a package with no
                                // launcher entry. Any exception thrown by starting the intent
                                // lands in the catch below.
                                Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(packageId);
                                try {
                                    activity.startActivity(launchIntent);
                                } catch (Exception e3) {
                                    RemoteKeyUtilsKt.openPlayStoreWithReferrer(activity, packageId, utmReferrer);
                                }
                                break;
                            }

                            RemoteKeyUtilsKt.openPlayStoreWithReferrer(activity, packageId, utmReferrer);
                            break;
                        }
                    }

                    // Only a rule that is both isForce and isEveryWhere keeps the dialog open
                    // after the action. For example, isForce true with isEveryWhere false still
                    // dismisses.
                    if (!dialogConfig.isForce || !dialogConfig.isEveryWhere) {
                        dialogHelper2.dismissDialog(activity);
                    }
                }
                break;
            }
            default: {

                com.applovin.impl.q0.e((com.applovin.impl.q0) dialogController, (Uri) callback, dialogInterface, i);
                break;
            }
        }
    }

}
