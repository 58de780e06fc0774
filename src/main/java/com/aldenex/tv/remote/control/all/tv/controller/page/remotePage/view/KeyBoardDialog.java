package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.view;

import com.aldenex.tv.remote.control.all.tv.controller.BaseDialog;

/**
 * Abstract base for keyboard dialogs. KeyBoardDialog_ViewBinding binds its layout.
 */
public abstract class KeyBoardDialog extends BaseDialog {
    protected KeyBoardDialog() {
        super(null);
    }
}
