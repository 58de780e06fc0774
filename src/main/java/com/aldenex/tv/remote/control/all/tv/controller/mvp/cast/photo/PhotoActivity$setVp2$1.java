/*
 * Page-change callback for the photo pager. When page 0, the album list, is selected, it resets
 * the title to the local-photo string and replaces any album name shown earlier.
 */
package com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo;

import androidx.viewpager2.widget.ViewPager2;

import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.databinding.ActivityPhotoBinding;

public final class PhotoActivity$setVp2$1 extends ViewPager2.OnPageChangeCallback {
    public final PhotoActivity activity;

    public PhotoActivity$setVp2$1(PhotoActivity photoActivity) {
        this.activity = photoActivity;
    }

    @Override
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        // Only page 0 is handled; pages 1 and 2 keep whatever title was last set.
        if (i == 0) {
            boolean z = PhotoActivity.fromMinibar;
            ((ActivityPhotoBinding) this.activity.getBinding()).tvTitle.setText(this.activity.getString(R.string.local_photo));
        }
    }
}
