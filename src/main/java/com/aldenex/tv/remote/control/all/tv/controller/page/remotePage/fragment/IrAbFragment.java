/*
 * Drives an infrared remote screen whose buttons depend on which keys a remote's code map
 * contains. On each resume it builds a map from key names to code strings out of path. It then
 * dims and disables every fixed button whose key the map lacks, and lists the leftover keys in a
 * two-column grid. Taps on the fixed buttons pass through click into pressKey, which vibrates,
 * asks CommonUtils to show an interstitial ad and sends the mapped code through FeedbackHelper.
 * The host activity must be IrAbRemoteActivity, because pressKey casts getActivity() to it. After
 * building the map, onResume writes path to the RemoteNameBean rows whose name matches name.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.fragment;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.aldenex.tv.remote.control.all.tv.controller.PopupDismissListener;
import com.aldenex.tv.remote.control.all.tv.controller.DisplayUtils;
import com.aldenex.tv.remote.control.all.tv.controller.FeedbackHelper;
import com.aldenex.tv.remote.control.all.tv.controller.RemoteKeyUtilsKt;
import com.aldenex.tv.remote.control.all.tv.controller.CommonUtils;
import com.aldenex.tv.remote.control.all.tv.controller.ClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.ItemChildClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.db.RemoteNameBean;
import com.aldenex.tv.remote.control.all.tv.controller.helper.RlvItemDecoration;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.IrAbRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.adapter.MiddleBtnAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.adapter.PopNumAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.PressHighlightListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.litepal.LitePal;

/**
 * Silences the lint warning about switching on R.id values, which are not compile-time constants
 * in library modules; click relies on such a switch.
 */
@SuppressLint("NonConstantResourceId")
public class IrAbFragment extends Fragment

{
    /**
     * Middle grid that onResume fills with the keys that have no fixed button.
     */
    @BindView(R.id.rlv_ir_remote)
    RecyclerView mRecyclerView;

    @BindView(R.id.aiv_ir_power)
    AppCompatImageView mPower;

    @BindView(R.id.aiv_ir_menu)
    AppCompatImageView mMenu;

    @BindView(R.id.aiv_ir_home)
    AppCompatImageView mHome;

    @BindView(R.id.aiv_ir_back)
    AppCompatImageView mBack;

    @BindView(R.id.aiv_ir_mute)
    AppCompatImageView mMute;

    @BindView(R.id.aiv_ir_number)
    AppCompatImageView mNumber;

    @BindView(R.id.aiv_ir_exit)
    AppCompatImageView mExit;

    @BindView(R.id.atv_ir_play)
    AppCompatTextView mPlay;

    @BindView(R.id.atv_ir_list)
    AppCompatTextView mList;

    /**
     * Although bound to the "tv" view, this button sends RECORD, both when onResume checks
     * availability and in click.
     */
    @BindView(R.id.atv_ir_tv)
    AppCompatTextView mTv;

    /**
     * Bound to atv_ir_p_, yet this button is tied to the YELLOW key in onResume and in click.
     */
    @BindView(R.id.atv_ir_p_)
    AppCompatTextView mPadd;

    @BindView(R.id.atv_ir_av)
    AppCompatTextView mAv;

    @BindView(R.id.atv_ir_source)
    AppCompatTextView mSource;

    @BindView(R.id.atv_ir_info)
    AppCompatTextView mInfo;

    @BindView(R.id.atv_ir_red)
    AppCompatTextView mRed;

    @BindView(R.id.atv_ir_blue)
    AppCompatTextView mBlue;

    @BindView(R.id.atv_ir_text)
    AppCompatTextView mText;

    @BindView(R.id.atv_ir_stop)
    AppCompatTextView mStop;

    /**
     * Direction-pad icons; onResume only dims these, while it disables the separate touch views
     * declared below, so the visible image and the hit area are different views.
     */
    @BindView(R.id.img_ir_cross_left)
    ImageView mCrossLeftEnable;

    @BindView(R.id.img_ir_cross_up)
    ImageView mCrossUpEnable;

    @BindView(R.id.img_ir_cross_right)
    ImageView mCrossRightEnable;

