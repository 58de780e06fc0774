/*
 * Base activity that sets up a view binding and a presenter in a fixed order. onCreate builds the
 * binding, sets its root as content and calls EdgeToEdgeHelper. On API 35 and newer it also
 * installs an insets listener. It then creates the presenter, gives it a soft reference to this
 * activity and calls initView. Subclasses supply the binding, the presenter and initView. onResume
 * updates static flags in ObjectHelper, and onDestroy detaches the presenter.
 */
package com.aldenex.tv.remote.control.all.tv.controller.mvp.base;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBinding;

import com.aldenex.tv.remote.control.all.tv.controller.BasePresenter;
import com.aldenex.tv.remote.control.all.tv.controller.EdgeToEdgeHelper;
import com.aldenex.tv.remote.control.all.tv.controller.Intrinsics;
import com.aldenex.tv.remote.control.all.tv.controller.KindedCallbacks;
import com.aldenex.tv.remote.control.all.tv.controller.MarkerContract;
import com.aldenex.tv.remote.control.all.tv.controller.PageLifecycle;

import java.lang.ref.SoftReference;
import com.aldenex.tv.remote.control.all.tv.controller.ObjectHelper;

public abstract class MvpBaseActivity<VB extends ViewBinding, V extends MarkerContract, P extends BasePresenter> extends AppCompatActivity implements MarkerContract, PageLifecycle {
    public static final int DEFAULT_VALUE = 0;
    public P presenter;
    public VB binding;

    public abstract ViewBinding createBinding();

    public abstract BasePresenter createPresenter();

    public abstract void initView();

    /**
     * Returns the binding set in onCreate; if it is still null, the field name is passed to
     * Intrinsics.H and the call fails with an exception.
     */
    public final VB getBinding() {
        VB binding = this.binding;
        if (binding == null) {
            Intrinsics.H("binding");
            throw null;
        }
        return binding;
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (VB) createBinding();
        // getBinding has to follow the assignment above, or it would hit the null field.
        setContentView(getBinding().getRoot());
        EdgeToEdgeHelper.enable(this);
        // Only on API 35 and newer is a KindedCallbacks insets listener attached to the content
        // view.
        if (Build.VERSION.SDK_INT >= 35) {
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), new KindedCallbacks(27));
        }
        P createPresenter = (P) createPresenter();
        this.presenter = createPresenter;
        // The presenter reaches the activity through a soft reference, not a strong one; initView
        // runs after this so subclass setup can use the presenter.
        createPresenter.viewReference = new SoftReference<>(this);
        initView();
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onResume() {
        // A set checked flag is consumed on this resume and clears both flags; otherwise enabled
        // becomes true.
        if (ObjectHelper.checked) {
            ObjectHelper.enabled = false;
            ObjectHelper.checked = false;
        } else {
            ObjectHelper.enabled = true;
        }
        super.onResume();
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public void onDestroy() {
        P p = this.presenter;
        // presenter stays null if onCreate stopped before createPresenter, hence the check.
        if (p != null) {
            p.detach();
        }
        super.onDestroy();
    }
}
