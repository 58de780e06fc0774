package com.aldenex.tv.remote.control.all.tv.controller;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.ArrayList;

/**
 * The placeholder animation of a native ad view: its steps (AnimationTarget) fade the
 * backgrounds of the placeholder views one after the other. Each build (also called addSpace or
 * start) plays the steps added so far from the beginning.
 */
public final class AnimationQueue {
    public final ArrayList targets = new ArrayList();
    private AnimatorSet running;

    public void add(AnimationTarget target) {
        targets.add(target);
    }

    public void addTarget(AnimationTarget target) {
        add(target);
    }

    public void build() {
        if (running != null) {
            running.cancel();
        }
        ArrayList<Animator> steps = new ArrayList<>();
        for (Object item : targets) {
            AnimationTarget target = (AnimationTarget) item;
            if (target.view == null || target.params == null) {
                continue;
            }
            ColorAnimationParams params = target.params;
            ValueAnimator animator = ValueAnimator.ofArgb(params.startColor, params.endColor);
            animator.setDuration(params.duration);
            animator.setStartDelay((long) (params.delay * params.duration));
            if (params.interpolator != null) {
                animator.setInterpolator(params.interpolator);
            }
            final android.view.View view = target.view;
            animator.addUpdateListener(animation -> view.setBackgroundColor((Integer) animation.getAnimatedValue()));
            steps.add(animator);
        }
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(steps);
        running = set;
        set.start();
    }

    public void addSpace() {
        build();
    }

    public void start() {
        build();
    }
}
