/*
 * Filters the brand list as the user types in the search box and switches the page between browse
 * mode and search mode. afterTextChanged reads BrandListActivity's brandList, brandAdapter,
 * sidebar and header view, stores the mode in the "search" preference, and hands the adapter
 * either the full list or the ranked matches. It then shows either the list or a no-results view.
 * Only afterTextChanged does work; the other two callbacks are empty.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.BrandBean;
import com.aldenex.tv.remote.control.all.tv.controller.BrandComparator;
import com.aldenex.tv.remote.control.all.tv.controller.ListUtils;
import com.aldenex.tv.remote.control.all.tv.controller.PrefsHelper;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.StringUtils;

import java.util.ArrayList;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class BrandSearchWatcher implements TextWatcher {
    public final BrandListActivity activity;

    public BrandSearchWatcher(BrandListActivity activity) {
        this.activity = activity;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // Text changes that arrive while the activity is finishing are ignored, so the list and
        // views stay as they were.
        if (this.activity.isFinishing()) {
            return;
        }
        String query = editable.toString();
        float scale = BrandListActivity.scaleValue;
        ArrayList dataToShow = this.activity.brandList;
        // An empty query restores browse mode: the full brandList, the sidebar visible (0 is
        // View.VISIBLE) and the header view. Removing the header before adding it leaves it
        // attached once whether or not it was already there.
        if (TextUtils.isEmpty(query)) {
            PrefsHelper.put(this.activity, "search", Boolean.FALSE);
            this.activity.mSidebar.setVisibility(0);
            View headerView = this.activity.rootView;
            if (headerView != null) {
                this.activity.brandAdapter.removeHeaderView(headerView);
                this.activity.brandAdapter.addHeaderView(this.activity.rootView);
            }
        } else {
            // Search mode hides the sidebar (8 is View.GONE) and removes the header view; the
            // empty-query branch puts both back.
            PrefsHelper.put(this.activity, "search", Boolean.TRUE);
            this.activity.mSidebar.setVisibility(8);
            View headerView = this.activity.rootView;
            if (headerView != null) {
                this.activity.brandAdapter.removeHeaderView(headerView);
            }
            // Matching ignores case: query and names are lowercased with Locale.ROOT, so the
            // result does not depend on the device language.
            String lowerQuery = query.toLowerCase(Locale.ROOT);

            // Brands whose name starts with the query
            ArrayList startsWithList = new ArrayList();
            for (Object item : dataToShow) {
                BrandBean brand = (BrandBean) item;
                String name = brand.name;
                String lowerName = name.toLowerCase(Locale.ROOT);
                if (StringsKt.startsWith(lowerName, lowerQuery, false)) {
                    startsWithList.add(item);
                }
            }
            ArrayList sortedStartsWith = ListUtils.toMutableList(startsWithList);

            // Brands that contain the query but don't start with it
            ArrayList containsList = new ArrayList();
            // The second pass keeps names that StringUtils.lowerCaseContains accepts but that do
            // not start with the query, so no brand lands in both groups.
            for (Object item : dataToShow) {
                BrandBean brand = (BrandBean) item;
                String name = brand.name;
                Locale locale = Locale.ROOT;
                if (StringUtils.lowerCaseContains(name, locale, "this as java.lang.String).toLowerCase(Locale.ROOT)", lowerQuery, false)) {
                    String nameAgain = brand.name;
                    String lowerName = nameAgain.toLowerCase(locale);
                    if (!StringsKt.startsWith(lowerName, lowerQuery, false)) {
                        containsList.add(item);
                    }
                }
            }
            ArrayList sortedContains = ListUtils.toMutableList(containsList);
            // Each group is sorted separately with the same comparator, then ListUtils.merge
            // combines them with the prefix group passed first. Example with query "al": Alba
            // falls in the prefix group, Balsa only in the second group, Cab in neither.
            BrandComparator brandComparator = new BrandComparator(0);
            CollectionsKt.sortWith(sortedStartsWith, brandComparator);
            CollectionsKt.sortWith(sortedContains, brandComparator);
            ArrayList result = ListUtils.merge(sortedStartsWith, sortedContains);
            // Filtering and sorting act on newly built lists, so brandList keeps its order and
            // contents.
            dataToShow = new ArrayList(result);
        }
        BaseQuickAdapter baseQuickAdapter = this.activity.brandAdapter;
        if (baseQuickAdapter != null) {
            baseQuickAdapter.setNewData(dataToShow);
        }
        // The no-results view appears only for a non-empty query with zero matches; remoteType
        // "wifi" gets the Wi-Fi wording and any other value gets the IR wording.
        if (dataToShow.isEmpty() && !TextUtils.isEmpty(query) && this.activity.brandAdapter != null) {
            this.activity.mBrand.setVisibility(View.GONE);
            if (this.activity.remoteType.equals("wifi")) {
                this.activity.wifiIrSearchNoDataTx.setText(this.activity.getString(R.string.wifi_no_search_data_info));
                this.activity.wifiIrSearchNoDataBtn.setText(this.activity.getString(R.string.wifi_no_search_data_btn));
            } else {
                this.activity.wifiIrSearchNoDataTx.setText(this.activity.getString(R.string.ir_no_search_data_info));
                this.activity.wifiIrSearchNoDataBtn.setText(this.activity.getString(R.string.ir_no_search_data_btn));
            }
            this.activity.wifiIrSearchNoDataView.setVisibility(View.VISIBLE);
            return;
        }
        // Every other outcome, including an empty query, shows the list and hides the no-results
        // view.
        this.activity.wifiIrSearchNoDataView.setVisibility(View.GONE);
        this.activity.mBrand.setVisibility(View.VISIBLE);
    }

}
