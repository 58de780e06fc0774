/*
 * Implements SavedStateRegistry.SavedStateProvider for four AndroidX owner types. It calls a
 * static method on the target's class and returns that method's Bundle unchanged.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateProviderAdapter implements SavedStateRegistry.SavedStateProvider {
    /**
     * 0 maps to ComponentActivity, 1 to FragmentActivity, 2 to FragmentManager, and any other
     * value to SavedStateHandle. A target of the wrong class throws ClassCastException only when
     * the registry asks for state.
     */
    public final int kind;
    public final Object target;

    public SavedStateProviderAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.savedstate.SavedStateRegistry.SavedStateProvider
    public final Bundle saveState() {
        switch (this.kind) {
            case 0:
                return ComponentActivity.b((ComponentActivity) this.target);
            case 1:
                return FragmentActivity.f((FragmentActivity) this.target);
            case 2:
                return FragmentManager.b((FragmentManager) this.target);
            default:
                return SavedStateHandle.a((SavedStateHandle) this.target);
        }
    }
}
