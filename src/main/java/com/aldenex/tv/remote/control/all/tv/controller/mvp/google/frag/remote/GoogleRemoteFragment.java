/*
 * Remote-control screen that inflates its layout into a FragmentGoogleRemoteBinding, creates a
 * RemotePresenter, and in initView attaches a click listener to every button, label and touch area
 * it drives. The five direction-pad areas are wrapped in PressHighlightListener objects that all
 * swap the same image, and the AndroidViewModel's stateLiveData is observed with the fragment as
 * lifecycle owner. showNumPopup builds a bottom PopupWindow with a three-column grid of the digits
 * 1 to 9 on first use and reuses it afterwards. On each show it sets the dim, the dismiss listener
 * and the two click handlers again, choosing them by whether the presenter reports a connection at
 * that moment. onDestroyView dismisses the popup and clears its fields so the next call builds it
 * fresh, while showInputSources and showKeyboardDialog are single actions that go through the
 * shared connection object and a ConnectionHelper.
 */
package com.aldenex.tv.remote.control.all.tv.controller.mvp.google.frag.remote;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.aldenex.tv.remote.control.all.tv.controller.TvRemoteConnection;
import com.aldenex.tv.remote.control.all.tv.controller.AdapterClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.BasePresenter;
import com.aldenex.tv.remote.control.all.tv.controller.ConnectionHelper;
import com.aldenex.tv.remote.control.all.tv.controller.ControlClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.FeedbackHelper;
import com.aldenex.tv.remote.control.all.tv.controller.FragmentStoreProvider;
import com.aldenex.tv.remote.control.all.tv.controller.JsonNode2;
import com.aldenex.tv.remote.control.all.tv.controller.Intrinsics;
import com.aldenex.tv.remote.control.all.tv.controller.KindedCallbacks;
import com.aldenex.tv.remote.control.all.tv.controller.FunctionDelegateObserver;
import com.aldenex.tv.remote.control.all.tv.controller.ObserverCallback;
import com.aldenex.tv.remote.control.all.tv.controller.PopupDismissListener;
import com.aldenex.tv.remote.control.all.tv.controller.PressHighlightListener;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.RemotePresenter;
import com.aldenex.tv.remote.control.all.tv.controller.SimpleClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.TypeUtils2;
import com.aldenex.tv.remote.control.all.tv.controller.databinding.FragmentGoogleRemoteBinding;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.base.MvpBaseFragment;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.google.AndroidViewModel;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.adapter.PopNumAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The middle type argument of the base class is left as Object. The popup fields below stay null
 * until showNumPopup first runs, and onDestroyView resets the two that matter, which are the
 * window and the recycler.
 */
