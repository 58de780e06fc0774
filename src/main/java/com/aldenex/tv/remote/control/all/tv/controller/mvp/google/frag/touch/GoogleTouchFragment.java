/*
 * Builds the touch page of a remote screen: it inflates its layout and creates its presenter, and
 * initView then attaches a KeyPressClickListener to each of the four buttons and a
 * FragmentTouchListener to the touch pad, all bound back to this fragment.
 */
package com.aldenex.tv.remote.control.all.tv.controller.mvp.google.frag.touch;

import android.view.GestureDetector;

import androidx.viewbinding.ViewBinding;

import com.aldenex.tv.remote.control.all.tv.controller.BasePresenter;
import com.aldenex.tv.remote.control.all.tv.controller.FragmentTouchListener;
import com.aldenex.tv.remote.control.all.tv.controller.IntWrapper;
import com.aldenex.tv.remote.control.all.tv.controller.KeyPressClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.databinding.FragmentLgTouchBinding;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.base.MvpBaseFragment;

public final class GoogleTouchFragment extends MvpBaseFragment<FragmentLgTouchBinding, Object, IntWrapper> {
    public GestureDetector gestureDetector;

    @Override
    public final BasePresenter createPresenter() {
        // The base class asks for the presenter here, and it is always built with the same
        // argument, 1.
        return new IntWrapper(1);
    }

    @Override
    public final ViewBinding createBinding() {
        return FragmentLgTouchBinding.inflate(getLayoutInflater());
    }

    /**
     * Runs once the binding exists. Each button gets its own index, 0 to 3, so that one listener
     * class can tell the buttons apart. The touch pad's listener gets index 2.
     */
    @Override
    public final void initView() {
        ((FragmentLgTouchBinding) this.binding).ivBack.setOnClickListener(new KeyPressClickListener(this, 0));
        ((FragmentLgTouchBinding) this.binding).ivHome.setOnClickListener(new KeyPressClickListener(this, 1));
        ((FragmentLgTouchBinding) this.binding).ivMenu.setOnClickListener(new KeyPressClickListener(this, 2));
        ((FragmentLgTouchBinding) this.binding).ivSettings.setOnClickListener(new KeyPressClickListener(this, 3));
        ((FragmentLgTouchBinding) this.binding).touchPad.setOnTouchListener(new FragmentTouchListener(this, 2));
    }
}
