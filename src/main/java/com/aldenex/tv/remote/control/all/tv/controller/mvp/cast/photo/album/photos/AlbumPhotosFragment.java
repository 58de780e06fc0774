/*
 * Shows the photos of one album in a three-column grid, with the same mini control bar as the
 * album list, and keeps both in step with the item being cast. createBinding must have set binding
 * before initView runs. initView hands a select listener to the PhotosAdapter, sets up the grid
 * and its spacing, observes the view model's connectionState and selectedAlbum, and sets five
 * mini-bar click handlers. Between createPresenter (EventBus register) and onDestroyView
 * (unregister), each PhotoSlideEvent goes through showMediaInfo, which updates the name, marks the
 * photo in the adapter and scrolls to it. onResume scrolls to MediaCastManager's current media and
 * then sets the bar from its static state.
 */
package com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.album.photos;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldenex.tv.remote.control.all.tv.controller.AlbumHolder;
import com.aldenex.tv.remote.control.all.tv.controller.AlbumModel;
import com.aldenex.tv.remote.control.all.tv.controller.AlbumPhotosClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.BasePresenter;
import com.aldenex.tv.remote.control.all.tv.controller.DisplayUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.aldenex.tv.remote.control.all.tv.controller.FunctionDelegateObserver;
import kotlin.Lazy;
import com.aldenex.tv.remote.control.all.tv.controller.ListenerHolder;
import com.aldenex.tv.remote.control.all.tv.controller.MediaCastManager;
import com.aldenex.tv.remote.control.all.tv.controller.MediaItem;
import com.aldenex.tv.remote.control.all.tv.controller.PhotoListObserver;
import com.aldenex.tv.remote.control.all.tv.controller.PhotoSlideEvent;
import com.aldenex.tv.remote.control.all.tv.controller.PhotoViewModelProducer;
import com.aldenex.tv.remote.control.all.tv.controller.PhotosPresenter;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.RemoteMarker2;
import com.aldenex.tv.remote.control.all.tv.controller.StringUtils;
import com.aldenex.tv.remote.control.all.tv.controller.TypeUtils2;
import com.aldenex.tv.remote.control.all.tv.controller.databinding.FragmentAlbumCsBinding;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.base.MvpBaseFragment;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.PhotoViewModel;
import com.aldenex.tv.remote.control.all.tv.controller.view.MarqueeTextView;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements RemoteMarker2 itself, and its presenter is the PhotosPresenter made in
 * createPresenter.
 */
public final class AlbumPhotosFragment extends MvpBaseFragment<FragmentAlbumCsBinding, RemoteMarker2, PhotosPresenter> implements RemoteMarker2 {
    /**
     * Resolved on the first getValue(); initView reads it twice, and the Lazy returns the same
     * PhotoViewModel both times.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, TypeUtils2.classReference(PhotoViewModel.class), new PhotoViewModelProducer(this, 0), new PhotoViewModelProducer(this, 1), new PhotoViewModelProducer(this, 2));
    /**
     * The item decoration reads this adapter's photos list on every offset pass, so the bottom
     * spacing follows the current item count.
     */
    public final PhotosAdapter adapter = new PhotosAdapter();

