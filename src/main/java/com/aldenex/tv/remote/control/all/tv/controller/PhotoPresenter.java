package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Presenter of PhotoActivity; its scope runs the album loading (PhotoUpdateContinuation).
 */
public final class PhotoPresenter extends BasePresenter {
    public PhotoPresenter(int i) {
        super(i);
    }
}
