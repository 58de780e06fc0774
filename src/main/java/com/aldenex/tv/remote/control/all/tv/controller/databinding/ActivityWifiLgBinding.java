/*
 * Inflates the activity_wifi_lg layout into a binding of final view fields. The inflate method
 * looks up each required child by ID in a fixed order and wraps the included mini bar in a
 * LayMiniBarMediaPlayBinding. It builds an IncludeWifiErrorLgBinding from the included error
 * layout, then passes everything to the constructor. The constructor also copies several views
 * into second-named alias fields that hold the same objects. A missing top-level view breaks out
 * of a labeled block to one NullPointerException naming its ID, while a missing view inside the
 * error include throws its own exception at once.
 */
package com.aldenex.tv.remote.control.all.tv.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.view.SmallOurApps;
import com.aldenex.tv.remote.control.all.tv.controller.view.StatusBarSpaceView;

/**
 * Every field is final and assigned once, so each binding stays tied to the hierarchy inflated for
 * it.
 */
public final class ActivityWifiLgBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LayMiniBarMediaPlayBinding clMiniBar;

    @NonNull
    public final ImageView connectStatus;

    @NonNull
    public final FrameLayout frameBannerLg;

    @NonNull
    public final Group groupMiniBar;

    @NonNull
    public final ImageView imgSubEnter;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivTabCast;

    @NonNull
    public final ImageView ivTabChannel;

    @NonNull
    public final ImageView ivTabRemote;

    @NonNull
    public final ImageView ivTabTouchpad;

    /**
     * Built in inflate from the error include's root and its tv_fail text view only; ivErrorGo is
     * checked for but not passed along.
     */
    @NonNull
    public final IncludeWifiErrorLgBinding connectError;

    @NonNull
    public final SmallOurApps smallAdLg;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View vBottomMask;

    @NonNull
    public final View vMiniBarShape;

    @NonNull
    public final ViewPager2 vp2Page;


    // The same views under the names other classes use for them.
    @NonNull
    public final LayMiniBarMediaPlayBinding miniBar;

    @NonNull
    public final Group miniBarGroup;

    @NonNull
    public final ImageView tabRemote;

    @NonNull
    public final ImageView tabTouchpad;

    @NonNull
    public final ImageView tabChannel;

    @NonNull
    public final ImageView tabCast;

    @NonNull
    public final View bottomMask;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final FrameLayout bannerFrame;

    /**
     * Stores its arguments without checking them; only inflate ensures they were found. Aliases
     * such as pager and vp2Page are set from one parameter, so they are the same object.
     */
    public ActivityWifiLgBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayMiniBarMediaPlayBinding clMiniBar, @NonNull ImageView connectStatus,
            @NonNull FrameLayout frameBannerLg, @NonNull Group groupMiniBar,
            @NonNull ImageView imgSubEnter, @NonNull ImageView ivBack,
            @NonNull ImageView ivTabCast, @NonNull ImageView ivTabChannel,
            @NonNull ImageView ivTabRemote, @NonNull ImageView ivTabTouchpad,
            @NonNull IncludeWifiErrorLgBinding connectError, @NonNull SmallOurApps smallAdLg,
            @NonNull TextView tvName, @NonNull View vBottomMask, @NonNull View vMiniBarShape,
            @NonNull ViewPager2 vp2Page) {
        this.rootView = rootView;
        this.clMiniBar = clMiniBar;
        this.connectStatus = connectStatus;
        this.frameBannerLg = frameBannerLg;
        this.groupMiniBar = groupMiniBar;
        this.imgSubEnter = imgSubEnter;
        this.ivBack = ivBack;
        this.ivTabCast = ivTabCast;
        this.ivTabChannel = ivTabChannel;
        this.ivTabRemote = ivTabRemote;
        this.ivTabTouchpad = ivTabTouchpad;
        this.connectError = connectError;
        this.smallAdLg = smallAdLg;
        this.tvName = tvName;
        this.vBottomMask = vBottomMask;
        this.vMiniBarShape = vMiniBarShape;
        this.vp2Page = vp2Page;
        this.miniBar = clMiniBar;
        this.miniBarGroup = groupMiniBar;
        this.tabRemote = ivTabRemote;
        this.tabTouchpad = ivTabTouchpad;
        this.tabChannel = ivTabChannel;
        this.tabCast = ivTabCast;
        this.bottomMask = vBottomMask;
        this.pager = vp2Page;
        this.bannerFrame = frameBannerLg;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWifiLgBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root is returned unattached and left
        // for the caller to place.
        View rootView = inflater.inflate(R.layout.activity_wifi_lg, null, false);
        int id;
        // break jumps over the return to the throw below, and because id is set before each
        // lookup, the message names the first missing view. If iv_back is absent, for example, id
        // holds R.id.iv_back when the throw runs.
        missingId: {
        id = R.id.clHeader;
        // clHeader, clTab and statusBar are required but not kept; a missing one aborts inflation
        // even though no field refers to it.
        ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
        if (clHeader == null) {
            break missingId;
        }

        id = R.id.clMiniBar;
        View clMiniBar = ViewBindings.findChildViewById(rootView, id);
        if (clMiniBar == null) {
            break missingId;
        }
        // The mini bar include root is wrapped by LayMiniBarMediaPlayBinding.bind before any later
        // lookups run.
        LayMiniBarMediaPlayBinding binding_clMiniBar = LayMiniBarMediaPlayBinding.bind(clMiniBar);

        id = R.id.clTab;
        ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
        if (clTab == null) {
            break missingId;
        }

        // Snake-case IDs like connect_status map to camel-case fields; unlike the tab icons,
        // connectStatus gets no alias field.
        id = R.id.connect_status;
        ImageView connectStatus = ViewBindings.findChildViewById(rootView, id);
        if (connectStatus == null) {
            break missingId;
        }

        id = R.id.frameBannerLg;
        FrameLayout frameBannerLg = ViewBindings.findChildViewById(rootView, id);
        if (frameBannerLg == null) {
            break missingId;
        }

        id = R.id.groupMiniBar;
        Group groupMiniBar = ViewBindings.findChildViewById(rootView, id);
        if (groupMiniBar == null) {
            break missingId;
        }

        id = R.id.img_sub_enter;
        ImageView imgSubEnter = ViewBindings.findChildViewById(rootView, id);
        if (imgSubEnter == null) {
            break missingId;
        }

        id = R.id.iv_back;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
            break missingId;
        }

        id = R.id.ivTabCast;
        ImageView ivTabCast = ViewBindings.findChildViewById(rootView, id);
        if (ivTabCast == null) {
            break missingId;
        }

        id = R.id.ivTabChannel;
        ImageView ivTabChannel = ViewBindings.findChildViewById(rootView, id);
        if (ivTabChannel == null) {
            break missingId;
        }

        id = R.id.ivTabRemote;
        ImageView ivTabRemote = ViewBindings.findChildViewById(rootView, id);
        if (ivTabRemote == null) {
            break missingId;
        }

        id = R.id.ivTabTouchpad;
        ImageView ivTabTouchpad = ViewBindings.findChildViewById(rootView, id);
        if (ivTabTouchpad == null) {
            break missingId;
        }

        id = R.id.layConnectError;
        // The include root is found through rootView like the other views; its own children are
        // then searched within it, not from the activity root.
        View layConnectError = ViewBindings.findChildViewById(rootView, id);
        if (layConnectError == null) {
            break missingId;
        }
        // The included error layout is bound here; a missing child is reported with its own ID.
        int errorId = R.id.ivErrorGo;
        // errorId starts at ivErrorGo; tv_fail is searched only when ivErrorGo exists, and errorId
        // is moved to tv_fail just before that search.
        ImageView ivErrorGo = ViewBindings.findChildViewById(layConnectError, errorId);
        TextView tvFail = null;
        if (ivErrorGo != null) {
            errorId = R.id.tv_fail;
            tvFail = ViewBindings.findChildViewById(layConnectError, errorId);
        }
        // A null tvFail covers both failures. If ivErrorGo is missing, tvFail was never searched
        // and errorId still names ivErrorGo; if ivErrorGo exists but tv_fail does not, errorId
        // names tv_fail. This throw bypasses the labeled block, so views after the include, such
        // as smallAdLg, are not checked first.
        if (tvFail == null) {
            String missingErrorId = layConnectError.getResources().getResourceName(errorId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingErrorId));
        }
        // The include's root must be a ConstraintLayout for this cast; otherwise
        // ClassCastException is thrown after both children were found.
        IncludeWifiErrorLgBinding binding_layConnectError = new IncludeWifiErrorLgBinding(
                (ConstraintLayout) layConnectError, tvFail);

        id = R.id.smallAdLg;
        SmallOurApps smallAdLg = ViewBindings.findChildViewById(rootView, id);
        if (smallAdLg == null) {
            break missingId;
        }

        id = R.id.statusBar;
        StatusBarSpaceView statusBar = ViewBindings.findChildViewById(rootView, id);
        if (statusBar == null) {
            break missingId;
        }

        id = R.id.tv_name;
        TextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
            break missingId;
        }

        id = R.id.vBottomMask;
        View vBottomMask = ViewBindings.findChildViewById(rootView, id);
        if (vBottomMask == null) {
            break missingId;
        }

        id = R.id.vMiniBarShape;
        View vMiniBarShape = ViewBindings.findChildViewById(rootView, id);
        if (vMiniBarShape == null) {
            break missingId;
        }

        id = R.id.vp2Page;
        ViewPager2 vp2Page = ViewBindings.findChildViewById(rootView, id);
        if (vp2Page == null) {
            break missingId;
        }

        // Reached only when every lookup, including those in the error include, succeeded; the
        // root cast again requires a ConstraintLayout.
        return new ActivityWifiLgBinding((ConstraintLayout) rootView, binding_clMiniBar,
                connectStatus, frameBannerLg, groupMiniBar, imgSubEnter, ivBack, ivTabCast,
                ivTabChannel, ivTabRemote, ivTabTouchpad, binding_layConnectError, smallAdLg, tvName,
                vBottomMask, vMiniBarShape, vp2Page);
        }
        // Reports the first required view that is missing from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
