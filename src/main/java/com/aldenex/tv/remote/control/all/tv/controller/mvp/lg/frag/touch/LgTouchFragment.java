/*
 * Drives a touchpad remote screen: four buttons share one click-listener class, told apart by an
 * index, and the pad image gets a touch listener built with this fragment. The public fields hold
 * touch-gesture state (press time, start and last coordinates, tap and move counts, press, move
 * and drag flags) that those listeners can reach through the fragment. initView creates a fresh
 * Timer, and onDestroyView cancels any pending task and the timer.
 */
package com.aldenex.tv.remote.control.all.tv.controller.mvp.lg.frag.touch;

import androidx.viewbinding.ViewBinding;

import com.aldenex.tv.remote.control.all.tv.controller.BasePresenter;
import com.aldenex.tv.remote.control.all.tv.controller.FragmentTouchListener;
import com.aldenex.tv.remote.control.all.tv.controller.NullChecks;
import com.aldenex.tv.remote.control.all.tv.controller.TouchButtonClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.TouchPresenter;
import com.aldenex.tv.remote.control.all.tv.controller.TouchTimerTask;
import com.aldenex.tv.remote.control.all.tv.controller.databinding.FragmentLgTouchBinding;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.base.MvpBaseFragment;

import java.util.Timer;

public final class LgTouchFragment extends MvpBaseFragment<FragmentLgTouchBinding, Object, TouchPresenter> {
    public long pressStartTime;
    /**
     * NaN means no start point has been recorded yet; any comparison against NaN is false.
     */
    public float startX = Float.NaN;
    public float startY = Float.NaN;
    public Timer touchTimer;
    public TouchTimerTask touchTask;
    public int tapCount;
    public boolean isPressed;
    public boolean isMoving;
    public boolean isDragging;
    public int moveCount;
    public float lastX;
    public float lastY;

    @Override
    public final ViewBinding createBinding() {
        return FragmentLgTouchBinding.inflate(getLayoutInflater());
    }

    @Override
    public final BasePresenter createPresenter() {
        return new TouchPresenter(1);
    }

    @Override
    public final void initView() {
        FragmentLgTouchBinding binding = (FragmentLgTouchBinding) this.binding;
        NullChecks.checkNotNull(binding);
        // Indexes 0 to 3 map to mute, home, enter and back on the shared listener class.
        binding.btnMute.setOnClickListener(new TouchButtonClickListener(this, 0));

        FragmentLgTouchBinding binding2 = (FragmentLgTouchBinding) this.binding;
        NullChecks.checkNotNull(binding2);
        binding2.btnHome.setOnClickListener(new TouchButtonClickListener(this, 1));

        FragmentLgTouchBinding binding3 = (FragmentLgTouchBinding) this.binding;
        NullChecks.checkNotNull(binding3);
        binding3.btnEnter.setOnClickListener(new TouchButtonClickListener(this, 2));

        FragmentLgTouchBinding binding4 = (FragmentLgTouchBinding) this.binding;
        NullChecks.checkNotNull(binding4);
        binding4.btnBack.setOnClickListener(new TouchButtonClickListener(this, 3));

        // A cancelled Timer cannot be reused, so a new one is created every time the view is
        // built.
        touchTimer = new Timer();
        FragmentLgTouchBinding binding5 = (FragmentLgTouchBinding) this.binding;
        NullChecks.checkNotNull(binding5);
        binding5.imgTouchPad.setOnTouchListener(new FragmentTouchListener(this, 3));
    }

    @Override
    public final void onDestroyView() {
        // The pending task is cancelled first, then the timer; nulling both leaves nothing
        // scheduled against a destroyed view.
        TouchTimerTask touchTimerTask = touchTask;
        if (touchTimerTask != null) {
            touchTimerTask.cancel();
        }
        touchTask = null;
        if (touchTimer != null) {
            Timer timer = touchTimer;
            if (timer != null) {
                timer.cancel();
            }
        }
        touchTimer = null;
        super.onDestroyView();
    }
}
