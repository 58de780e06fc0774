/*
 * A lazy provider that, when invoked, reads one ViewModel-related object from the activity hosting
 * a GoogleRemoteFragment. A ViewModel built from these is scoped to that activity rather than to
 * the fragment. The kind code set at construction picks which object is returned.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.google.frag.remote.GoogleRemoteFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentStoreProvider extends Lambda implements Function0 {

    public final int kind;

    public final GoogleRemoteFragment fragment;

    public FragmentStoreProvider(GoogleRemoteFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns the activity's ViewModelStore, 1 its default CreationExtras, and any
        // other value its default ViewModelProvider.Factory.
        switch (kind) {
            case 0: {
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so invoke must only run while the fragment has an activity.
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.h(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            case 1: {
                CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity()
                        .getDefaultViewModelCreationExtras();
                Intrinsics.h(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras;
            }
            default: {
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity()
                        .getDefaultViewModelProviderFactory();
                Intrinsics.h(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
        }
    }

}
