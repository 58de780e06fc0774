/*
 * Converts a list of brand names into indexed BrandBean rows off the main thread, then builds the
 * brand page from them. doInBackground may save each name as a BrandDataBean. It turns each name
 * into a pinyin-based string, derives an index letter and a sort key, appends the rows to
 * activity.brandList and sorts that list. onPostExecute runs on the main thread after that and
 * reads the same list. It binds the alphabetical list under a shared header, fills the header's
 * popular-brand grid, attaches a native ad once, hooks up the letter sidebar and swaps the loading
 * view for the content.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldenex.tv.remote.control.all.tv.controller.AdPlacement;
import com.aldenex.tv.remote.control.all.tv.controller.AdPlacement2;
import com.aldenex.tv.remote.control.all.tv.controller.AdCallback;
import com.aldenex.tv.remote.control.all.tv.controller.AppUtils;
import com.aldenex.tv.remote.control.all.tv.controller.BaseApplication;
import com.aldenex.tv.remote.control.all.tv.controller.BrandBean;
import com.aldenex.tv.remote.control.all.tv.controller.BrandClickCallback;
import com.aldenex.tv.remote.control.all.tv.controller.DisplayUtils;
import com.aldenex.tv.remote.control.all.tv.controller.ErrorReporter;
import com.aldenex.tv.remote.control.all.tv.controller.MultiCallbackHandler;
import com.aldenex.tv.remote.control.all.tv.controller.PrefsHelper;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.db.BrandDataBean;
import com.aldenex.tv.remote.control.all.tv.controller.helper.GridDecoration;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.adapter.NormalBrandAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.adapter.PopBrandAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.view.ChooseIrNativeADView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Background task that turns brand names into BrandBean rows with an index letter and a sort key.
 * It sorts them into activity.brandList, then builds the brand list, the popular grid and the
 * sidebar.
 */
public final class BrandLoadTask extends AsyncTask {

    public final BrandListActivity activity;

    public BrandLoadTask(BrandListActivity activity) {
        this.activity = activity;
    }

    public final void onPreExecute() {
    }

    /**
     * Expects the first argument to be a List<String> of brand names. With no argument or an empty
     * list, nothing is added. Rows are appended to whatever activity.brandList already holds.
     */
    public final Object doInBackground(Object[] objArr) {
        List[] listArr = (List[]) objArr;
        BrandBean brand;
        if (listArr.length > 0) {
            List<String> list = listArr[0];
            if (!list.isEmpty()) {
                // select_count defaults to 1, and only while it equals 1 is each name also saved
                // as a BrandDataBean with open false and count 1. This step never changes the
                // setting itself.
                int intValue = ((Integer) PrefsHelper.get(BaseApplication.instance, "select_count", 1)).intValue();
                BrandListActivity activity = this.activity;
                if (!list.isEmpty()) {
                    if (intValue == 1) {
                        for (int i = 0; i < list.size(); i++) {
                            BrandDataBean bean = new BrandDataBean();
                            bean.setName(list.get(i));
                            bean.setOpen(false);
                            bean.setCount(1);
                            bean.save();
                        }
                    }
                    for (int i2 = 0; i2 < list.size(); i2++) {
                        brand = new BrandBean();
                        brand.name = list.get(i2);
                        String str = list.get(i2);
                        // A new format is made for each name: lowercase output, ü written as v and
                        // no tone marks, so converted Chinese text comes out as plain ASCII
                        // letters.
                        HanyuPinyinOutputFormat outputFormat = new HanyuPinyinOutputFormat();
                        outputFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
                        outputFormat.setVCharType(HanyuPinyinVCharType.WITH_V);
                        outputFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
                        // Trimming keeps leading spaces from deciding the index letter. A name
                        // made only of spaces becomes empty here.
                        char[] charArray = str.trim().toCharArray();
                        String str2 = "";
                        // Chinese characters are replaced by their pinyin, everything else is kept
                        try {
                            for (char c : charArray) {
                                // The range covers the CJK Unified Ideographs up to U+9FA5. For a
                                // character with several readings, only the first entry of the
                                // returned array is used.
                                if (Character.toString(c).matches("[\\u4E00-\\u9FA5]+")) {
                                    str2 = str2 + PinyinHelper.toHanyuPinyinStringArray(c, outputFormat)[0];
                                } else {
                                    str2 = str2 + Character.toString(c);
                                }
                            }
                        } catch (BadHanyuPinyinOutputFormatCombination e) {
                            // A BadHanyuPinyinOutputFormatCombination ends the loop early, and str2 keeps only the
                            // part converted so far.
                            e.printStackTrace();
                        }
                        // An empty str2 leaves brand.letter unset by this step, so the letter
                        // check below drops the row.
                        if (!TextUtils.isEmpty(str2)) {
                            // The first character decides the letter; a non-letter lands under
                            // "#". Example:
                            // "sony" gives letter "S", while "3M" gives "#" with sort key "{M".
                            String substring = str2.substring(0, 1).toUpperCase();
                            // Only ASCII A–Z counts as a letter. Pinyin comes out lowercase, so
                            // the upper-casing above is what lets converted Chinese names pass.
                            if (substring.matches("[A-Z]")) {
                                brand.letter = substring.toUpperCase();
                                // The sort key is whatever builderOf returns for the letter with
                                // the rest of str2 appended; for "sony" that is the builder for
                                // "S" plus "ony".
                                StringBuilder builder = ErrorReporter.builderOf(brand.letter);
                                builder.append(str2.substring(1));
                                brand.sortKey = builder.toString();
                            } else {
                                // "{" sorts after the letters, so these entries go last
                                brand.letter = "#";
                                brand.sortKey = "{" + str2.substring(1);
                            }
                        }
                        if (!TextUtils.isEmpty(brand.letter)) {
                            activity.brandList.add(brand);
                        }
                    }
                }
                if (!activity.brandList.isEmpty()) {
                    // Ordering comes from the comparator held in activity.loadingHelper.
                    // NormalBrandAdapter tags only the first row of each letter, so rows sharing a
                    // letter must end up next to each other.
                    Collections.sort(activity.brandList, activity.loadingHelper);
                }
            }
        }
        // Always true, so onPostExecute builds the page even when no rows were added.
        return true;
    }

