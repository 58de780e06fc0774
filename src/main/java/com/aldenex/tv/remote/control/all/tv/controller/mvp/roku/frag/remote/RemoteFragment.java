/*
 * Builds the remote-control screen from a view binding made by hand. Fourteen image buttons get
 * click listeners and five btn_ views get touch listeners, each listener receiving this fragment
 * and its own index. onResume restyles four buttons from NetworkUtils.isRokuTv and then logs a
 * page event. The fragment holds at most one loading dialog, reused while it is showing and
 * forgotten when the view is destroyed. It also opens a cancelable text input dialog and stores it
 * in the static RokuInputDialog.instance.
 */
package com.aldenex.tv.remote.control.all.tv.controller.mvp.roku.frag.remote;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldenex.tv.remote.control.all.tv.controller.Analytics;
import com.aldenex.tv.remote.control.all.tv.controller.BasePresenter;
import com.aldenex.tv.remote.control.all.tv.controller.IntegerHolder;
import com.aldenex.tv.remote.control.all.tv.controller.LoadingDialog;
import com.aldenex.tv.remote.control.all.tv.controller.MarkerContract;
import com.aldenex.tv.remote.control.all.tv.controller.NetworkUtils;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.RemoteButtonClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.RemoteTouchListener;
import com.aldenex.tv.remote.control.all.tv.controller.databinding.FragmentRokuRemoteBinding;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.base.MvpBaseFragment;

import java.lang.ref.WeakReference;

/**
 * The presenter is an IntegerHolder and the contract type is MarkerContract. Unlike the channel
 * screen, this fragment implements no callback interface; listeners receive it directly as a
 * constructor argument.
 */
public final class RemoteFragment extends MvpBaseFragment<FragmentRokuRemoteBinding, MarkerContract, IntegerHolder> {
    /**
     * Holds the dialog last created by showLoadingDialog. It is null before the first call and
     * again after onDestroyView.
     */
    public LoadingDialog loadingDialog;

