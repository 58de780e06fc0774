package com.aldenex.tv.remote.control.all.tv.controller;

import androidx.fragment.app.Fragment;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.album.list.AlbumsFragment;

import kotlin.jvm.functions.Function0;

/**
 * Producer for AlbumsFragment's view model, scoped to the host activity so the photo pages share one
 * PhotoViewModel: kind 0 the store, 1 the creation extras, any other value the factory. Each
 * goes through requireActivity, so it throws before the fragment is attached.
 */
public final class ViewModelProducer implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public ViewModelProducer(AlbumsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
