/*
 * Connects BrandListActivity's view fields and its two click targets to the views of an inflated
 * layout, in the way ButterKnife binders do. The constructor looks up each required view by id,
 * casts it and writes it into the target's field, and gives the back button and the no-data button
 * a BrandClickListener with index 0 or 1. unbind undoes all of that once, clearing the fields and
 * the listeners.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.view.MyEditText;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.view.SideBar;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.view.ChooseIrNativeADView;
import com.aldenex.tv.remote.control.all.tv.controller.BrandClickListener;

public class BrandListActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, which uses it to detect a second unbind.
     */
    public BrandListActivity target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    public View ivBackView;
    public View noDataButtonView;

    @UiThread
    public BrandListActivity_ViewBinding(final BrandListActivity target, View source) {
        this.target = target;

        // findRequiredView fails with the given description if the id is missing from source; the
        // description names both the field and onViewClicked because this view serves both.
        View backView = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(backView, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        this.ivBackView = backView;
        // Index 0 is used for the back button here and index 1 for the no-data button below, the
        // two ids that onViewClicked handles.
        backView.setOnClickListener(new BrandClickListener(target, 0));
        target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'mSearchEdit'", MyEditText.class);
        target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
        target.mClLoading = Utils.findRequiredViewAsType(source, R.id.cl_search_loading, "field 'mClLoading'", ConstraintLayout.class);
        target.mRvNormalBrand = Utils.findRequiredViewAsType(source, R.id.rv_normal_brand, "field 'mRvNormalBrand'", RecyclerView.class);
        target.mSidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'mSidebar'", SideBar.class);
        target.mBrand = Utils.findRequiredViewAsType(source, R.id.cl_brand, "field 'mBrand'", Group.class);
        target.chooseIrNativeADView = Utils.findRequiredViewAsType(source, R.id.banner_ad, "field 'chooseIrNativeADView'", ChooseIrNativeADView.class);
        // This view is bound as a plain View, so no cast is done.
        target.wifiIrSearchNoDataView = Utils.findRequiredView(source, R.id.wifi_ir_search_no_data_view, "field 'wifiIrSearchNoDataView'");
        target.wifiIrSearchNoDataTx = Utils.findRequiredViewAsType(source, R.id.wifi_ir_no_data_info, "field 'wifiIrSearchNoDataTx'", TextView.class);
        View noDataView = Utils.findRequiredView(source, R.id.wifi_ir_no_data_btn, "field 'wifiIrSearchNoDataBtn' and method 'onViewClicked'");
        target.wifiIrSearchNoDataBtn = Utils.castView(noDataView, R.id.wifi_ir_no_data_btn, "field 'wifiIrSearchNoDataBtn'", TextView.class);
        this.noDataButtonView = noDataView;
        noDataView.setOnClickListener(new BrandClickListener(target, 1));
    }

    @Override
    public final void unbind() {
        BrandListActivity target = this.target;
        if (target == null) {
            // A second unbind throws, since the first one nulled target.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mIvBack = null;
            target.mSearchEdit = null;
            target.mIvSearch = null;
            target.mClLoading = null;
            target.mRvNormalBrand = null;
            target.mSidebar = null;
            target.mBrand = null;
            target.chooseIrNativeADView = null;
            target.wifiIrSearchNoDataView = null;
            target.wifiIrSearchNoDataTx = null;
            target.wifiIrSearchNoDataBtn = null;
            // Listeners are removed from the kept views, and then those references are dropped
            // too.
            this.ivBackView.setOnClickListener(null);
            this.ivBackView = null;

            this.noDataButtonView.setOnClickListener(null);
            this.noDataButtonView = null;
        }
    }
}
