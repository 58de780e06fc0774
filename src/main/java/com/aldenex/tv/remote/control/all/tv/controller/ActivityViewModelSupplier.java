/*
 * Supplies one of three view-model objects from the host activity of a PhotoControlFragment,
 * chosen by the kind given at construction, through Kotlin's zero-argument Function0 interface.
 * Every branch goes through requireActivity, so the objects belong to the activity, not to the
 * fragment. Invoking it before the fragment is attached throws IllegalStateException.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.control.PhotoControlFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityViewModelSupplier extends Lambda implements Function0 {
    public final int kind;
    public final PhotoControlFragment fragment;

    public ActivityViewModelSupplier(PhotoControlFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // kind 0 yields the ViewModelStore, 1 the default CreationExtras, and any other value the
        // default ViewModelProvider.Factory. Intrinsics checks each result and throws
        // NullPointerException naming the expression if it is null.
        switch (this.kind) {
            case 0:
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            case 1:
                CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras;
            default:
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
        }
    }
}