    @BindView(R.id.img_ir_cross_down)
    ImageView mCrossDownEnable;

    @BindView(R.id.tx_ir_cross_ok)
    TextView mCrossOkEnable;

    /**
     * Touch targets of the direction pad; onViewCreated gives each one a PressHighlightListener.
     */
    @BindView(R.id.v_ir_cross_left)
    View mCrossLeft;

    @BindView(R.id.v_ir_cross_up)
    View mCrossUp;

    @BindView(R.id.v_ir_cross_right)
    View mCrossRight;

    @BindView(R.id.v_ir_cross_down)
    View mCrossDown;

    @BindView(R.id.v_ir_cross_ok)
    View mCrossOk;

    /**
     * Background shared by all five pad listeners, so only one pressed drawable can show on it at
     * a time.
     */
    @BindView(R.id.v_ir_cross_bg)
    View mCrossBg;

    /**
     * Shared background of the two volume buttons, handed to both of their listeners.
     */
    @BindView(R.id.v_ir_vol_bg)
    View mVolBg;

    @BindView(R.id.v_ir_vol_up)
    ImageButton mVolUp;

    @BindView(R.id.v_ir_vol_down)
    ImageButton mVolDown;

    @BindView(R.id.v_ir_ch_down)
    ImageButton mChDown;

    /**
     * Shared background of the two channel buttons, handed to both of their listeners.
     */
    @BindView(R.id.v_ir_ch_bg)
    View mChBg;

    @BindView(R.id.v_ir_ch_up)
    ImageButton mChUp;

    /**
     * Held so onDestroyView can release the ButterKnife bindings.
     */
    public Unbinder unbinder;

    /**
     * Maps a key name to its code string and is rebuilt from path on every onResume; pressKey
     * casts values to String and sends only keys present here. It stays null until the first
     * onResume.
     */
    public ArrayMap keyCodes;

    /**
     * Counts sends that found a code, capped at 3; pressKey reacts only when the count becomes
     * exactly 2.
     */
    public int pressCount = 0;
    /**
     * Created on the first number-button tap and reused afterwards; onDestroyView dismisses it if
     * it is still showing.
     */
    public PopupWindow popupWindow;

    /**
     * The popup's adapter, rebuilt on each number tap because numRecyclerView is reset to null
     * after setup.
     */
    public PopNumAdapter numAdapter;

    public RecyclerView numRecyclerView;

    /**
     * Both are read in onResume: path selects the key map and is stored back, and name selects the
     * database row, so both must be assigned before the fragment resumes.
     */
    public String path, name;

    /**
     * The popup's tv_num view, looked up during popup setup; click sets its listener right after
     * that setup.
     */
    public TextView numTextView;

    /**
     * Starts each resume as a copy of every mapped key and loses each key that has a fixed button,
     * leaving the keys the grid shows.
     */
    public final HashMap unmappedKeys = new HashMap();

    /**
     * The digits "1" to "9" shown in the number popup, filled on the first tap only.
     */
    public final ArrayList numberItems = new ArrayList();

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View inflate = inflater.inflate(R.layout.fragment_ir_ab, container, false);
        // Binding has to happen here, before onViewCreated and onResume touch the annotated
        // fields.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public final void onDestroyView()