    @Override
    public final FragmentRokuRemoteBinding createBinding() {
        final View inflate = getLayoutInflater().inflate(R.layout.fragment_roku_remote, null, false);
        // Lookups run in a fixed order and stop at the first missing view. id is set just before
        // each lookup, so the thrown exception names that view. For example, a layout without
        // ib_home fails with the ib_home name, even if views checked later are also missing.
        int id = R.id.btn_down;
        final View childById = ViewBindings.findChildViewById(inflate, R.id.btn_down);
        if (childById != null) {
            id = R.id.btn_left;
            final View childById2 = ViewBindings.findChildViewById(inflate, R.id.btn_left);
            if (childById2 != null) {
                id = R.id.btn_ok;
                final View childById3 = ViewBindings.findChildViewById(inflate, R.id.btn_ok);
                if (childById3 != null) {
                    id = R.id.btn_right;
                    final View childById4 = ViewBindings.findChildViewById(inflate, R.id.btn_right);
                    if (childById4 != null) {
                        id = R.id.btn_up;
                        final View childById5 = ViewBindings.findChildViewById(inflate, R.id.btn_up);
                        if (childById5 != null) {
                            id = R.id.cl_direction;
                            // cl_direction and, further on, nsRemote must also be present in the
                            // layout, or binding fails here just as for the views handed to the
                            // binding.
                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cl_direction)) != null) {
                                id = R.id.ib_asterisk;
                                final ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.ib_asterisk);
                                if (imageButton != null) {
                                    id = R.id.ib_home;
                                    final ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.ib_home);
                                    if (imageButton2 != null) {
                                        id = R.id.ib_keyboard;
                                        final ImageButton imageButton3 = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.ib_keyboard);
                                        if (imageButton3 != null) {
                                            id = R.id.ib_last;
                                            final ImageButton imageButton4 = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.ib_last);
                                            if (imageButton4 != null) {
                                                id = R.id.ib_next;
                                                final ImageButton imageButton5 = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.ib_next);
                                                if (imageButton5 != null) {
                                                    id = R.id.ib_play;
                                                    final ImageButton imageButton6 = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.ib_play);
                                                    if (imageButton6 != null) {
                                                        id = R.id.ib_power;
                                                        final ImageButton imageButton7 = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.ib_power);
                                                        if (imageButton7 != null) {
                                                            id = R.id.ib_refresh;
                                                            final ImageButton imageButton8 = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.ib_refresh);
                                                            if (imageButton8 != null) {
                                                                id = R.id.ib_return;
                                                                final ImageButton imageButton9 = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.ib_return);
                                                                if (imageButton9 != null) {
                                                                    id = R.id.ib_roku_input;
                                                                    final ImageButton imageButton10 = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.ib_roku_input);
                                                                    if (imageButton10 != null) {
                                                                        id = R.id.ib_roku_voice;
                                                                        final ImageButton imageButton11 = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.ib_roku_voice);
                                                                        if (imageButton11 != null) {
                                                                            id = R.id.ib_roku_vol_add;
                                                                            final ImageButton imageButton12 = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.ib_roku_vol_add);
                                                                            if (imageButton12 != null) {
                                                                                id = R.id.ib_roku_vol_down;
                                                                                final ImageButton imageButton13 = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.ib_roku_vol_down);
                                                                                if (imageButton13 != null) {
                                                                                    id = R.id.ib_roku_vol_mute;
                                                                                    final ImageButton imageButton14 = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.ib_roku_vol_mute);
                                                                                    if (imageButton14 != null) {
                                                                                        id = R.id.iv_simple_normal;
                                                                                        final ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_simple_normal);
                                                                                        if (imageView != null) {
                                                                                            id = R.id.nsRemote;
                                                                                            if (((NestedScrollView) ViewBindings.findChildViewById(inflate, R.id.nsRemote)) != null) {
                                                                                                // The argument order matches the lookups: the root
                                                                                                // cast to ConstraintLayout, the five btn_ views, the
                                                                                                // fourteen ib_ buttons, then iv_simple_normal. A
                                                                                                // reordered constructor would silently swap views of
                                                                                                // the same type.
                                                                                                return new FragmentRokuRemoteBinding((ConstraintLayout) inflate, childById, childById2, childById3, childById4, childById5, imageButton, imageButton2, imageButton3, imageButton4, imageButton5, imageButton6, imageButton7, imageButton8, imageButton9, imageButton10, imageButton11, imageButton12, imageButton13, imageButton14, imageView);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final IntegerHolder createPresenter() {
        return new IntegerHolder(1);
    }

    /**
     * Click listeners get indexes 0 to 13, each used once, and touch listeners get 0 to 4, so each
     * listener instance can tell its button apart. The five touch listeners receive every
     * MotionEvent of a press, not only completed clicks.
     */
    @Override
    public final void initView() {
        ((FragmentRokuRemoteBinding) this.binding).ibPower.setOnClickListener(new RemoteButtonClickListener(this, 0));
        ((FragmentRokuRemoteBinding) this.binding).ibReturn.setOnClickListener(new RemoteButtonClickListener(this, 9));
        ((FragmentRokuRemoteBinding) this.binding).ibAsterisk.setOnClickListener(new RemoteButtonClickListener(this, 10));
        ((FragmentRokuRemoteBinding) this.binding).ibHome.setOnClickListener(new RemoteButtonClickListener(this, 11));
        ((FragmentRokuRemoteBinding) this.binding).ibRokuInput.setOnClickListener(new RemoteButtonClickListener(this, 12));
        ((FragmentRokuRemoteBinding) this.binding).ibRefresh.setOnClickListener(new RemoteButtonClickListener(this, 13));
        ((FragmentRokuRemoteBinding) this.binding).ibKeyboard.setOnClickListener(new RemoteButtonClickListener(this, 1));
        ((FragmentRokuRemoteBinding) this.binding).ibRokuVoice.setOnClickListener(new RemoteButtonClickListener(this, 2));
        ((FragmentRokuRemoteBinding) this.binding).ibLast.setOnClickListener(new RemoteButtonClickListener(this, 3));
        ((FragmentRokuRemoteBinding) this.binding).ibPlay.setOnClickListener(new RemoteButtonClickListener(this, 4));
        ((FragmentRokuRemoteBinding) this.binding).ibNext.setOnClickListener(new RemoteButtonClickListener(this, 5));
        ((FragmentRokuRemoteBinding) this.binding).ibRokuVolAdd.setOnClickListener(new RemoteButtonClickListener(this, 6));
        ((FragmentRokuRemoteBinding) this.binding).ibRokuVolMute.setOnClickListener(new RemoteButtonClickListener(this, 7));
        ((FragmentRokuRemoteBinding) this.binding).ibRokuVolDown.setOnClickListener(new RemoteButtonClickListener(this, 8));
        ((FragmentRokuRemoteBinding) this.binding).btnUp.setOnTouchListener(new RemoteTouchListener(this, 0));
        ((FragmentRokuRemoteBinding) this.binding).btnDown.setOnTouchListener(new RemoteTouchListener(this, 1));
        ((FragmentRokuRemoteBinding) this.binding).btnLeft.setOnTouchListener(new RemoteTouchListener(this, 2));
        ((FragmentRokuRemoteBinding) this.binding).btnRight.setOnTouchListener(new RemoteTouchListener(this, 3));
        ((FragmentRokuRemoteBinding) this.binding).btnOk.setOnTouchListener(new RemoteTouchListener(this, 4));
    }

    /**
     * Shows a loading dialog unless this fragment's dialog is already showing, so repeated calls
     * while it is up never stack a second dialog.
     */
    public final void showLoadingDialog() {
        // requireContext throws when the fragment is not attached, so a call made after detaching
        // returns here without effect.
        if (!isAdded()) {
            return;
        }
        final Dialog dialog = this.loadingDialog;
        // A dialog that was created earlier but has since been dismissed is not shown again; a new
        // one replaces it in the field.
        if (dialog == null || !dialog.isShowing()) {
            final Context requireContext = this.requireContext();
            final LoadingDialog loadingDialog = new LoadingDialog(requireContext);
            // 1 is Window.FEATURE_NO_TITLE. Window features must be requested before the dialog is
            // shown, which this order keeps.
            loadingDialog.requestWindowFeature(1);
            // Back presses and touches outside do not close it, so it stays until code dismisses
            // it through the field.
            loadingDialog.setCancelable(false);
            // The local loadingDialog is still a strong reference, so get() returns the same
            // dialog. The field then points to it and show runs.
            final LoadingDialog loadingDialog2 = new WeakReference<LoadingDialog>(loadingDialog).get();
            if ((this.loadingDialog = loadingDialog2) != null) {
                loadingDialog2.show();
            }
        }
    }

    /**
     * true shows the input button and gives it and the refresh, keyboard and voice buttons the
     * btn_one background. false hides the input button (8 is View.GONE) and switches all four to
     * btn_two, so the hidden button's background is reset as well.
     */
    public final void updateButtonStyle(final boolean b) {
        if (b) {
            ((FragmentRokuRemoteBinding) this.binding).ibRokuInput.setVisibility(0);
            ((FragmentRokuRemoteBinding) this.binding).ibRokuInput.setBackgroundResource(R.drawable.btn_one);
            ((FragmentRokuRemoteBinding) this.binding).ibRefresh.setBackgroundResource(R.drawable.btn_one);
            ((FragmentRokuRemoteBinding) this.binding).ibKeyboard.setBackgroundResource(R.drawable.btn_one);
            ((FragmentRokuRemoteBinding) this.binding).ibRokuVoice.setBackgroundResource(R.drawable.btn_one);
        }
        else {
            ((FragmentRokuRemoteBinding) this.binding).ibRokuInput.setVisibility(8);
            ((FragmentRokuRemoteBinding) this.binding).ibRokuInput.setBackgroundResource(R.drawable.btn_two);
            ((FragmentRokuRemoteBinding) this.binding).ibRefresh.setBackgroundResource(R.drawable.btn_two);
            ((FragmentRokuRemoteBinding) this.binding).ibKeyboard.setBackgroundResource(R.drawable.btn_two);
            ((FragmentRokuRemoteBinding) this.binding).ibRokuVoice.setBackgroundResource(R.drawable.btn_two);
        }
    }

    /**
     * The keyboard button: a text dialog (the Roku input dialog) whose text goes to the
     * connected Roku, as the touch tab's keyboard sends it.
     */
    public final void showKeyboard() {
        // Returns without a dialog when the fragment is detached, since requireActivity would
        // throw, or when the activity is finishing and can no longer host a new dialog.
        if (!isAdded() || requireActivity().isFinishing()) {
            return;
        }
        // The builder uses the dialog_ip layout and, unlike the loading dialog, can be cancelled
        // by the user.
        com.aldenex.tv.remote.control.all.tv.controller.DialogBuilder builder = new com.aldenex.tv.remote.control.all.tv.controller.DialogBuilder(requireActivity());
        builder.setLayout(R.layout.dialog_ip);
        builder.cancelable = true;
        // The new dialog, with a fresh KeyboardInputCallback, replaces whatever
        // RokuInputDialog.instance held before. Opening the keyboard twice therefore leaves only
        // the latest dialog in the static field.
        com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.view.RokuInputDialog.instance =
                new com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.view.RokuInputDialog(builder, new com.aldenex.tv.remote.control.all.tv.controller.KeyboardInputCallback());
        com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.view.RokuInputDialog.instance.show();
    }

    @Override
    public final void onDestroyView() {
        // Clearing the field lets the next showLoadingDialog build a dialog for the new view
        // rather than test one made earlier. The dialog itself is not dismissed here.
        this.loadingDialog = null;
        super.onDestroyView();
    }

    /**
     * Runs on every return to the page, so a change to NetworkUtils.isRokuTv made while the page
     * was away takes effect on return. The style is applied before super.onResume, and the event
     * is logged after it.
     */
    @Override
    public final void onResume() {
        this.updateButtonStyle(NetworkUtils.isRokuTv);
        super.onResume();
        Analytics.logEvent("wifi_remote_page_display");
    }
}
