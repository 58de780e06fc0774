package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Inverts the 3D state: receives the current state and asks the 3D controller to set the opposite.
 */
public final class ThreeDToggleCallback implements ResponseCallback {
    public final LgRemotePresenter presenter;

    public ThreeDToggleCallback(LgRemotePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object boolData) {
        Boolean isEnabled = (Boolean) boolData;
        // A null state or a missing controller sends nothing; errors are ignored.
        if (isEnabled != null) {
            presenter.getClass();

            DeviceManager manager = DeviceManager.getInstance();
            ThreeDController remote = manager.threeDControl;

            if (remote != null) {
                remote.set3DEnabled(!isEnabled, null);
            }
        }
    }

    @Override
    public void onError(HttpError error) {
        // no-op
    }
}