    {
        super.onDestroyView();
        // Dismissing first keeps the popup from staying on screen after the view it belongs to is
        // gone.
        if (this.popupWindow != null && this.popupWindow.isShowing())
        {
            this.popupWindow.dismiss();
        }
        // Unbinding clears the bound views, so nothing may use them after this point.
        unbinder.unbind();
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        final String path = this.path;
        // The map is rebuilt on every resume, so a changed path takes effect the next time the
        // screen comes to the front.
        ArrayMap keyMap = RemoteKeyUtilsKt.buildKeyMap(path);
        this.keyCodes = keyMap;
        HashMap result = this.unmappedKeys;
        // Copies every mapped key; the removals below then strip those that have a fixed button.
        result.putAll(keyMap);

        final ArrayMap keyCodes = this.keyCodes;

        // With no map, every button keeps its current state and the grid is left unchanged, but
        // the database update at the end still runs.
        if (keyCodes != null)
        {
            // Each block repeats one rule: a key missing from keyCodes disables its button and
            // sets it to 30% opacity, and the key is removed from result either way. For example,
            // a map with POWER, OK and SLEEP leaves only power and OK enabled among the fixed
            // buttons, and the grid shows SLEEP alone.
            if (!keyCodes.containsKey("POWER"))
            {
                mPower.setEnabled(false);
                mPower.setAlpha(0.3f);
            }

            result.remove("POWER");

            if (!keyCodes.containsKey("MENU"))
            {
                mMenu.setEnabled(false);
                mMenu.setAlpha(0.3f);
            }

            result.remove("MENU");

            if (!keyCodes.containsKey("HOME"))
            {
                mHome.setEnabled(false);
                mHome.setAlpha(0.3f);

            }
            result.remove("HOME");

            if (!keyCodes.containsKey("BACK"))
            {
                mBack.setEnabled(false);
                mBack.setAlpha(0.3f);
            }
            result.remove("BACK");

            if (!keyCodes.containsKey("MUTE"))
            {
                mMute.setEnabled(false);
                mMute.setAlpha(0.3f);

            }

            result.remove("MUTE");

            // The number button depends on NUM_1 alone. A map with NUM_0 and NUM_2 but no NUM_1
            // disables it, and the loop below still keeps both of those keys out of the grid.
            if (!keyCodes.containsKey("NUM_1"))
            {
                mNumber.setEnabled(false);
                mNumber.setAlpha(0.3f);

            }

            // Removes NUM_0 through NUM_9, ten keys, whether or not they are mapped.
            for (int i = 0; i < 10; i++)
            {

                result.remove("NUM_" + i);
            }


            if (!keyCodes.containsKey("PLAY"))
            {
                mPlay.setEnabled(false);
                mPlay.setAlpha(0.3f);
            }
            result.remove("PLAY");

            if (!keyCodes.containsKey("EXIT"))
            {
                mExit.setEnabled(false);
                mExit.setAlpha(0.3f);
            }

            result.remove("EXIT");

            if (!keyCodes.containsKey("SOURCE"))
            {
                mSource.setEnabled(false);
                mSource.setAlpha(0.3f);
            }
            result.remove("SOURCE");

            if (!keyCodes.containsKey("INFO"))
            {
                mInfo.setEnabled(false);
                mInfo.setAlpha(0.3f);
            }
            result.remove("INFO");

            if (!keyCodes.containsKey("RED"))
            {
                mRed.setEnabled(false);
                mRed.setAlpha(0.3f);
            }
            result.remove("RED");

            if (!keyCodes.containsKey("BLUE"))
            {
                mBlue.setEnabled(false);
                mBlue.setAlpha(0.3f);
            }

            result.remove("BLUE");

            if (!keyCodes.containsKey("TEXT"))
            {
                mText.setEnabled(false);
                mText.setAlpha(0.3f);
            }

            result.remove("TEXT");

            if (!keyCodes.containsKey("STOP"))
            {
                mStop.setEnabled(false);
                mStop.setAlpha(0.3f);
            }

            result.remove("STOP");

            if (!keyCodes.containsKey("AV"))
            {
                mAv.setEnabled(false);
                mAv.setAlpha(0.3f);
            }

            result.remove("AV");

            // YELLOW drives mPadd, matching the mapping in click.
            if (!keyCodes.containsKey("YELLOW"))
            {
                mPadd.setEnabled(false);
                mPadd.setAlpha(0.3f);
            }

            result.remove("YELLOW");

            // RECORD drives mTv, matching the mapping in click.
            if (!keyCodes.containsKey("RECORD"))
            {
                mTv.setEnabled(false);
                mTv.setAlpha(0.3f);
            }

            result.remove("RECORD");

            if (!keyCodes.containsKey("LIST"))
            {
                mList.setEnabled(false);
                mList.setAlpha(0.3f);
            }

            result.remove("LIST");

            // For the pad, the touch view is disabled but its icon is dimmed, because the two are
            // separate views.
            if (!keyCodes.containsKey("DIR_LEFT"))
            {
                mCrossLeft.setEnabled(false);
                mCrossLeftEnable.setAlpha(0.3f);
            }

            result.remove("DIR_LEFT");

            if (!keyCodes.containsKey("DIR_UP"))
            {
                mCrossUp.setEnabled(false);
                mCrossUpEnable.setAlpha(0.3f);
            }

            result.remove("DIR_UP");

            if (!keyCodes.containsKey("DIR_RIGHT"))
            {
                mCrossRight.setEnabled(false);
                mCrossRightEnable.setAlpha(0.3f);
            }

            result.remove("DIR_RIGHT");

            if (!keyCodes.containsKey("DIR_DOWN"))
            {
                mCrossDown.setEnabled(false);
                mCrossDownEnable.setAlpha(0.3f);
            }

            result.remove("DIR_DOWN");

            if (!keyCodes.containsKey("OK"))
            {
                mCrossOk.setEnabled(false);
                mCrossOkEnable.setAlpha(0.3f);
            }

            result.remove("OK");

            // The volume and channel ImageButtons are both disabled and dimmed directly, unlike
            // the pad.
            if (!keyCodes.containsKey("VOLUME_UP"))
            {
                mVolUp.setEnabled(false);
                mVolUp.setAlpha(0.3f);
            }

            result.remove("VOLUME_UP");

            if (!keyCodes.containsKey("VOLUME_DOWN"))
            {
                mVolDown.setEnabled(false);
                mVolDown.setAlpha(0.3f);
            }

            result.remove("VOLUME_DOWN");


            if (!keyCodes.containsKey("CHANNEL_UP"))
            {
                mChUp.setEnabled(false);
                mChUp.setAlpha(0.3f);
            }

            result.remove("CHANNEL_UP");


            if (!keyCodes.containsKey("CHANNEL_DOWN"))
            {
                mChDown.setEnabled(false);
                mChDown.setAlpha(0.3f);
            }

            result.remove("CHANNEL_DOWN");

            // requireContext throws IllegalStateException when the fragment is detached, so the
            // grid is set up only while the fragment is added.
            if (isAdded())
            {
                // Two columns, matching the spanCount given to the decoration below.
                final GridLayoutManager manager = new GridLayoutManager(requireContext(), 2);
                mRecyclerView.setLayoutManager(manager);

                // onResume can run many times; without this check, each resume would add another
                // decoration and widen the spacing again.
                if (mRecyclerView.getItemDecorationCount() < 1)
                {
                    // Both spacings are 8dp converted to pixels for the current screen density.
                    final int spaceTop = DisplayUtils.dpToPx(8.0F);
                    final int spaceTotal = DisplayUtils.dpToPx(8.0F);

                    RlvItemDecoration decoration = new RlvItemDecoration();
                    decoration.spanCount = 2;
                    decoration.spaceTop = spaceTop;
                    decoration.spaceTotal = spaceTotal;

                    mRecyclerView.addItemDecoration(decoration);
                }

                // Keys without a dedicated button are listed in the middle grid
                ArrayList arrayList = new ArrayList(result.keySet());
                // A new adapter over the current leftover keys replaces any earlier one on each
                // resume; its child clicks use ItemChildClickListener index 1, while the number
                // popup uses index 0.
                MiddleBtnAdapter middleBtnAdapter = new MiddleBtnAdapter(arrayList);

                middleBtnAdapter.bindToRecyclerView(mRecyclerView);
                middleBtnAdapter.setOnItemChildClickListener(new ItemChildClickListener(this,1));
            }

        }

        // Stores the current path on the remote's database row, so the path survives beyond this
        // fragment.
        ContentValues values = new ContentValues();
        values.put("path", path);
        // The first element is the where clause and the second fills its placeholder, which is how
        // LitePal's condition arguments are laid out.
        String[] whereArgs = {"name = ?", this.name};
        // Every row whose name matches is updated; if none matches, nothing changes.
        LitePal.updateAll(RemoteNameBean.class, values, whereArgs);
    }


