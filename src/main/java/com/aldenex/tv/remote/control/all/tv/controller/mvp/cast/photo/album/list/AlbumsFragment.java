/*
 * Shows the photo albums in a two-column grid, with a mini control bar below it for the image
 * currently being cast. createBinding must have set binding before initView runs, because every
 * view access in initView asserts that binding is non-null. initView sets up the grid, the item
 * clicks, an observer on the view model's albumList and five mini-bar click handlers. The fragment
 * registers with the EventBus in createPresenter and unregisters in onDestroyView. Between those
 * calls, each PhotoSlideEvent updates the bar's media name, and onResume uses MediaCastManager's
 * static state to decide whether the bar is shown.
 */
package com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.album.list;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.ActivityRouter;
import com.aldenex.tv.remote.control.all.tv.controller.AdapterClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.AlbumsView;
import com.aldenex.tv.remote.control.all.tv.controller.BasePresenter;
import com.aldenex.tv.remote.control.all.tv.controller.DisplayUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import kotlin.Lazy;
import com.aldenex.tv.remote.control.all.tv.controller.FunctionDelegateObserver;
import com.aldenex.tv.remote.control.all.tv.controller.MediaCastManager;
import com.aldenex.tv.remote.control.all.tv.controller.MediaItem;
import com.aldenex.tv.remote.control.all.tv.controller.ObserverCallback;
import com.aldenex.tv.remote.control.all.tv.controller.PhotoSlideEvent;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.StringUtils;
import com.aldenex.tv.remote.control.all.tv.controller.TypeUtils2;
import com.aldenex.tv.remote.control.all.tv.controller.ViewClickListener4;
import com.aldenex.tv.remote.control.all.tv.controller.ViewModelProducer;
import com.aldenex.tv.remote.control.all.tv.controller.databinding.FragmentAlbumsBinding;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.base.MvpBaseFragment;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.PhotoViewModel;
import com.aldenex.tv.remote.control.all.tv.controller.view.MarqueeTextView;

import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements AlbumsView itself, and its presenter is the ActivityRouter returned by
 * createPresenter.
 */
public final class AlbumsFragment extends MvpBaseFragment<FragmentAlbumsBinding, AlbumsView, ActivityRouter> implements AlbumsView {
    /**
     * The PhotoViewModel is built through the three producers only when getValue() is first
     * called, which here happens in initView.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, TypeUtils2.classReference(PhotoViewModel.class), new ViewModelProducer(this, 0), new ViewModelProducer(this, 1), new ViewModelProducer(this, 2));
    /**
     * One adapter per fragment instance; initView attaches it to rvAlbums and sets its item click
     * listener.
     */
    public final AlbumsAdapter adapter = new AlbumsAdapter();

