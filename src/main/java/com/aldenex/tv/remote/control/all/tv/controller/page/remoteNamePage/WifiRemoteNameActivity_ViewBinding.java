/*
 * Wires the views of a WifiRemoteNameActivity layout to that activity's fields and click handling,
 * and undoes the wiring on demand. The constructor looks up each required view in source by id and
 * stores it in the target's field. For the six room choices and the back and save buttons, it also
 * keeps its own reference and installs a ViewClickListener carrying the target and an index from 0
 * to 7. unbind reverses this once: it nulls the target's fields, then removes every listener it
 * installed through the kept references, so it must run after the constructor and only once.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remoteNamePage;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.ViewClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.view.MyEditText;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteNamePage.view.RemoteNameNativeADView;

/**
 * Holds the bound activity until unbind runs; a null target marks the binding as already cleared.
 */
public class WifiRemoteNameActivity_ViewBinding implements Unbinder {

    public WifiRemoteNameActivity target;
    /**
     * Views kept only so unbind can detach the listeners set on them; viewBack and viewSave have
     * no matching field on the target.
     */
    public View viewDefault;
    public View viewBedroom;
    public View viewLivingRoom;
    public View viewBathroom;
    public View viewHomeTheater;
    public View viewOffice;
    public View viewBack;
    public View viewSave;

    /**
     * findRequiredView and findRequiredViewAsType throw an exception quoting the given description
     * when an id is absent from source, so the layout must contain every id used here. The index
     * passed to ViewClickListener is the only thing that tells the listeners apart: default 0,
     * bedroom 1, living room 2, bathroom 3, home theater 4, office 5, back 6, save 7.
     */
    @UiThread
    public WifiRemoteNameActivity_ViewBinding(WifiRemoteNameActivity target, View source) {
        this.target = target;
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", MyEditText.class);
        target.mIvDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'mIvDefault'", ImageView.class);

        View view;
        // Each room row is stored as a plain View twice: the target field serves the activity, and
        // the copy here lets unbind remove the listener.
        view = Utils.findRequiredView(source, R.id.v_default, "field 'mClDefault' and method 'onViewClicked'");
        target.mClDefault = view;
        viewDefault = view;
        view.setOnClickListener(new ViewClickListener(target, 0));
        target.mIvBedroom = Utils.findRequiredViewAsType(source, R.id.iv_bedroom, "field 'mIvBedroom'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.v_bedroom, "field 'mClBedroom' and method 'onViewClicked'");
        target.mClBedroom = view;
        viewBedroom = view;
        view.setOnClickListener(new ViewClickListener(target, 1));
        target.mIvLivingRoom = Utils.findRequiredViewAsType(source, R.id.iv_living_room, "field 'mIvLivingRoom'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.v_living_room, "field 'mClLivingRoom' and method 'onViewClicked'");
        target.mClLivingRoom = view;
        viewLivingRoom = view;
        view.setOnClickListener(new ViewClickListener(target, 2));
        target.mIvBathroom = Utils.findRequiredViewAsType(source, R.id.iv_bathroom, "field 'mIvBathroom'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.v_bathroom, "field 'mClBathroom' and method 'onViewClicked'");
        target.mClBathroom = view;
        viewBathroom = view;
        view.setOnClickListener(new ViewClickListener(target, 3));
        target.mIvHomeTheater = Utils.findRequiredViewAsType(source, R.id.iv_home_theater, "field 'mIvHomeTheater'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.v_home_theater, "field 'mClHomeTheater' and method 'onViewClicked'");
        target.mClHomeTheater = view;
        viewHomeTheater = view;
        view.setOnClickListener(new ViewClickListener(target, 4));
        target.mIvOffice = Utils.findRequiredViewAsType(source, R.id.iv_office, "field 'mIvOffice'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.v_office, "field 'mClOffice' and method 'onViewClicked'");
        target.mClOffice = view;
        viewOffice = view;
        view.setOnClickListener(new ViewClickListener(target, 5));
        target.mRemoteNameNativeADView = Utils.findRequiredViewAsType(source, R.id.cl_ad, "field 'mRemoteNameNativeADView'", RemoteNameNativeADView.class);

        // Back and save are click targets only, so nothing is stored on the activity for them.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new ViewClickListener(target, 6));

        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        viewSave = view;
        view.setOnClickListener(new ViewClickListener(target, 7));
    }

    @Override
    public final void unbind() {
        WifiRemoteNameActivity target = this.target;
        // A second unbind call lands here, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mEtName = null;
        target.mIvDefault = null;
        target.mClDefault = null;
        target.mIvBedroom = null;
        target.mClBedroom = null;
        target.mIvLivingRoom = null;
        target.mClLivingRoom = null;
        target.mIvBathroom = null;
        target.mClBathroom = null;
        target.mIvHomeTheater = null;
        target.mClHomeTheater = null;
        target.mIvOffice = null;
        target.mClOffice = null;
        target.mRemoteNameNativeADView = null;

        // Listeners are removed through this class's own references, since the target fields were
        // already nulled above.
        viewDefault.setOnClickListener(null);
        viewDefault = null;
        viewBedroom.setOnClickListener(null);
        viewBedroom = null;
        viewLivingRoom.setOnClickListener(null);
        viewLivingRoom = null;
        viewBathroom.setOnClickListener(null);
        viewBathroom = null;
        viewHomeTheater.setOnClickListener(null);
        viewHomeTheater = null;
        viewOffice.setOnClickListener(null);
        viewOffice = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
    }
}