    /**
     * Handles one key press: vibration and the ad request happen for any key, even an unmapped
     * one, and only a mapped key gets its code sent and counted. Each step checks isAdded on its
     * own, because requireContext and requireActivity throw once the fragment is detached.
     */
    public final void pressKey(final String key)

    {
        if (isAdded())
        {
            // Vibrates for 80 ms when the device provides a vibrator service.
            Vibrator vibrator = (Vibrator) requireContext().getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null)
            {
                vibrator.vibrate(80L);
            }
        }
        if (isAdded())
        {
            // The cast throws ClassCastException if another activity hosts this fragment.
            IrAbRemoteActivity irAbRemoteActivity = (IrAbRemoteActivity) getActivity();

            if (irAbRemoteActivity != null && !irAbRemoteActivity.isFinishing())
            {
                // The ad request happens on every tap, before the key is even looked up.
                CommonUtils.showInterstitialAd(this.requireActivity(),irAbRemoteActivity.getDataLoadingLayout());


            }
        }
        if (isAdded())
        {
            ArrayMap arrayMap = this.keyCodes;

            if (arrayMap != null && arrayMap.containsKey(key))
            {
                // The map values are code strings passed straight to FeedbackHelper.
                FeedbackHelper.sendIrCode(requireContext(), (String) this.keyCodes.get(key));

                final int pCount = this.pressCount;

                // The cap stops the count at 3. Tracing the first sends: the count goes 1, then 2,
                // which shows the no-IR view, then 3, and it stays at 3 after that.
                if (pCount < 3)
                {
                    this.pressCount = pCount + 1;
                }

                // An equality test rather than >=, so the no-IR view is shown only once for each
                // instance of this fragment.
                if (this.pressCount == 2)
                {
                    final IrAbRemoteActivity irAbRemoteActivity = (IrAbRemoteActivity) getActivity();

                    if (irAbRemoteActivity != null && !irAbRemoteActivity.isFinishing())
                    {
                        irAbRemoteActivity.showNoIrView();
                    }
                }
            }
        }
    }

    @OnClick({R.id.aiv_ir_power, R.id.aiv_ir_menu, R.id.aiv_ir_home, R.id.aiv_ir_back, R.id.aiv_ir_mute, R.id.aiv_ir_number,
            R.id.aiv_ir_exit, R.id.atv_ir_play, R.id.atv_ir_list, R.id.atv_ir_tv, R.id.atv_ir_p_,
            R.id.atv_ir_av, R.id.atv_ir_source, R.id.atv_ir_info, R.id.atv_ir_red, R.id.atv_ir_blue,
            R.id.atv_ir_text, R.id.atv_ir_stop})
    public void click(View view)
    {
        // Maps each fixed button's view id to its key name; the number button opens the digit
        // popup instead of sending a key.
        switch (view.getId())
        {

            case R.id.aiv_ir_power:
                pressKey("POWER");
                break;

            case R.id.aiv_ir_menu:
                pressKey("MENU");
                break;

            case R.id.aiv_ir_home:
                pressKey("HOME");
                break;

            case R.id.aiv_ir_back:
                pressKey("BACK");
                break;

            case R.id.aiv_ir_mute:
                pressKey("MUTE");
                break;

            case R.id.aiv_ir_number:

                final ArrayList arrayList = this.numberItems;

                // Filled only once, so reopening the popup does not add the digits again.
                if (arrayList.isEmpty())
                {
                    // Adds "1" to "9"; zero is not one of the entries.
                    for (int i = 1; i < 10; i++)
                    {
                        arrayList.add(String.valueOf(i));
                    }

                }
                // A new view is inflated on every tap, but only the first one becomes the popup's
                // content; later ones serve only as the anchor passed to showAtLocation.
                View view2 = this.getLayoutInflater().inflate(R.layout.pop_num, null);

                if (this.popupWindow == null)
                {

                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                    this.popupWindow = new PopupWindow(view2, -1, -2);
                }

                final PopupWindow popupWindow = this.popupWindow;

                final View contentView = popupWindow.getContentView();

                if (isAdded())
                {
                    // Because numRecyclerView is set back to null at the end of this block, the
                    // block runs on every tap: it looks up the views, builds a new adapter and
                    // shows the popup.
                    if (this.numRecyclerView == null)
                    {
                        this.numRecyclerView = contentView.findViewById(R.id.rv_num);
                        this.numTextView = contentView.findViewById(R.id.tv_num);

                        final GridLayoutManager manager = new GridLayoutManager(requireContext(), 3);
                        this.numRecyclerView.setLayoutManager(manager);
                        this.numAdapter = new PopNumAdapter("wifi", false);

                        this.numAdapter.bindToRecyclerView(this.numRecyclerView);
                        // Touches outside the popup can dismiss it, and since it is not focusable,
                        // key events stay with the activity.
                        popupWindow.setOutsideTouchable(true);
                        popupWindow.setFocusable(false);
                        popupWindow.setAnimationStyle(com.aldenex.tv.remote.control.all.tv.controller.R.style.add_new_style);
                        // Shown at the bottom of the screen with no offset.
                        popupWindow.showAtLocation(view2, Gravity.BOTTOM, 0, 0);

                        // The digit list is handed over after binding, so the new adapter shows
                        // "1" to "9".
                        this.numAdapter.setNewData(arrayList);
                        this.numRecyclerView = null;
                    }
                }
                if (this.isAdded())
                {
                    // Dims the activity to half opacity while the popup is open; the dismiss
                    // listener is attached on every tap.
                    FeedbackHelper.setBackgroundAlpha(0.5F, this.requireActivity());
                    popupWindow.setOnDismissListener(new PopupDismissListener(this,1));
                }

                // numTextView and numAdapter were assigned in the setup block above; the text view
                // uses ClickListener index 3 and the digit items use ItemChildClickListener index
                // 0.
                this.numTextView.setOnClickListener(new ClickListener(this,3));
                this.numAdapter.setOnItemChildClickListener(new ItemChildClickListener(this,0));

                break;

            case R.id.aiv_ir_exit:
                pressKey("EXIT");
                break;

            case R.id.atv_ir_play:
                pressKey("PLAY");
                break;

            case R.id.atv_ir_list:
                pressKey("LIST");
                break;

            case R.id.atv_ir_tv:
                pressKey("RECORD");
                break;

            case R.id.atv_ir_p_:
                pressKey("YELLOW");
                break;

            case R.id.atv_ir_av:
                pressKey("AV");
                break;

            case R.id.atv_ir_source:
                pressKey("SOURCE");
                break;

            case R.id.atv_ir_info:
                pressKey("INFO");
                break;

            case R.id.atv_ir_red:
                pressKey("RED");
                break;

            case R.id.atv_ir_blue:
                pressKey("BLUE");
                break;

            case R.id.atv_ir_text:
                pressKey("TEXT");
                break;

            case R.id.atv_ir_stop:
                pressKey("STOP");
                break;
        }

    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Each pad, volume and channel button gets a PressHighlightListener that holds the shared
        // background view, a normal drawable and a pressed drawable, together with a ClickListener
        // index. Across this class, the ClickListener indices 0 to 9 are each used exactly once.
        final PressHighlightListener mCrossUpPressHighlightListenerEnable = new PressHighlightListener(mCrossUp);
        // If the shared background is missing, highlightedView is simply left unset instead of
        // being assigned null.
        if (mCrossBg != null)
        {
            mCrossUpPressHighlightListenerEnable.highlightedView = mCrossBg;
        }
        mCrossUpPressHighlightListenerEnable.normalBackground = R.drawable.ic_uni_cross;
        mCrossUpPressHighlightListenerEnable.pressedBackground = R.drawable.ic_uni_cross_up;
        mCrossUpPressHighlightListenerEnable.setClickListener(new ClickListener(this,4));

        // 对下方向按钮的按下状态进行监听
        final PressHighlightListener mCrossDownPressHighlightListener = new PressHighlightListener(mCrossDown);
        if (mCrossBg != null)
        {
            mCrossDownPressHighlightListener.highlightedView = mCrossBg;
        }
        mCrossDownPressHighlightListener.normalBackground = R.drawable.ic_uni_cross;
        mCrossDownPressHighlightListener.pressedBackground = R.drawable.ic_uni_cross_down;
        mCrossDownPressHighlightListener.setClickListener(new ClickListener(this,5));

        // 对左方向按钮的按下状态进行监听
        final PressHighlightListener mCrossLeftPressHighlightListener = new PressHighlightListener(mCrossLeft);
        if (mCrossBg != null)
        {
            mCrossLeftPressHighlightListener.highlightedView = mCrossBg;
        }
        mCrossLeftPressHighlightListener.normalBackground = R.drawable.ic_uni_cross;
        mCrossLeftPressHighlightListener.pressedBackground = R.drawable.ic_uni_cross_left;
        mCrossLeftPressHighlightListener.setClickListener(new ClickListener(this,6));

        // 对右方向按钮的按下状态进行监听
        final PressHighlightListener mCrossRightPressHighlightListener = new PressHighlightListener(mCrossRight);
        if (mCrossBg != null)
        {
            mCrossRightPressHighlightListener.highlightedView = mCrossBg;
        }
        mCrossRightPressHighlightListener.normalBackground = R.drawable.ic_uni_cross;
        mCrossRightPressHighlightListener.pressedBackground = R.drawable.ic_uni_cross_right;
        mCrossRightPressHighlightListener.setClickListener(new ClickListener(this,7));

        // 对中间确定按钮的按下状态进行监听
        final PressHighlightListener mCrossOkPressHighlightListener = new PressHighlightListener(mCrossOk);
        if (mCrossBg != null)
        {
            mCrossOkPressHighlightListener.highlightedView = mCrossBg;
        }
        mCrossOkPressHighlightListener.normalBackground = R.drawable.ic_uni_cross;
        mCrossOkPressHighlightListener.pressedBackground = R.drawable.ic_uni_cross_ok;
        mCrossOkPressHighlightListener.setClickListener(new ClickListener(this,8));

        // Apply highlighting to Volume Up button
        final PressHighlightListener mVolUpPressHighlightListener = new PressHighlightListener(mVolUp);
        if (mVolBg != null)
        {
            mVolUpPressHighlightListener.highlightedView = mVolBg;
        }
        mVolUpPressHighlightListener.normalBackground = R.drawable.ic_uni_vol;
        mVolUpPressHighlightListener.pressedBackground = R.drawable.ic_uni_vol_up;
        mVolUpPressHighlightListener.setClickListener(new ClickListener(this,9));

        // Apply highlighting to Volume Down button
        final PressHighlightListener mVolDownPressHighlightListener = new PressHighlightListener(mVolDown);
        if (mVolBg != null)
        {
            mVolDownPressHighlightListener.highlightedView = mVolBg;
        }
        mVolDownPressHighlightListener.normalBackground = R.drawable.ic_uni_vol;
        mVolDownPressHighlightListener.pressedBackground = R.drawable.ic_uni_vol_down;
        mVolDownPressHighlightListener.setClickListener(new ClickListener(this,0));

        // Apply highlighting to Channel Up button
        final PressHighlightListener mChUpPressHighlightListener = new PressHighlightListener(mChUp);
        if (mChBg != null)
        {
            mChUpPressHighlightListener.highlightedView = mChBg;
        }
        // The channel buttons reuse the volume drawables, so they look the same as the volume pair
        // when pressed.
        mChUpPressHighlightListener.normalBackground = R.drawable.ic_uni_vol;
        mChUpPressHighlightListener.pressedBackground = R.drawable.ic_uni_vol_up;
        mChUpPressHighlightListener.setClickListener(new ClickListener(this,1));

        // Apply highlighting to Channel Down button
        final PressHighlightListener mChDownPressHighlightListener = new PressHighlightListener(mChDown);
        if (mChBg != null)
        {
            mChDownPressHighlightListener.highlightedView = mChBg;
        }
        mChDownPressHighlightListener.normalBackground = R.drawable.ic_uni_vol;
        mChDownPressHighlightListener.pressedBackground = R.drawable.ic_uni_vol_down;
        mChDownPressHighlightListener.setClickListener(new ClickListener(this,2));
    }


}
