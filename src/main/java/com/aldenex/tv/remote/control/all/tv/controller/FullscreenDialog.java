/*
 * Dialog whose mode picks a locked screen or a dismissible one, with both layout ids taken from
 * DialogStyleProvider.current(). When the provider's windowStyle is -1 and a window exists,
 * onCreate first reshapes that window to fill the screen and sets system UI visibility and window
 * flags. It adds API 30 flags through WindowCompatHelper and sets the status bar color. All of
 * this happens before super.onCreate and setContentView.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public final class FullscreenDialog extends Dialog {
    public final int mode;
    public final AdManager adManager;

    public FullscreenDialog(AdManager adManager, Context context, int themeResId, int mode) {
        super(context, themeResId);
        this.mode = mode;
        this.adManager = adManager;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Mode 0 gets the locked layout, which neither back nor a touch outside can close; every
        // other mode gets the dismissible layout, which either one closes.
        switch (this.mode) {
            case 0:
                // The window is restyled only when the provider reports windowStyle -1; otherwise
                // the theme's window is left as it is.
                if (DialogStyleProvider.current().windowStyle == -1) {
                    // requestWindowFeature must run before any content is added, which is why this
                    // block comes before super.onCreate and setContentView.
                    Window window = getWindow();
                    if (window != null) {
                        // Expand to full screen and hide the system bars
                        requestWindowFeature(1);
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        attributes.width = -1;
                        attributes.height = -1;
                        attributes.gravity = 17;
                        window.setAttributes(attributes);
                        window.setGravity(17);
                        window.getDecorView().setSystemUiVisibility(3334);
                        window.addFlags(-2080374784);
                        if (Build.VERSION.SDK_INT >= 30) {
                            WindowCompatHelper.applyApi30Flags(window);
                        }
                        window.setStatusBarColor(0);
                    }
                }
                super.onCreate(savedInstanceState);
                setContentView(DialogStyleProvider.current().lockedLayoutId);
                setCanceledOnTouchOutside(false);
                setCancelable(false);
                break;
            default:
                // Same window styling as mode 0, so a change to it must be made in both branches.
                if (DialogStyleProvider.current().windowStyle == -1) {
                    Window window = getWindow();
                    if (window != null) {
                        // Expand to full screen and hide the system bars
                        requestWindowFeature(1);
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        attributes.width = -1;
                        attributes.height = -1;
                        attributes.gravity = 17;
                        window.setAttributes(attributes);
                        window.setGravity(17);
                        window.getDecorView().setSystemUiVisibility(3334);
                        window.addFlags(-2080374784);
                        if (Build.VERSION.SDK_INT >= 30) {
                            WindowCompatHelper.applyApi30Flags(window);
                        }
                        window.setStatusBarColor(0);
                    }
                }
                super.onCreate(savedInstanceState);
                setContentView(DialogStyleProvider.current().dismissibleLayoutId);
                setCanceledOnTouchOutside(true);
                setCancelable(true);
        }
    }
}
