package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The look of the full-screen ad dialogs (FullscreenDialog): windowStyle -1 means no window style
 * is given, so the dialog sets up its own full-screen window; lockedLayoutId / dismissibleLayoutId
 * are the content layouts of the two dialog modes. Nothing in this build shows a FullscreenDialog
 * or sets the layouts; they must be set before one is shown.
 */
public final class DialogStyleProvider {
    private static final DialogStyleProvider CURRENT = new DialogStyleProvider();

    public int windowStyle = -1;
    public int lockedLayoutId;
    public int dismissibleLayoutId;

    public static DialogStyleProvider current() {
        return CURRENT;
    }
}
