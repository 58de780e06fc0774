package com.aldenex.tv.remote.control.all.tv.controller;

import com.connectsdk.service.DLNAService;

import java.util.TimerTask;

/**
 * Timer tasks of the cast and touch screens. Kind 2: a DLNA renderer reported no duration yet
 * for the current track, so its position info (with the duration) is asked again; the answer goes
 * to the same AdManager. The task keeps the service it works for in service.
 */
public final class TouchTimerTask extends TimerTask {
    public final int kind;
    public final Object target;
    public final Object service;

    public TouchTimerTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.service = target instanceof AdManager ? ((AdManager) target).target : target;
    }

    @Override
    public void run() {
        if (kind == 2) {
            final AdManager manager = (AdManager) this.target;
            ((DLNAService) this.service).getPositionInfo(new LoadCallback() {
                @Override
                public void onSuccess(Object obj) {
                    manager.onSuccess((String) obj);
                }

                @Override
                public void onFailure(HttpError httpError) {
                }
            });
        }
    }
}