    @NotNull
    @Override
    public final ViewBinding createBinding(){
        View view = this.getLayoutInflater().inflate(R.layout.fragment_album_cs, null, false);
        // missingId tracks the lookup in progress, so a null result leaves it on the first missing
        // view, and the exception after the chain names that view.
        int missingId = R.id.groupMiniBar;
        Group groupMiniBar = (Group)ViewBindings.findChildViewById(view, R.id.groupMiniBar);
        if (groupMiniBar != null) {
            missingId = R.id.ivMiniBarLast;
            ImageView ivMiniBarLast = (ImageView)ViewBindings.findChildViewById(view, R.id.ivMiniBarLast);
            if (ivMiniBarLast != null) {
                missingId = R.id.ivMiniBarNext;
                ImageView ivMiniBarNext = (ImageView)ViewBindings.findChildViewById(view, R.id.ivMiniBarNext);
                if (ivMiniBarNext != null) {
                    missingId = R.id.ivMiniBarPlay;
                    ImageView ivMiniBarPlay = (ImageView)ViewBindings.findChildViewById(view, R.id.ivMiniBarPlay);
                    if (ivMiniBarPlay != null) {
                        missingId = R.id.ivMiniBarPower;
                        ImageView ivMiniBarPower = (ImageView)ViewBindings.findChildViewById(view, R.id.ivMiniBarPower);
                        if (ivMiniBarPower != null) {
                            missingId = R.id.llcMiniControlBar;
                            // llcMiniControlBar only has to exist; the binding does not keep it.
                            if ((ConstraintLayout)ViewBindings.findChildViewById(view, R.id.llcMiniControlBar) != null) {
                                missingId = R.id.rvPhotoList;
                                RecyclerView rvPhotoList = (RecyclerView)ViewBindings.findChildViewById(view, R.id.rvPhotoList);
                                if (rvPhotoList != null) {
                                    missingId = R.id.tvMediaName;
                                    MarqueeTextView tvMediaName = (MarqueeTextView)ViewBindings.findChildViewById(view, R.id.tvMediaName);
                                    if (tvMediaName != null) {
                                        missingId = R.id.vMiniBarShape;
                                        View vMiniBarShape = ViewBindings.findChildViewById(view, R.id.vMiniBarShape);
                                        if (vMiniBarShape != null) {
                                            // All nine lookups succeeded; the root and the eight
                                            // other children are stored.
                                            return new FragmentAlbumCsBinding((ConstraintLayout)view, groupMiniBar, ivMiniBarLast, ivMiniBarNext, ivMiniBarPlay, ivMiniBarPower, rvPhotoList, tvMediaName, vMiniBarShape);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NotNull
    @Override
    public final BasePresenter createPresenter(){
        // Registration here is undone in onDestroyView, and photoSlideEvent can only run while the
        // fragment is registered.
        EventBus.getDefault().register(this);
        return (BasePresenter)(new PhotosPresenter(1));
    }

    @Override
    public final void initView(){
        // Stored on the adapter's selectListener field before the adapter is attached to
        // rvPhotoList below.
        ListenerHolder selectListener = new ListenerHolder(this, 1);
        this.adapter.selectListener = selectListener;
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        // Three columns; the decoration's % 3 tests assume this count.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.getContext(), 3);
        ((FragmentAlbumCsBinding)viewBinding).rvPhotoList.setLayoutManager(gridLayoutManager);
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        // Three columns with even spacing; the last row gets extra bottom space
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                super.getItemOffsets(outRect, view, parent, state);
                // Extra bottom space, in dp, for the items of the last row.
                byte margin = 10;
                int firstPhotoIndex = parent.getChildAdapterPosition(view);
                // Column of the item: 0 is left, 1 is middle, 2 is right. Each column gives up
                // 4.66 dp in total (4.66 on one side, or 2.33 on both), so all three items keep
                // the same width, and each gap between neighbours is 4.66 + 2.33 ≈ 7 dp. A view
                // with position -1 has remainder -1, which matches no case and gets no side
                // offset.
                int reserve = firstPhotoIndex % 3;
                switch(reserve) {
                    case 0:
                        outRect.right = DisplayUtils.dpToPx(4.66F);
                        break;
                    case 1:
                        outRect.left = DisplayUtils.dpToPx(2.33F);
                        outRect.right = DisplayUtils.dpToPx(2.33F);
                        break;
                    case 2:
                        outRect.left = DisplayUtils.dpToPx(4.66F);
                        break;
                }
                // This is the remainder: the number of items in a partly filled last row, and zero
                // when the last row is full.
                int fullRows = AlbumPhotosFragment.this.adapter.photos.size() % 3;
                // && binds before ||. Size 6 (remainder 0): the first test pads positions above 2,
                // that is 3 to 5. Size 7 (remainder 1): the second test pads positions above 5,
                // that is only 6. Size 8: positions above 5, that is 6 and 7. In each case only
                // the last row gets the bottom space.
                if (fullRows == 0 && firstPhotoIndex > AlbumPhotosFragment.this.adapter.photos.size() - 4 || firstPhotoIndex > AlbumPhotosFragment.this.adapter.photos.size() - 1 - fullRows) {
                    outRect.bottom = DisplayUtils.dpToPx((float)margin);
                }

            }
        };
        ((FragmentAlbumCsBinding)viewBinding).rvPhotoList.addItemDecoration(itemDecoration);
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentAlbumCsBinding)viewBinding).rvPhotoList.setAdapter(this.adapter);
        // Both observers use the fragment as lifecycle owner, so they get updates only while it is
        // at least started and are removed when it is destroyed.
        LiveData liveData = ((PhotoViewModel)this.viewModel.getValue()).connectionState;
        PhotoListObserver observer = new PhotoListObserver(this, 0);
        liveData.observe(this, new FunctionDelegateObserver(0, observer));
        liveData = ((PhotoViewModel)this.viewModel.getValue()).selectedAlbum;
        observer = new PhotoListObserver(this, 1);
        liveData.observe(this, new FunctionDelegateObserver(0, observer));
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        FragmentAlbumCsBinding albumBinding = (FragmentAlbumCsBinding)viewBinding;
        // The five mini-bar views get AlbumPhotosClickListener instances that differ only in their
        // int argument, 0 to 4.
        AlbumPhotosClickListener clickListener = new AlbumPhotosClickListener(this, 0);
        albumBinding.tvMediaName.setOnClickListener(clickListener);
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        albumBinding = (FragmentAlbumCsBinding)viewBinding;
        clickListener = new AlbumPhotosClickListener(this, 1);
        albumBinding.ivMiniBarLast.setOnClickListener(clickListener);
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        albumBinding = (FragmentAlbumCsBinding)viewBinding;
        clickListener = new AlbumPhotosClickListener(this, 2);
        albumBinding.ivMiniBarPlay.setOnClickListener(clickListener);
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        albumBinding = (FragmentAlbumCsBinding)viewBinding;
        clickListener = new AlbumPhotosClickListener(this, 3);
        albumBinding.ivMiniBarNext.setOnClickListener(clickListener);
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        albumBinding = (FragmentAlbumCsBinding)viewBinding;
        clickListener = new AlbumPhotosClickListener(this, 4);
        albumBinding.ivMiniBarPower.setOnClickListener(clickListener);
    }

    /**
     * Reached through photoSlideEvent on the main thread; besides setting the name, it marks the
     * item in the adapter and scrolls the grid to it.
     */
    public final void showMediaInfo(@NotNull MediaItem item) {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentAlbumCsBinding)viewBinding).tvMediaName.setText(item.name);
        this.adapter.selectPhoto(item);
        // The item's position is found in AlbumHolder.current's albumItems with indexOf, which
        // compares by equals. A missing album, a null list or an item not in the list all give -1.
        AlbumModel album = AlbumHolder.current;
        List albumItems;
        int index;
        if (album != null && (albumItems = album.albumItems) != null) {
            index = albumItems.indexOf(item);
        } else {
            index = -1;
        }

        // Only a found item scrolls, and -1 leaves the grid where it is. The index from albumItems
        // is used directly as the adapter position.
        if (index != -1) {
            ViewBinding scrollBinding = this.binding;
            Intrinsics.checkNotNull(scrollBinding);
            ((FragmentAlbumCsBinding)scrollBinding).rvPhotoList.scrollToPosition(index);
        }

    }

    @Override
    public final void onDestroyView(){
        // Unregistering first stops further PhotoSlideEvents from reaching showMediaInfo once the
        // view goes away.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public final void onResume(){
        super.onResume();
        // The scroll to the current media happens first, before the play-state checks below, which
        // may return early.
        MediaItem current = MediaCastManager.currentMedia;
        if (current != null) {
            AlbumModel album = AlbumHolder.current;
            List albumItems;
            int index;
            if (album != null && (albumItems = album.albumItems) != null) {
                index = albumItems.indexOf(current);
            } else {
                index = -1;
            }

            if (index != -1) {
                ViewBinding viewBinding = this.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((FragmentAlbumCsBinding)viewBinding).rvPhotoList.scrollToPosition(index);
            }
        }

        // The bar rules match the album list: no current media hides the bar; not playing, or a
        // non-empty url, returns with the bar unchanged; otherwise an image mime type shows the
        // bar and any other type hides it.
        if (MediaCastManager.currentMedia == null) {
            ViewBinding viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((FragmentAlbumCsBinding)viewBinding).groupMiniBar.setVisibility(View.GONE);
        } else {
            if (!MediaCastManager.playing) {
                return;
            }

            MediaItem media = MediaCastManager.currentMedia;
            if (media != null) {
                // Example: media with a url set stops here, while media with an empty url and
                // mimeType image/jpeg reaches the show branch.
                String url = media.url;
                if (url != null && url.length() != 0) {
                    return;
                }

                // Locale.ROOT keeps the lower-casing independent of the device language.
                Locale locale = Locale.ROOT;
                // The mini control bar is only shown while an image is being cast
                if (StringUtils.lowercaseContains(media.mimeType, locale, "this as java.lang.String).toLowerCase(Locale.ROOT)", "image", false)) {
                    ViewBinding viewBinding = this.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((FragmentAlbumCsBinding)viewBinding).tvMediaName.setText(media.name);
                    viewBinding = this.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((FragmentAlbumCsBinding)viewBinding).groupMiniBar.setVisibility(View.VISIBLE);
                    viewBinding = this.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    FragmentAlbumCsBinding albumBinding = (FragmentAlbumCsBinding)viewBinding;
                    // The play button's selected state follows MediaCastManager.isPolling() at
                    // each resume while an image is cast.
                    boolean polling = MediaCastManager.isPolling();
                    albumBinding.ivMiniBarPlay.setSelected(polling);
                } else {
                    ViewBinding viewBinding = this.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((FragmentAlbumCsBinding)viewBinding).groupMiniBar.setVisibility(View.GONE);
                }
            }
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void photoSlideEvent(@NotNull PhotoSlideEvent next) {
        Intrinsics.checkNotNullParameter(next, "next");
        this.showMediaInfo(next.item);
    }
}
