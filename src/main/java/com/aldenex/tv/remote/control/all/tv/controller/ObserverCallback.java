package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.databinding.ActivityWifiLgBinding;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.PhotoViewModel;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.album.list.AlbumsFragment;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.google.AndroidActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * LiveData observers of the screens (wrapped in a FunctionDelegateObserver); kind says what the
 * owner is: 2 the album list (the loaded albums fill the grid), 3 the Android TV
 * screen (the connection state, a Boolean, drives the status icon and the error layout), 6 the
 * Google remote fragment (its state LiveData is not posted to; nothing to do).
 */
public final class ObserverCallback implements Function1 {
    public final Object owner;
    public final int kind;

    public ObserverCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 2: {
                AlbumsFragment fragment = (AlbumsFragment) this.owner;
                // The albums PhotoUpdateContinuation loaded (PhotoViewModel.albumList) fill the grid.
                if (value instanceof java.util.List && fragment.isAdded()) {
                    fragment.adapter.setNewData(new java.util.ArrayList((java.util.List) value));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                AndroidActivity activity = (AndroidActivity) this.owner;
                boolean connected = Boolean.TRUE.equals(value);
                ActivityWifiLgBinding binding = (ActivityWifiLgBinding) activity.getBinding();
                binding.connectStatus.setSelected(connected);
                if (connected) {
                    binding.connectError.errorLayout.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
