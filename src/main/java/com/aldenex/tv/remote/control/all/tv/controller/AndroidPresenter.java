package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.google.AndroidActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.google.AndroidViewModel;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.dialog.AndroidPinDialog;

/**
 * Presenter of the Google (Android TV) remote: keeps the remote session (TvRemoteConnection, protocol v2 on port 6466,
 * pairing on 6467) to the TV at AndroidActivity.ipAddress. The screen's info LiveData gets true when the session is up and
 * false when it failed; a pairing request opens the PIN dialog.
 */
public final class AndroidPresenter extends BasePresenter {
    public static final int REMOTE_PORT = 6466;

    public final TvRemoteListener sessionListener = new TvRemoteListener() {
        @Override
        public void onSessionReady() {
            post(Boolean.TRUE);
        }

        @Override
        public void onPinRequired() {
            AndroidActivity activity = view();
            if (activity != null && !activity.isFinishing()) {
                AndroidPinDialog.show(activity, new PrefsHelper(activity, 0));
            }
        }

        @Override
        public void onImeBatchEditStarted() {
        }

        @Override
        public void onImeBatchEditEnded() {
        }

        @Override
        public void onServerRequest() {
        }

        @Override
        public void notifyDisconnected() {
            post(Boolean.FALSE);
            AndroidActivity activity = view();
            if (activity != null && !activity.isFinishing()) {
                activity.showConnectError();
            }
        }
    };

    public AndroidPresenter() {
        super(0);
    }

    private AndroidActivity view() {
        Object view = getView();
        return view instanceof AndroidActivity ? (AndroidActivity) view : null;
    }

    private void post(Boolean connected) {
        AndroidActivity activity = view();
        if (activity != null && !activity.isFinishing()) {
            ((AndroidViewModel) activity.viewModelLazy.getValue()).infoLiveData.postValue(connected);
        }
    }

    /** Connects (again) to the screen's TV unless the session to it is already up. */
    public final void refresh() {
        TvRemoteConnection connection = TvRemoteConnection.getInstance();
        String ip = AndroidActivity.ipAddress;
        if (ip == null || ip.isEmpty()) {
            return;
        }
        connection.listener = sessionListener;
        if (connection.isConnected() && ip.equals(connection.host)) {
            post(Boolean.TRUE);
            return;
        }
        connection.host = ip;
        connection.port = REMOTE_PORT;
        connection.scheduleConnect(REMOTE_PORT, ip, true);
    }

    /** The screen went to the background; the session stays up, only its callbacks stop. */
    public final void stop() {
        TvRemoteConnection connection = TvRemoteConnection.getInstance();
        if (connection.listener == sessionListener) {
            connection.listener = null;
        }
    }
}