public final class GoogleRemoteFragment extends MvpBaseFragment<FragmentGoogleRemoteBinding, Object, RemotePresenter> {
    /**
     * Adapter for the digit grid, created in the first-setup block of showNumPopup and kept
     * afterwards. Its item-child click listener is set again on every show, so the handler in
     * force is always the one chosen by the most recent call.
     */
    public PopNumAdapter numAdapter;
    /**
     * Grid inside the popup. Its null state is the flag showNumPopup checks to decide whether to
     * look up the popup's views and set up the grid, which is why onDestroyView clears it together
     * with the window.
     */
    public RecyclerView numRecyclerView;
    /**
     * Text view taken from the popup's content. Its click handler is picked anew on each show,
     * from the connection branch at the end of showNumPopup.
     */
    public TextView numTextView;
    /**
     * Created once in showNumPopup with full width and wrapped height, then reused. onDestroyView
     * dismisses it and sets it to null, so the next show builds a new one.
     */
    public PopupWindow numPopupWindow;
    /**
     * Nothing is created here. createViewModelLazy returns a Lazy that builds or fetches the
     * AndroidViewModel on its first getValue, using the three FragmentStoreProvider objects as the
     * store, creation-extras and factory producers, in that order.
     */
    public final kotlin.Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AndroidViewModel.class), new FragmentStoreProvider(this, 0), new FragmentStoreProvider(this, 1), new FragmentStoreProvider(this, 2));
    /**
     * Labels for the digit grid. The list outlives onDestroyView and is filled only while it is
     * empty, so showing the popup many times never adds the digits twice.
     */
    public final ArrayList<String> numberItems = new ArrayList<>();

    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated without a parent and without attaching it. The root is later cast
        // to ConstraintLayout, so the layout file's root element has to be one.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_google_remote, null, false);
        // i2 always holds the id of the view being looked up at that moment. Each nested step runs
        // only if the previous view was found, so when a lookup returns null, control drops to the
        // throw at the end and i2 names the first missing view in this order.
        int i2 = R.id.btn_lg_back;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.btn_lg_back);
        if (imageButton != null) {
            i2 = R.id.btn_lg_ch_down;
            ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.btn_lg_ch_down);
            if (imageButton2 != null) {
                i2 = R.id.btn_lg_ch_up;
                ImageButton imageButton3 = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.btn_lg_ch_up);
                if (imageButton3 != null) {
                    i2 = R.id.btn_lg_enter;
                    ImageButton imageButton4 = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.btn_lg_enter);
                    if (imageButton4 != null) {
                        i2 = R.id.btn_lg_home;
                        ImageButton imageButton5 = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.btn_lg_home);
                        if (imageButton5 != null) {
                            i2 = R.id.btn_lg_input;
                            ImageButton imageButton6 = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.btn_lg_input);
                            if (imageButton6 != null) {
                                i2 = R.id.btn_lg_mute;
                                ImageButton imageButton7 = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.btn_lg_mute);
                                if (imageButton7 != null) {
                                    i2 = R.id.btn_lg_num;
                                    ImageButton imageButton8 = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.btn_lg_num);
                                    if (imageButton8 != null) {
                                        i2 = R.id.btn_lg_power;
                                        ImageButton imageButton9 = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.btn_lg_power);
                                        if (imageButton9 != null) {
                                            i2 = R.id.btn_lg_vol_add;
                                            ImageButton imageButton10 = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.btn_lg_vol_add);
                                            if (imageButton10 != null) {
                                                i2 = R.id.btn_lg_vol_less;
                                                ImageButton imageButton11 = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.btn_lg_vol_less);
                                                if (imageButton11 != null) {
                                                    i2 = R.id.img_ch_bg;
                                                    // This is only a presence check: img_ch_bg must
                                                    // exist, but it is not stored in the binding.
                                                    // img_vol_bg, both Space views and the back, enter,
                                                    // home, input, mute, num, power and voice text views
                                                    // are handled the same way, so removing any of them
                                                    // from the layout still fails the binding.
                                                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.img_ch_bg)) != null) {
                                                        i2 = R.id.img_lg_direct;
                                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.img_lg_direct);
                                                        if (imageView != null) {
                                                            i2 = R.id.img_vol_bg;
                                                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.img_vol_bg)) != null) {
                                                                i2 = R.id.ivVoiceBg1;
                                                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivVoiceBg1);
                                                                if (imageView2 != null) {
                                                                    i2 = R.id.ivVoiceBg2;
                                                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivVoiceBg2);
                                                                    if (imageView3 != null) {
                                                                        i2 = R.id.ivVoiceIcon;
                                                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivVoiceIcon);
                                                                        if (imageView4 != null) {
                                                                            i2 = R.id.lottieVoice;
                                                                            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.lottieVoice);
                                                                            if (lottieAnimationView != null) {
                                                                                i2 = R.id.s_lg_direct_location;
                                                                                if (((Space) ViewBindings.findChildViewById(inflate, R.id.s_lg_direct_location)) != null) {
                                                                                    i2 = R.id.s_vol_location;
                                                                                    if (((Space) ViewBindings.findChildViewById(inflate, R.id.s_vol_location)) != null) {
                                                                                        i2 = R.id.tx_lg_3d;
                                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tx_lg_3d);
                                                                                        if (textView != null) {
                                                                                            i2 = R.id.tx_lg_back;
                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tx_lg_back)) != null) {
                                                                                                i2 = R.id.tx_lg_channel;
                                                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tx_lg_channel);
                                                                                                if (textView2 != null) {
                                                                                                    i2 = R.id.tx_lg_enter;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tx_lg_enter)) != null) {
                                                                                                        i2 = R.id.tx_lg_home;
                                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tx_lg_home)) != null) {
                                                                                                            i2 = R.id.tx_lg_input;
                                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tx_lg_input)) != null) {
                                                                                                                i2 = R.id.tx_lg_keyboard;
                                                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tx_lg_keyboard);
                                                                                                                if (textView3 != null) {
                                                                                                                    i2 = R.id.tx_lg_mute;
                                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tx_lg_mute)) != null) {
                                                                                                                        i2 = R.id.tx_lg_num;
                                                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tx_lg_num)) != null) {
                                                                                                                            i2 = R.id.tx_lg_power;
                                                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tx_lg_power)) != null) {
                                                                                                                                i2 = R.id.tx_lg_program;
                                                                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tx_lg_program);
                                                                                                                                if (textView4 != null) {
                                                                                                                                    i2 = R.id.tx_lg_voice;
                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tx_lg_voice)) != null) {
                                                                                                                                        i2 = R.id.v_lg_down;
                                                                                                                                        View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.v_lg_down);
                                                                                                                                        if (findChildViewById != null) {
                                                                                                                                            i2 = R.id.v_lg_left;
                                                                                                                                            View findChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.v_lg_left);
                                                                                                                                            if (findChildViewById2 != null) {
                                                                                                                                                i2 = R.id.v_lg_ok;
                                                                                                                                                View findChildViewById3 = ViewBindings.findChildViewById(inflate, R.id.v_lg_ok);
                                                                                                                                                if (findChildViewById3 != null) {
                                                                                                                                                    i2 = R.id.v_lg_right;
                                                                                                                                                    View findChildViewById4 = ViewBindings.findChildViewById(inflate, R.id.v_lg_right);
                                                                                                                                                    if (findChildViewById4 != null) {
                                                                                                                                                        i2 = R.id.v_lg_up;
                                                                                                                                                        View findChildViewById5 = ViewBindings.findChildViewById(inflate, R.id.v_lg_up);
                                                                                                                                                        if (findChildViewById5 != null) {
                                                                                                                                                            // Reached only when every lookup above succeeded.
                                                                                                                                                            // The arguments follow the binding constructor's
                                                                                                                                                            // order: root, eleven image buttons, the direction
                                                                                                                                                            // image, three voice images, the Lottie view, four
                                                                                                                                                            // text views and the five pad areas. Swapping two
                                                                                                                                                            // views of the same type would compile but assign
                                                                                                                                                            // them to the wrong fields.
                                                                                                                                                            return new FragmentGoogleRemoteBinding((ConstraintLayout) inflate, imageButton, imageButton2, imageButton3, imageButton4, imageButton5, imageButton6, imageButton7, imageButton8, imageButton9, imageButton10, imageButton11, imageView, imageView2, imageView3, imageView4, lottieAnimationView, textView, textView2, textView3, textView4, findChildViewById, findChildViewById2, findChildViewById3, findChildViewById4, findChildViewById5);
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
        // Reached on the first null lookup. getResourceName turns i2 into the resource's full
        // name, so a layout that lost or renamed, for example, v_lg_ok is reported by that name
        // instead of a bare integer, and the failure surfaces while the binding is built.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final BasePresenter createPresenter() {
        // The integer is passed to RemotePresenter unchanged. showNumPopup later reads this
        // presenter back from the base class's presenter field to decide the connection branch.
        return new RemotePresenter(1);
    }

    /**
     * The observer is registered with the fragment itself as lifecycle owner, not its view
     * lifecycle, so it follows the fragment's lifecycle. Calling getValue here creates the view
     * model if nothing has done so yet.
     */
    @Override
    public final void initView() {
        ((AndroidViewModel) this.viewModelLazy.getValue()).stateLiveData.observe(this, new FunctionDelegateObserver(2, new ObserverCallback(this, 6)));
        // The binding is read back from the base class field before each use. Every
        // ControlClickListener is a separate object holding this fragment and an integer. Across
        // this method the buttons, the voice image, the pad areas and OK use each value from 0 to
        // 18 exactly once, so no two controls share one.
        FragmentGoogleRemoteBinding fragmentGoogleRemoteBinding = (FragmentGoogleRemoteBinding) this.binding;
        Intrinsics.f(fragmentGoogleRemoteBinding);
        fragmentGoogleRemoteBinding.btnLgPower.setOnClickListener(new ControlClickListener(this, 0));
        FragmentGoogleRemoteBinding fragmentGoogleRemoteBinding2 = (FragmentGoogleRemoteBinding) this.binding;
        Intrinsics.f(fragmentGoogleRemoteBinding2);
        fragmentGoogleRemoteBinding2.btnLgMute.setOnClickListener(new ControlClickListener(this, 16));
        FragmentGoogleRemoteBinding fragmentGoogleRemoteBinding3 = (FragmentGoogleRemoteBinding) this.binding;
        Intrinsics.f(fragmentGoogleRemoteBinding3);
        fragmentGoogleRemoteBinding3.btnLgVolAdd.setOnClickListener(new ControlClickListener(this, 17));
        FragmentGoogleRemoteBinding fragmentGoogleRemoteBinding4 = (FragmentGoogleRemoteBinding) this.binding;
        Intrinsics.f(fragmentGoogleRemoteBinding4);
        fragmentGoogleRemoteBinding4.btnLgVolLess.setOnClickListener(new ControlClickListener(this, 18));
        FragmentGoogleRemoteBinding fragmentGoogleRemoteBinding5 = (FragmentGoogleRemoteBinding) this.binding;
        Intrinsics.f(fragmentGoogleRemoteBinding5);
        fragmentGoogleRemoteBinding5.btnLgChUp.setOnClickListener(new ControlClickListener(this, 1));
        FragmentGoogleRemoteBinding fragmentGoogleRemoteBinding6 = (FragmentGoogleRemoteBinding) this.binding;
        Intrinsics.f(fragmentGoogleRemoteBinding6);
        fragmentGoogleRemoteBinding6.btnLgChDown.setOnClickListener(new ControlClickListener(this, 2));
        FragmentGoogleRemoteBinding fragmentGoogleRemoteBinding7 = (FragmentGoogleRemoteBinding) this.binding;
        Intrinsics.f(fragmentGoogleRemoteBinding7);
        fragmentGoogleRemoteBinding7.btnLgHome.setOnClickListener(new ControlClickListener(this, 3));
        FragmentGoogleRemoteBinding fragmentGoogleRemoteBinding8 = (FragmentGoogleRemoteBinding) this.binding;
        Intrinsics.f(fragmentGoogleRemoteBinding8);
        fragmentGoogleRemoteBinding8.btnLgBack.setOnClickListener(new ControlClickListener(this, 4));
        FragmentGoogleRemoteBinding fragmentGoogleRemoteBinding9 = (FragmentGoogleRemoteBinding) this.binding;
        Intrinsics.f(fragmentGoogleRemoteBinding9);
        fragmentGoogleRemoteBinding9.btnLgInput.setOnClickListener(new ControlClickListener(this, 5));
        FragmentGoogleRemoteBinding fragmentGoogleRemoteBinding10 = (FragmentGoogleRemoteBinding) this.binding;
        Intrinsics.f(fragmentGoogleRemoteBinding10);
        // The voice action is attached to the ivVoiceBg1 image. The second background, the voice
        // icon and the Lottie view get no listener in this method.
        fragmentGoogleRemoteBinding10.ivVoiceBg1.setOnClickListener(new ControlClickListener(this, 6));
        FragmentGoogleRemoteBinding fragmentGoogleRemoteBinding11 = (FragmentGoogleRemoteBinding) this.binding;
        Intrinsics.f(fragmentGoogleRemoteBinding11);
        fragmentGoogleRemoteBinding11.btnLgEnter.setOnClickListener(new ControlClickListener(this, 11));
        FragmentGoogleRemoteBinding fragmentGoogleRemoteBinding12 = (FragmentGoogleRemoteBinding) this.binding;
        Intrinsics.f(fragmentGoogleRemoteBinding12);
        fragmentGoogleRemoteBinding12.btnLgNum.setOnClickListener(new ControlClickListener(this, 13));
        FragmentGoogleRemoteBinding fragmentGoogleRemoteBinding13 = (FragmentGoogleRemoteBinding) this.binding;
        Intrinsics.f(fragmentGoogleRemoteBinding13);
        fragmentGoogleRemoteBinding13.txLg3d.setOnClickListener(new ControlClickListener(this, 14));
        FragmentGoogleRemoteBinding fragmentGoogleRemoteBinding14 = (FragmentGoogleRemoteBinding) this.binding;
        Intrinsics.f(fragmentGoogleRemoteBinding14);
        fragmentGoogleRemoteBinding14.txLgKeyboard.setOnClickListener(new ControlClickListener(this, 15));
        FragmentGoogleRemoteBinding fragmentGoogleRemoteBinding15 = (FragmentGoogleRemoteBinding) this.binding;
        Intrinsics.f(fragmentGoogleRemoteBinding15);
        // The channel and program labels get a SimpleClickListener that holds only an integer.
        // Unlike the buttons above, it holds no reference to this fragment.
        fragmentGoogleRemoteBinding15.txLgChannel.setOnClickListener(new SimpleClickListener(2));
        FragmentGoogleRemoteBinding fragmentGoogleRemoteBinding16 = (FragmentGoogleRemoteBinding) this.binding;
        Intrinsics.f(fragmentGoogleRemoteBinding16);
        fragmentGoogleRemoteBinding16.txLgProgram.setOnClickListener(new SimpleClickListener(3));
        // Each direction pad area swaps the shared pad image while pressed.
        FragmentGoogleRemoteBinding fragmentGoogleRemoteBinding17 = (FragmentGoogleRemoteBinding) this.binding;
        Intrinsics.f(fragmentGoogleRemoteBinding17);
        // The listener is constructed on the touch area itself. The target image and the two
        // drawables are assigned as fields afterwards rather than passed in, and the click action
        // is handed over last through setClickListener instead of setOnClickListener.
        PressHighlightListener pressHighlightListener = new PressHighlightListener(fragmentGoogleRemoteBinding17.vLgUp);
        FragmentGoogleRemoteBinding fragmentGoogleRemoteBinding18 = (FragmentGoogleRemoteBinding) this.binding;
        Intrinsics.f(fragmentGoogleRemoteBinding18);
        // All five pad listeners point at the same imgLgDirect, each with dir_normal as its
        // resting drawable and its own pressed drawable. Up uses dir_up with action value 7, and
        // down, left, right and OK follow the same pattern with 8, 9, 10 and 12.
        pressHighlightListener.highlightedView = fragmentGoogleRemoteBinding18.imgLgDirect;
        pressHighlightListener.normalBackground = R.drawable.dir_normal;
        pressHighlightListener.pressedBackground = R.drawable.dir_up;
        pressHighlightListener.setClickListener(new ControlClickListener(this, 7));
        FragmentGoogleRemoteBinding fragmentGoogleRemoteBinding19 = (FragmentGoogleRemoteBinding) this.binding;
        Intrinsics.f(fragmentGoogleRemoteBinding19);
        PressHighlightListener pressHighlightListener2 = new PressHighlightListener(fragmentGoogleRemoteBinding19.vLgDown);
        FragmentGoogleRemoteBinding fragmentGoogleRemoteBinding20 = (FragmentGoogleRemoteBinding) this.binding;
        Intrinsics.f(fragmentGoogleRemoteBinding20);
        pressHighlightListener2.highlightedView = fragmentGoogleRemoteBinding20.imgLgDirect;
        pressHighlightListener2.normalBackground = R.drawable.dir_normal;
        pressHighlightListener2.pressedBackground = R.drawable.dir_down;
        pressHighlightListener2.setClickListener(new ControlClickListener(this, 8));
        FragmentGoogleRemoteBinding fragmentGoogleRemoteBinding21 = (FragmentGoogleRemoteBinding) this.binding;
        Intrinsics.f(fragmentGoogleRemoteBinding21);
        PressHighlightListener pressHighlightListener3 = new PressHighlightListener(fragmentGoogleRemoteBinding21.vLgLeft);
        FragmentGoogleRemoteBinding fragmentGoogleRemoteBinding22 = (FragmentGoogleRemoteBinding) this.binding;
        Intrinsics.f(fragmentGoogleRemoteBinding22);
        pressHighlightListener3.highlightedView = fragmentGoogleRemoteBinding22.imgLgDirect;
        pressHighlightListener3.normalBackground = R.drawable.dir_normal;
        pressHighlightListener3.pressedBackground = R.drawable.dir_left;
        pressHighlightListener3.setClickListener(new ControlClickListener(this, 9));
        FragmentGoogleRemoteBinding fragmentGoogleRemoteBinding23 = (FragmentGoogleRemoteBinding) this.binding;
        Intrinsics.f(fragmentGoogleRemoteBinding23);
        PressHighlightListener pressHighlightListener4 = new PressHighlightListener(fragmentGoogleRemoteBinding23.vLgRight);
        FragmentGoogleRemoteBinding fragmentGoogleRemoteBinding24 = (FragmentGoogleRemoteBinding) this.binding;
        Intrinsics.f(fragmentGoogleRemoteBinding24);
        pressHighlightListener4.highlightedView = fragmentGoogleRemoteBinding24.imgLgDirect;
        pressHighlightListener4.normalBackground = R.drawable.dir_normal;
        pressHighlightListener4.pressedBackground = R.drawable.dir_right;
        pressHighlightListener4.setClickListener(new ControlClickListener(this, 10));
        FragmentGoogleRemoteBinding fragmentGoogleRemoteBinding25 = (FragmentGoogleRemoteBinding) this.binding;
        Intrinsics.f(fragmentGoogleRemoteBinding25);
        PressHighlightListener pressHighlightListener5 = new PressHighlightListener(fragmentGoogleRemoteBinding25.vLgOk);
        FragmentGoogleRemoteBinding fragmentGoogleRemoteBinding26 = (FragmentGoogleRemoteBinding) this.binding;
        Intrinsics.f(fragmentGoogleRemoteBinding26);
        pressHighlightListener5.highlightedView = fragmentGoogleRemoteBinding26.imgLgDirect;
        pressHighlightListener5.normalBackground = R.drawable.dir_normal;
        pressHighlightListener5.pressedBackground = R.drawable.dir_ok;
        pressHighlightListener5.setClickListener(new ControlClickListener(this, 12));
    }

    /**
     * Shows the digit popup from the bottom of the screen. The window, its views and the adapter
     * are built once and reused. The dim, the dismiss listener and both click handlers are applied
     * again on every call, so a change in connection state between two shows is picked up by the
     * later one.
     */
    public final void showNumPopup() {
        // requireContext and requireActivity further down throw IllegalStateException when the
        // fragment is not attached. For that reason the whole body is skipped when isAdded is
        // false, and nothing is shown and no field changes.
        if (isAdded()) {
            ArrayList<String> arrayList = this.numberItems;
            // The list is filled only once. The loop runs i from 1 to 9, giving nine labels "1" to
            // "9" with no "0", and the three-column grid lays them out as three rows of three.
            if (arrayList.isEmpty()) {
                for (int i = 1; i < 10; i++) {
                    arrayList.add(String.valueOf(i));
                }
            }
            // A new view is inflated on every call, but only the one from the very first call
            // becomes the popup's content. On later calls this view is used only as the parent
            // argument to showAtLocation.
            View inflate = getLayoutInflater().inflate(R.layout.pop_num, null);
            if (this.numPopupWindow == null) {
                // -1 and -2 are ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT, so the popup
                // spans the full width and is as tall as its content.
                PopupWindow popupWindow = new PopupWindow(inflate, -1, -2);
                this.numPopupWindow = popupWindow;
                // Outside touches are delivered to the popup, which closes it. setFocusable(false)
                // leaves key focus with the window behind it.
                popupWindow.setOutsideTouchable(true);
                PopupWindow popupWindow2 = this.numPopupWindow;
                Intrinsics.f(popupWindow2);
                popupWindow2.setFocusable(false);
                PopupWindow popupWindow3 = this.numPopupWindow;
                Intrinsics.f(popupWindow3);
                popupWindow3.setAnimationStyle(R.style.add_new_style);
            }
            PopupWindow popupWindow4 = this.numPopupWindow;
            Intrinsics.f(popupWindow4);
            // The content is read from the popup rather than from inflate. That way the setup
            // below always works on the views the popup actually shows, even on calls where
            // inflate is a throwaway copy.
            View contentView = popupWindow4.getContentView();
            // A null numRecyclerView marks the first setup. The recycler, the text view, the grid
            // and the adapter are created once per popup, from its own content view. Later calls
            // skip this block and just show the popup again.
            if (this.numRecyclerView == null) {
                this.numRecyclerView = (RecyclerView) contentView.findViewById(R.id.rv_num);
                this.numTextView = (TextView) contentView.findViewById(R.id.tv_num);
                // The grid manager is attached to the recycler before the adapter is bound to it.
                // If the recycler id is not found, both steps are skipped through the null checks
                // and the popup still opens.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 3);
                RecyclerView recyclerView = this.numRecyclerView;
                if (recyclerView != null) {
                    recyclerView.setLayoutManager(gridLayoutManager);
                }
                // Order within first setup: the adapter is bound, then the popup is shown, then
                // setNewData hands the adapter numberItems. If numAdapter were null, the popup
                // would show with no digits.
                PopNumAdapter popNumAdapter = new PopNumAdapter("wifi", false);
                this.numAdapter = popNumAdapter;
                popNumAdapter.bindToRecyclerView(this.numRecyclerView);
                PopupWindow popupWindow5 = this.numPopupWindow;
                if (popupWindow5 != null) {
                    // 80 is Gravity.BOTTOM. With zero x and y offsets the full-width popup sits on
                    // the bottom edge of the screen.
                    popupWindow5.showAtLocation(inflate, 80, 0, 0);
                }
                PopNumAdapter popNumAdapter2 = this.numAdapter;
                if (popNumAdapter2 != null) {
                    popNumAdapter2.setNewData(arrayList);
                }
            } else {
                // Later calls skip all view setup and reuse the existing grid and its data, so the
                // digits set on first setup stay. Only the popup is shown again, at the same
                // bottom position.
                PopupWindow popupWindow6 = this.numPopupWindow;
                if (popupWindow6 != null) {
                    popupWindow6.showAtLocation(inflate, 80, 0, 0);
                }
            }
            // Dim the screen behind the popup.
            if (isAdded()) {
                FeedbackHelper.setBackgroundAlpha(0.5f, requireActivity());
            }
            PopupWindow popupWindow7 = this.numPopupWindow;
            if (popupWindow7 != null) {
                // Attached after the dim and again on every call. Every way the popup closes,
                // whether by an outside touch or by the dismiss in onDestroyView, runs through
                // this listener, which holds this fragment.
                popupWindow7.setOnDismissListener(new PopupDismissListener(this, 0));
            }
            RemotePresenter remotePresenter = (RemotePresenter) this.presenter;
            // Connection state is read from the presenter at show time. A null presenter counts as
            // not connected and falls through to the second pair of handlers below.
            if (remotePresenter != null && remotePresenter.isConnected()) {
                TextView textView = this.numTextView;
                if (textView != null) {
                    // Connected branch: the text view gets SimpleClickListener 0, and the grid
                    // cells get an AdapterClickListener that holds this fragment, so digit taps
                    // can reach the fragment.
                    textView.setOnClickListener(new SimpleClickListener(0));
                }
                PopNumAdapter popNumAdapter3 = this.numAdapter;
                if (popNumAdapter3 != null) {
                    popNumAdapter3.setOnItemChildClickListener(new AdapterClickListener(this, 20));
                    return;
                }
                return;
            }
            // Disconnected branch: both handlers are swapped for different objects,
            // SimpleClickListener 1 and KindedCallbacks 22, neither of which holds this fragment.
            // A popup opened while disconnected keeps these until the next showNumPopup call, even
            // if the connection comes up meanwhile.
            TextView textView2 = this.numTextView;
            if (textView2 != null) {
                textView2.setOnClickListener(new SimpleClickListener(1));
            }
            PopNumAdapter popNumAdapter4 = this.numAdapter;
            if (popNumAdapter4 != null) {
                popNumAdapter4.setOnItemChildClickListener(new KindedCallbacks(22));
            }
        }
    }

    /** The input button of the popup keys: sends the TV-input key (178) when a TV is connected. */
    public final void showInputSources() {
        // The connection check goes through the TvRemoteConnection singleton, not this fragment's
        // presenter as in showNumPopup. When it reports no connection, the method returns without
        // sending anything and shows no message.
        if (TvRemoteConnection.getInstance().isConnected()) {
            TvRemoteConnection.getInstance().sendConfigureAsync(178);
        }
    }

    /**
     * requireContext throws when the fragment is detached, so this must only be called while the
     * fragment is attached.
     */
    public final void showKeyboardDialog() {
        Context requireContext = requireContext();
        Intrinsics.h(requireContext, "requireContext(...)");
        // The helper is wrapped in a WeakReference and read straight back. If get returns null,
        // the check below skips both the log call and show, and the method returns silently.
        ConnectionHelper connectionHelper = (ConnectionHelper) new WeakReference(new ConnectionHelper(requireContext)).get();
        if (connectionHelper != null) {
            // The click is logged before show is called, so the event is recorded even if showing
            // the dialog fails.
            JsonNode2.logRemoteKeyboard("click_keyboard");
            connectionHelper.show();
        }
    }

    @Override
    public final void onDestroyView() {
        // The popup is dismissed before the view is torn down so it does not stay on screen after
        // the fragment's view is gone. Setting the fields to null makes the next showNumPopup build
        // a new PopupWindow and set up its grid.
        PopupWindow popupWindow = this.numPopupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // numTextView and numAdapter are left as they are. The next first-setup block overwrites
        // both, because it runs whenever numRecyclerView is null. numberItems also stays filled,
        // so the rebuilt grid gets the same nine digits.
        this.numPopupWindow = null;
        this.numRecyclerView = null;
        super.onDestroyView();
    }
}
