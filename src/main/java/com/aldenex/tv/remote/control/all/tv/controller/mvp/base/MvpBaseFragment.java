/*
 * Base fragment that ties a view binding and a presenter to the fragment's view lifecycle.
 * onCreateView builds the binding from createBinding and returns its root. onViewCreated creates
 * the presenter, hands it a soft reference to this fragment and calls initView, so both fields are
 * set when subclass setup runs. onDestroyView detaches the presenter.
 */
package com.aldenex.tv.remote.control.all.tv.controller.mvp.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.aldenex.tv.remote.control.all.tv.controller.BasePresenter;
import com.aldenex.tv.remote.control.all.tv.controller.Intrinsics;
import com.aldenex.tv.remote.control.all.tv.controller.MarkerContract;
import com.aldenex.tv.remote.control.all.tv.controller.PageLifecycle;

import java.lang.ref.SoftReference;

public abstract class MvpBaseFragment<VB extends ViewBinding, V, P extends BasePresenter> extends Fragment implements MarkerContract, PageLifecycle {
    public P presenter;
    public VB binding;

    public abstract ViewBinding createBinding();

    public abstract BasePresenter createPresenter();

    public abstract void initView();

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.i(inflater, "inflater");
        VB vbCreateBinding = (VB) createBinding();
        this.binding = vbCreateBinding;
        return vbCreateBinding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.i(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // A new presenter is created each time the view is created again, replacing the previous
        // one.
        P presenter = (P) createPresenter();
        this.presenter = presenter;
        presenter.viewReference = new SoftReference<>(this);
        initView();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        P p = this.presenter;
        if (p != null) {
            // Detaching here rather than in onDestroy ends the presenter with the view; the next
            // onViewCreated makes a fresh one.
            p.detach();
        }
        super.onDestroyView();
    }
}