    @NotNull
    @Override
    public final ViewBinding createBinding(){
        // Inflated with a null parent and attachToRoot false; the root is later cast to
        // ConstraintLayout when the binding is built.
        View view = this.getLayoutInflater().inflate(R.layout.fragment_albums, null, false);
        // missingId is moved to each ID just before that ID is looked up. When a lookup returns
        // null, the chain falls through with missingId still naming the first missing view, and
        // the exception at the end reports it. For example, if ivMiniBarNext is absent, the
        // lookups stop there and the message names ivMiniBarNext.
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
                            // llcMiniControlBar has to exist, but it is not kept, because it is
                            // not passed to the binding constructor.
                            if ((ConstraintLayout)ViewBindings.findChildViewById(view, R.id.llcMiniControlBar) != null) {
                                missingId = R.id.rvAlbums;
                                RecyclerView rvAlbums = (RecyclerView)ViewBindings.findChildViewById(view, R.id.rvAlbums);
                                if (rvAlbums != null) {
                                    missingId = R.id.tvMediaName;
                                    MarqueeTextView tvMediaName = (MarqueeTextView)ViewBindings.findChildViewById(view, R.id.tvMediaName);
                                    if (tvMediaName != null) {
                                        missingId = R.id.vMiniBarShape;
                                        View vMiniBarShape = ViewBindings.findChildViewById(view, R.id.vMiniBarShape);
                                        if (vMiniBarShape != null) {
                                            // Reached only when all nine lookups succeeded; the
                                            // root and the eight stored children make up the
                                            // binding.
                                            return new FragmentAlbumsBinding((ConstraintLayout)view, groupMiniBar, ivMiniBarLast, ivMiniBarNext, ivMiniBarPlay, ivMiniBarPower, rvAlbums, tvMediaName, vMiniBarShape);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Only reached when some lookup returned null; getResourceName turns the numeric ID into
        // its full resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NotNull
    @Override
    public final BasePresenter createPresenter(){
        // Registering here pairs with the unregister in onDestroyView, and photoSlideEvent can
        // only be delivered while the fragment is registered.
        EventBus.getDefault().register(this);
        return new ActivityRouter();
    }

    @Override
    public final void initView(){
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        // Two columns; the decoration below depends on this count through its position % 2 test.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.getContext(), 2);
        ((FragmentAlbumsBinding)viewBinding).rvAlbums.setLayoutManager(gridLayoutManager);
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        // Two columns: spacing between the left and right item of each row
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                super.getItemOffsets(outRect, view, parent, state);
                // Even adapter positions form the left column and get 6 dp on their right. Odd
                // positions form the right column and get 6 dp on their left. Each row therefore
                // has a 12 dp gap between its two items and none at the outer edges. Example:
                // position 4 gets a right offset, position 5 a left offset.
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    outRect.right = DisplayUtils.dpToPx(6.0F);
                } else {
                    outRect.left = DisplayUtils.dpToPx(6.0F);
                }

            }
        };
        ((FragmentAlbumsBinding)viewBinding).rvAlbums.addItemDecoration(itemDecoration);
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        RecyclerView recyclerView = ((FragmentAlbumsBinding)viewBinding).rvAlbums;
        BaseQuickAdapter albumsAdapter = this.adapter;
        recyclerView.setAdapter(albumsAdapter);
        albumsAdapter.setOnItemClickListener(new AdapterClickListener(this, 2));
        LiveData selectedAlbum = ((PhotoViewModel)this.viewModel.getValue()).albumList;
        ObserverCallback observer = new ObserverCallback(this, 2);
        // The fragment is the lifecycle owner, so updates arrive only while it is at least
        // started, and the observer is removed when it is destroyed.
        selectedAlbum.observe(this, new FunctionDelegateObserver(0, observer));
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        FragmentAlbumsBinding albumsBinding = (FragmentAlbumsBinding)viewBinding;
        // The five mini-bar views each get a ViewClickListener4 built with this fragment; the
        // listeners differ only in their int argument, 0 to 4.
        ViewClickListener4 clickListener = new ViewClickListener4(this, 0);
        albumsBinding.tvMediaName.setOnClickListener(clickListener);
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        albumsBinding = (FragmentAlbumsBinding)viewBinding;
        clickListener = new ViewClickListener4(this, 1);
        albumsBinding.ivMiniBarLast.setOnClickListener(clickListener);
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        albumsBinding = (FragmentAlbumsBinding)viewBinding;
        clickListener = new ViewClickListener4(this, 2);
        albumsBinding.ivMiniBarPlay.setOnClickListener(clickListener);
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        albumsBinding = (FragmentAlbumsBinding)viewBinding;
        clickListener = new ViewClickListener4(this, 3);
        albumsBinding.ivMiniBarNext.setOnClickListener(clickListener);
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        albumsBinding = (FragmentAlbumsBinding)viewBinding;
        clickListener = new ViewClickListener4(this, 4);
        albumsBinding.ivMiniBarPower.setOnClickListener(clickListener);
    }

    /**
     * Called from photoSlideEvent; it only rewrites the text and leaves the bar's visibility as
     * onResume last set it.
     */
    public final void showMediaName(MediaItem item) {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentAlbumsBinding)viewBinding).tvMediaName.setText(item.name);
    }

    @Override
    public final void onDestroyView(){
        // Unregistering first stops further PhotoSlideEvents from reaching showMediaName once the
        // view goes away.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public final void onResume(){
        super.onResume();
        // With no current media the bar is hidden outright; every other case goes through the
        // play-state, url and mime type checks below.
        if (MediaCastManager.currentMedia == null) {
            ViewBinding viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((FragmentAlbumsBinding)viewBinding).groupMiniBar.setVisibility(View.GONE);
        } else {
            // When nothing is playing, the method returns without touching the bar, so the bar
            // keeps whatever visibility it had before.
            if (!MediaCastManager.playing) {
                return;
            }

            // The static field is read again into a local and null-checked before its url,
            // mimeType and name are used.
            MediaItem media = MediaCastManager.currentMedia;
            if (media != null) {
                String url = media.url;
                // A non-empty url ends the method here with the bar untouched; only media with a
                // null or empty url go on to the mime type check.
                if (url != null && url.length() != 0) {
                    return;
                }

                // Example: a mimeType of image/png shows the bar and video/mp4 hides it.
                // Locale.ROOT keeps the lower-casing independent of the device language.
                Locale locale = Locale.ROOT;
                // The mini control bar is only shown while an image is being cast
                if (StringUtils.lowercaseContains(media.mimeType, locale, "this as java.lang.String).toLowerCase(Locale.ROOT)", "image", false)) {
                    ViewBinding viewBinding = this.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((FragmentAlbumsBinding)viewBinding).tvMediaName.setText(media.name);
                    viewBinding = this.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((FragmentAlbumsBinding)viewBinding).groupMiniBar.setVisibility(View.VISIBLE);
                    viewBinding = this.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    FragmentAlbumsBinding albumsBinding = (FragmentAlbumsBinding)viewBinding;
                    // The play button's selected state mirrors MediaCastManager.isPolling(), so
                    // its look is refreshed on every resume while an image is cast.
                    boolean polling = MediaCastManager.isPolling();
                    albumsBinding.ivMiniBarPlay.setSelected(polling);
                } else {
                    ViewBinding viewBinding = this.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((FragmentAlbumsBinding)viewBinding).groupMiniBar.setVisibility(View.GONE);
                }
            }
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void photoSlideEvent(@NotNull PhotoSlideEvent next) {
        Intrinsics.checkNotNullParameter(next, "next");
        this.showMediaName(next.item);
    }
}
