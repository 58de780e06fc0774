/*
 * Inflates the activity_browser layout into a binding whose final fields reference its views. The
 * static inflate method inflates the layout and looks up each required child by ID in a fixed
 * order. It wraps the included mini bar view in a LayMiniBarMediaPlayBinding and passes the found
 * views to the constructor. The constructor stores each view under its ID-derived name and again
 * under a second name, so both fields hold the same object. The first lookup that returns null
 * ends the sequence and throws a NullPointerException naming that ID, so inflate never returns a
 * partly filled binding.
 */
package com.aldenex.tv.remote.control.all.tv.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.view.CustomEditText;
import com.aldenex.tv.remote.control.all.tv.controller.view.StatusBarSpaceView;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the views
 * of the one hierarchy it was built from; inflating again yields a new, separate binding.
 */
public final class ActivityBrowserBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LayMiniBarMediaPlayBinding clMiniBar;

    @NonNull
    public final CustomEditText editUrl;

    @NonNull
    public final FrameLayout flBrowser;

    @NonNull
    public final Group groupMiniBar;

    @NonNull
    public final ImageView ivBtnBack;

    @NonNull
    public final ImageView ivCast;

    @NonNull
    public final ImageView ivConnectStatus;

    @NonNull
    public final ImageView ivHome;

    @NonNull
    public final ImageView ivLast;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final View vMiniBarShape;


    // The same views under the names other classes use for them.
    @NonNull
    public final LayMiniBarMediaPlayBinding miniBar;

    /**
     * tipLayout and miniBarLayout are both set to groupMiniBar, so a visibility change made
     * through either name acts on the same Group.
     */
    @NonNull
    public final Group tipLayout;

    @NonNull
    public final Group miniBarLayout;

    @NonNull
    public final ImageView cast;

    @NonNull
    public final ImageView last;

    @NonNull
    public final ImageView next;

    @NonNull
    public final ImageView home;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView refresh;

    @NonNull
    public final ImageView connectStatus;

    @NonNull
    public final FrameLayout browserFrame;

    /**
     * Performs no lookups or checks of its own; inflate is the path that ensures each argument was
     * found. Each alias field is assigned from the same parameter as its ID-named twin.
     */
    public ActivityBrowserBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayMiniBarMediaPlayBinding clMiniBar, @NonNull CustomEditText editUrl,
            @NonNull FrameLayout flBrowser, @NonNull Group groupMiniBar,
            @NonNull ImageView ivBtnBack, @NonNull ImageView ivCast,
            @NonNull ImageView ivConnectStatus, @NonNull ImageView ivHome, @NonNull ImageView ivLast,
            @NonNull ImageView ivNext, @NonNull ImageView ivRefresh, @NonNull View vMiniBarShape) {
        this.rootView = rootView;
        this.clMiniBar = clMiniBar;
        this.editUrl = editUrl;
        this.flBrowser = flBrowser;
        this.groupMiniBar = groupMiniBar;
        this.ivBtnBack = ivBtnBack;
        this.ivCast = ivCast;
        this.ivConnectStatus = ivConnectStatus;
        this.ivHome = ivHome;
        this.ivLast = ivLast;
        this.ivNext = ivNext;
        this.ivRefresh = ivRefresh;
        this.vMiniBarShape = vMiniBarShape;
        this.miniBar = clMiniBar;
        this.tipLayout = groupMiniBar;
        this.miniBarLayout = groupMiniBar;
        this.cast = ivCast;
        this.last = ivLast;
        this.next = ivNext;
        this.home = ivHome;
        this.btnBack = ivBtnBack;
        this.refresh = ivRefresh;
        this.connectStatus = ivConnectStatus;
        this.browserFrame = flBrowser;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the ConstraintLayout built by inflate, the view to attach to a window or parent,
        // for example through setContentView.
        return rootView;
    }

    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with attachToParent false returns the layout's root unattached,
        // leaving the caller to decide where it goes; layout attributes on that root are not
        // resolved against a parent here.
        View rootView = inflater.inflate(R.layout.activity_browser, null, false);
        int id;
        // Each lookup sets id before searching, and break jumps past the return to the throw below
        // with id still naming the failed lookup. For example, if editUrl is absent, the checks
        // for clControl and clMiniBar pass, id holds R.id.editUrl, and the message ends with the
        // name from getResourceName in the form package:id/editUrl.
        missingId: {
        id = R.id.clControl;
        // clControl must exist but is not stored; its absence still aborts inflation.
        // ViewBindings.findChildViewById searches the root's descendants, not the root itself.
        ConstraintLayout clControl = ViewBindings.findChildViewById(rootView, id);
        if (clControl == null) {
            break missingId;
        }

        id = R.id.clMiniBar;
        View clMiniBar = ViewBindings.findChildViewById(rootView, id);
        if (clMiniBar == null) {
            break missingId;
        }
        // The mini bar comes from an included layout, so its root view is wrapped by
        // LayMiniBarMediaPlayBinding.bind instead of being stored as a plain view; bind runs
        // before the remaining lookups.
        LayMiniBarMediaPlayBinding binding_clMiniBar = LayMiniBarMediaPlayBinding.bind(clMiniBar);

        id = R.id.editUrl;
        CustomEditText editUrl = ViewBindings.findChildViewById(rootView, id);
        if (editUrl == null) {
            break missingId;
        }

        id = R.id.flBrowser;
        FrameLayout flBrowser = ViewBindings.findChildViewById(rootView, id);
        if (flBrowser == null) {
            break missingId;
        }

        id = R.id.groupMiniBar;
        Group groupMiniBar = ViewBindings.findChildViewById(rootView, id);
        if (groupMiniBar == null) {
            break missingId;
        }

        id = R.id.ivBtnBack;
        ImageView ivBtnBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBtnBack == null) {
            break missingId;
        }

        id = R.id.ivCast;
        ImageView ivCast = ViewBindings.findChildViewById(rootView, id);
        if (ivCast == null) {
            break missingId;
        }

        id = R.id.ivConnectStatus;
        ImageView ivConnectStatus = ViewBindings.findChildViewById(rootView, id);
        if (ivConnectStatus == null) {
            break missingId;
        }

        id = R.id.ivHome;
        ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
        if (ivHome == null) {
            break missingId;
        }

        id = R.id.ivLast;
        ImageView ivLast = ViewBindings.findChildViewById(rootView, id);
        if (ivLast == null) {
            break missingId;
        }

        id = R.id.ivNext;
        ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
        if (ivNext == null) {
            break missingId;
        }

        id = R.id.ivRefresh;
        ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
        if (ivRefresh == null) {
            break missingId;
        }

        id = R.id.llcHeader;
        // llcHeader and statusBar below are, like clControl, presence checks only; neither
        // reference reaches the constructor.
        LinearLayoutCompat llcHeader = ViewBindings.findChildViewById(rootView, id);
        if (llcHeader == null) {
            break missingId;
        }

        id = R.id.statusBar;
        StatusBarSpaceView statusBar = ViewBindings.findChildViewById(rootView, id);
        if (statusBar == null) {
            break missingId;
        }

        id = R.id.vMiniBarShape;
        View vMiniBarShape = ViewBindings.findChildViewById(rootView, id);
        if (vMiniBarShape == null) {
            break missingId;
        }

        // The cast requires the layout's root to be a ConstraintLayout; a different root type
        // would throw ClassCastException here even if every child was found.
        return new ActivityBrowserBinding((ConstraintLayout) rootView, binding_clMiniBar,
                editUrl, flBrowser, groupMiniBar, ivBtnBack, ivCast, ivConnectStatus, ivHome,
                ivLast, ivNext, ivRefresh, vMiniBarShape);
        }
        // Reports the first required view that is missing from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