    public final void onProgressUpdate(Object[] objArr) {
        Integer[] values = (Integer[]) objArr;
    }

    public final void onPostExecute(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            BrandListActivity activity = this.activity;
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            activity.mRvNormalBrand.setLayoutManager(linearLayoutManager);
            activity.brandAdapter = new NormalBrandAdapter(R.layout.item_rv_normal_brand, activity.brandList);
            activity.brandAdapter.bindToRecyclerView(activity.mRvNormalBrand);
            // The second argument, 1 here and 2 for the popular grid, lets one callback class tell
            // the two click sources apart.
            activity.brandAdapter.setOnItemChildClickListener(new BrandClickCallback(activity, 1));
            // The header is inflated once and kept on the activity, so a later run reuses the same
            // view and its popular grid.
            if (activity.rootView == null) {
                activity.rootView = LayoutInflater.from(activity).inflate(R.layout.layout_head, null);
            }
            RecyclerView popularView = (RecyclerView) activity.rootView.findViewById(R.id.rv_popular_brand);
            activity.chooseIrNativeADView.setUtm("02remote_other");
            // The ad is attached only when the app is not ad-free and has not attached it before.
            // Setting isLoaded keeps later runs from attaching it again.
            if (!AppUtils.isAdFree() && !activity.isLoaded) {
                ChooseIrNativeADView chooseIrNativeADView = activity.chooseIrNativeADView;
                AdPlacement placement = AdPlacement2.nativePlacement;
                MultiCallbackHandler.getInstance().attachView(chooseIrNativeADView.getContext(), chooseIrNativeADView, placement, "NavSmall_BrandPage", new AdCallback(0));
                activity.isLoaded = true;
            }
            // The header takes adapter position 0, which NormalBrandAdapter allows for when
            // placing letter tags.
            activity.brandAdapter.addHeaderView(activity.rootView);
            // Columns are the screen width divided by 150dp in pixels, rounded down and raised to
            // at least 3. Example: 1080px wide with 150dp = 450px gives 2, which becomes 3; 2400px
            // gives 5.
            int max = Math.max(activity.getResources().getDisplayMetrics().widthPixels / DisplayUtils.dpToPx(150.0f), 3);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, max);
            int i3 = DisplayUtils.dpToPx(12.0f);
            int i4 = DisplayUtils.dpToPx(12.0f);
            int i5 = DisplayUtils.dpToPx(0.0f);
            int i6 = DisplayUtils.dpToPx(12.0f);
            int i7 = DisplayUtils.dpToPx(0.0f);
            // The decoration gets the grid's span count so its spacing lines up with the columns.
            // The spacing is 12dp left, top and bottom, none on the right and none under the last
            // row. Orientation 1 is the value of RecyclerView.VERTICAL.
            GridDecoration gridDecoration = new GridDecoration();
            gridDecoration.spanCount = max;
            gridDecoration.orientation = 1;
            gridDecoration.spaceLeft = i3;
            gridDecoration.spaceTop = i4;
            gridDecoration.spaceRight = i5;
            gridDecoration.spaceBottom = i6;
            gridDecoration.lastRowSpaceBottom = i7;
            popularView.addItemDecoration(gridDecoration);
            popularView.setLayoutManager(gridLayoutManager);
            // Wi-Fi remotes and all others get the same twelve brands in a different order. Each
            // name must match a case in PopBrandAdapter exactly to get a logo.
            boolean equals = activity.remoteType.equals("wifi");
            ArrayList arrayList = new ArrayList();
            if (equals) {
                Collections.addAll(arrayList, "Roku", "Samsung", "LG", "Hisense");
                Collections.addAll(arrayList, "Philips", "Philco", "Sony", "Toshiba");
                Collections.addAll(arrayList, "Vizio", "TCL", "AOC", "DEXP");
            } else {
                Collections.addAll(arrayList, "Samsung", "LG", "Roku", "Hisense");
                Collections.addAll(arrayList, "Sony", "Philips", "Toshiba", "Vizio");
                Collections.addAll(arrayList, "Philco", "TCL", "AOC", "DEXP");
            }
            BaseQuickAdapter<String, BaseViewHolder> popAdapter = new PopBrandAdapter(R.layout.item_rv_pop_brand, arrayList);
            popAdapter.bindToRecyclerView(popularView);
            popAdapter.setOnItemChildClickListener(new BrandClickCallback(activity, 2));
            // The sidebar listener is handed the same layout manager that was set on
            // mRvNormalBrand above.
            activity.mSidebar.setOnTouchingLetterChangedListener(new BrandListSideBarListener(activity, linearLayoutManager));
            View loadingView = activity.mClLoading;
            // The loading and content views are swapped only when the loading view exists.
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
                activity.mBrand.setVisibility(View.VISIBLE);
            }
        }
    }
}
