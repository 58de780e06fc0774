package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.lg.frag.remote.LgRemoteFragment;
import com.connectsdk.core.ExternalInputInfo;
import com.connectsdk.service.capability.ExternalInputControl;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.List;

/**
 * Receives the TV's external inputs for the LG remote's input button: the fragment's list is
 * rebuilt from the input ids and its input popup opens. An error shows nothing.
 */
public final class InputListListener implements ExternalInputControl.ExternalInputListListener {
    public final LgRemoteFragment fragment;

    public InputListListener(LgRemoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<ExternalInputInfo> inputs) {
        if (!this.fragment.isAdded()) {
            return;
        }
        this.fragment.inputList.clear();
        if (inputs != null) {
            for (ExternalInputInfo input : inputs) {
                this.fragment.inputList.add(input.getId());
            }
        }
        this.fragment.showInputPopup();
    }

    @Override
    public void onError(ServiceCommandError error) {
    }
}
