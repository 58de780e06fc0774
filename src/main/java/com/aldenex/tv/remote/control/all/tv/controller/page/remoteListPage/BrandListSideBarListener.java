/*
 * Sidebar letter handler for the brand list: it scrolls the list's LinearLayoutManager to the
 * letter the user picked and shows the sidebar's letter popup. The star symbol jumps to the very
 * top; any other letter is looked up through the adapter's positionForLetter and ignored when that
 * returns -1.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aldenex.tv.remote.control.all.tv.controller.OnLetterChangedListener;

public final class BrandListSideBarListener implements OnLetterChangedListener {
    public final BrandListActivity activity;
    public final LinearLayoutManager layoutManager;
    public BrandListSideBarListener(BrandListActivity activity, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onLetterSelected(String letter) {
        BrandListActivity activity = this.activity;
        // Read before the empty check; for position 0 the header view's current height in pixels
        // becomes the scroll offset.
        int headerHeight = activity.brandAdapter.getHeaderLayout().getHeight();
        if (TextUtils.isEmpty(letter)) {
            return;
        }
        if (letter.equals("☆")) {
            this.layoutManager.scrollToPositionWithOffset(0, 0);
            activity.mSidebar.showLetterPopup(activity, letter, activity.mSidebar);
        } else {
            int pos = activity.brandAdapter.positionForLetter(letter.charAt(0));
            if (pos == -1) {
                return; // Letter not found in list
            }
            if (pos == 0) {
                this.layoutManager.scrollToPositionWithOffset(pos, -headerHeight);
                activity.mSidebar.showLetterPopup(activity, letter, activity.mSidebar);
            } else {
                // 47dp in pixels, rounded to nearest: at density 2.0, 94 + 0.5 truncates to 94; at
                // 2.75, 129.25 + 0.5 truncates to 129. The negative offset leaves that many pixels
                // of the item above the list's top edge.
                int dp47 = (int) (activity.getResources().getDisplayMetrics().density * 47 + 0.5f);
                this.layoutManager.scrollToPositionWithOffset(pos, -dp47);
                activity.mSidebar.showLetterPopup(activity, letter, activity.mSidebar);
            }
        }
    }
}
