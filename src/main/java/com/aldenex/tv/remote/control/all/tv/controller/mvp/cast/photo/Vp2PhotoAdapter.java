/*
 * Supplies the photo pager's three fixed pages as fragments: 0 is the album list, 1 the photos of
 * an album, 2 the control page. FragmentStateAdapter calls createFragment when a page is needed.
 * Any index outside 0 to 2 also returns an AlbumsFragment.
 */
package com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.album.list.AlbumsFragment;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.album.photos.AlbumPhotosFragment;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.control.PhotoControlFragment;

public final class Vp2PhotoAdapter extends FragmentStateAdapter {
    @Override
    public final Fragment createFragment(int i) {
        return i != 0 ? i != 1 ? i != 2 ? new AlbumsFragment() : new PhotoControlFragment() : new AlbumPhotosFragment() : new AlbumsFragment();
    }

    @Override
    public final int getItemCount() {
        // Fixed at three, matching the indices createFragment handles and the items initView and
        // onBackPressed select.
        return 3;
    }

    public Vp2PhotoAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }
}
