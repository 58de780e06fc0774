/*
 * Receives the TV's current 3D state and asks the shared device manager's control to set the
 * opposite state. A null state, a missing control or an error result leaves 3D unchanged.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.command.ServiceCommandError;

public final class ThreeDToggleCallback implements TVControl.State3DModeListener {
    public final LgRemotePresenter presenter;

    public ThreeDToggleCallback(LgRemotePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Boolean boolData) {
        Boolean isEnabled = (Boolean) boolData;
        if (isEnabled != null) {
            presenter.getClass();

            DeviceManager manager = DeviceManager.getInstance();
            TVControl remote = manager.channelControl;

            if (remote != null) {
                // No listener is passed for the toggle request.
                remote.set3DEnabled(!isEnabled, null);
            }
        }
    }

    @Override
    public void onError(ServiceCommandError error) {
        // no-op
    }
}
