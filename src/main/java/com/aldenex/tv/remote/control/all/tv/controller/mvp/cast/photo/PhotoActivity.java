/*
 * Hosts the local-photo casting flow as a three-page ViewPager2 (albums, album photos, control)
 * with swiping turned off, so only code changes the page. A PhotoViewModel, created lazily through
 * ViewModelLazy, carries the connection state and page index, which the activity observes.
 * initView picks the starting point from the intent. From the minibar it jumps straight to the
 * control page with the current album's name as title. Otherwise it launches
 * PhotoUpdateContinuation in the presenter's scope to load content. onBackPressed walks back
 * through the pages using the static fromMinibar and returnToAlbums flags.
 */
package com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.aldenex.tv.remote.control.all.tv.controller.ActivityView;
import com.aldenex.tv.remote.control.all.tv.controller.AlbumHolder;
import com.aldenex.tv.remote.control.all.tv.controller.AlbumModel;
import com.aldenex.tv.remote.control.all.tv.controller.Analytics;
import com.aldenex.tv.remote.control.all.tv.controller.BasePresenter;
import com.aldenex.tv.remote.control.all.tv.controller.ChannelClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.DefaultFactoryGetter;
import com.aldenex.tv.remote.control.all.tv.controller.DeviceManager;
import com.aldenex.tv.remote.control.all.tv.controller.DispatchingListener;
import com.aldenex.tv.remote.control.all.tv.controller.FunctionDelegateObserver;
import kotlin.Lazy;
import com.aldenex.tv.remote.control.all.tv.controller.LiveDataObserver2;
import com.aldenex.tv.remote.control.all.tv.controller.NetworkUtils;
import com.aldenex.tv.remote.control.all.tv.controller.PhotoPresenter;
import com.aldenex.tv.remote.control.all.tv.controller.PhotoUpdateContinuation;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.TvRemoteConnection;
import com.aldenex.tv.remote.control.all.tv.controller.TypeDispatcher;
import com.aldenex.tv.remote.control.all.tv.controller.TypeUtils2;
import com.aldenex.tv.remote.control.all.tv.controller.ViewModelStoreProvider;
import com.aldenex.tv.remote.control.all.tv.controller.databinding.ActivityPhotoBinding;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.base.MvpBaseActivity;
import com.aldenex.tv.remote.control.all.tv.controller.view.StatusBarSpaceView;

public final class PhotoActivity extends MvpBaseActivity<ActivityPhotoBinding, ActivityView, PhotoPresenter> implements ActivityView {
    /**
     * Static, so it outlives any one instance and the page callback can read it; initView sets it
     * again on each creation from the intent_from extra.
     */
    public static boolean fromMinibar;
    /**
     * When true, back sends the pager straight to page 0 without animation, whatever page is
     * showing. initView clears it on the minibar path, and onBackPressed clears it after use.
     */
    public static boolean returnToAlbums;
    public final Vp2PhotoAdapter pagerAdapter;
    public final ViewModelLazy viewModel$delegate;

    public PhotoActivity() {
        DefaultFactoryGetter defaultFactoryGetter = new DefaultFactoryGetter(this);
        // The ViewModel is built on the first getValue call. Both observers in initView read the
        // same Lazy, so they share one instance.
        this.viewModel$delegate = new ViewModelLazy(TypeUtils2.classReference(PhotoViewModel.class), new ViewModelStoreProvider(this, 0), defaultFactoryGetter, new ViewModelStoreProvider(this, 1));
        // One adapter per activity; initView attaches it to vp2Photo.
        this.pagerAdapter = new Vp2PhotoAdapter(this);
    }

    @Override
    public final ViewBinding createBinding() {
        // Same lookup pattern as the other screens: i tracks the id being checked so the exception
        // names the first missing view. llcHeader and statusBar must exist but are not kept in the
        // binding.
        View inflate = getLayoutInflater().inflate(R.layout.activity_photo, null, false);
        int i = R.id.ivBtnBack;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBtnBack);
        if (imageView != null) {
            i = R.id.ivConnectStatus;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivConnectStatus);
            if (imageView2 != null) {
                i = R.id.llcHeader;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.llcHeader);
                if (linearLayoutCompat != null) {
                    i = R.id.llcPhotoEmpty;
                    LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.llcPhotoEmpty);
                    if (linearLayoutCompat2 != null) {
                        i = R.id.statusBar;
                        StatusBarSpaceView statusBarSpaceView = (StatusBarSpaceView) ViewBindings.findChildViewById(inflate, R.id.statusBar);
                        if (statusBarSpaceView != null) {
                            i = R.id.tvTitle;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                            if (textView != null) {
                                i = R.id.vp2Photo;
                                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.vp2Photo);
                                if (viewPager2 != null) {
                                    return new ActivityPhotoBinding((ConstraintLayout) inflate, imageView, imageView2, linearLayoutCompat2, textView, viewPager2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown when any required view is absent; the message carries the resource name held in
        // i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final BasePresenter createPresenter() {
        return new PhotoPresenter(1);
    }

    @Override
    public final void initView() {
        // fromMinibar is true only when the intent_from extra equals "minibar"; a missing extra or
        // any other value gives false.
        boolean z = false;
        String stringExtra = getIntent().getStringExtra("intent_from");
        if (stringExtra != null) {
            z = stringExtra.equals("minibar");
        }
        fromMinibar = z;
        Analytics.logEvent("enter_local_photo");
        // Both observers are bound to this activity's lifecycle, so LiveData stops delivering to
        // them once the activity is destroyed.
        Lazy lazyViewModel = this.viewModel$delegate;
        ((PhotoViewModel) lazyViewModel.getValue()).connectionState.observe(this, new FunctionDelegateObserver(1, new LiveDataObserver2(this, 0)));
        ((PhotoViewModel) lazyViewModel.getValue()).pageIndex.observe(this, new FunctionDelegateObserver(1, new LiveDataObserver2(this, 1)));
        ((ActivityPhotoBinding) getBinding()).vp2Photo.setUserInputEnabled(false);
        ((ActivityPhotoBinding) getBinding()).vp2Photo.setAdapter(this.pagerAdapter);
        // Registered after the adapter is set, so the title resets whenever page 0 is selected
        // later.
        PhotoActivity$setVp2$1 photoActivity$setVp2$1 = new PhotoActivity$setVp2$1(this);
        ViewPager2 viewPager2 = ((ActivityPhotoBinding) getBinding()).vp2Photo;
        viewPager2.registerOnPageChangeCallback(photoActivity$setVp2$1);
        // On the minibar path the empty-state view is hidden and the pager jumps without animation
        // to page 2, the control page. No loading starts here. The title uses
        // AlbumHolder.currentAlbum only when it is non-null; otherwise the title stays as it was.
        if (fromMinibar) {
            ((ActivityPhotoBinding) getBinding()).llcPhotoEmpty.setVisibility(View.GONE);
            AlbumModel albumModel = AlbumHolder.currentAlbum;
            if (albumModel != null) {
                ((ActivityPhotoBinding) getBinding()).tvTitle.setText(albumModel.albumName);
            }
            // Cleared so no earlier value redirects back handling; on this path onBackPressed
            // finishes through super anyway.
            returnToAlbums = false;
            ((ActivityPhotoBinding) getBinding()).vp2Photo.setCurrentItem(2, false);
        } else {
            // Otherwise loading runs as a coroutine in the presenter's scope with
            // CoroutineStart.DEFAULT, which schedules it at once; if the presenter is null,
            // nothing is loaded.
            PhotoPresenter photoPresenter = (PhotoPresenter) this.presenter;
            if (photoPresenter != null) {
                BuildersKt.launch(photoPresenter.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhotoUpdateContinuation(photoPresenter, null));
            }
        }
        ImageView connectStatusView = ((ActivityPhotoBinding) getBinding()).ivConnectStatus;
        PhotoPresenter photoPresenter2 = (PhotoPresenter) this.presenter;
        // The icon is selected only when a presenter exists and at least one of the three
        // connection checks reports connected. The checks short-circuit in order, and the value is
        // computed once here.
        connectStatusView.setSelected(photoPresenter2 != null && (NetworkUtils.isConnected() || DeviceManager.getInstance().isConnected() || TvRemoteConnection.getInstance().isConnected()));
        ((ActivityPhotoBinding) getBinding()).ivBtnBack.setOnClickListener(new ChannelClickListener(this, 10));
    }

    /**
     * From the minibar, back closes the activity. If returnToAlbums is set, the pager jumps to
     * page 0 and the flag is cleared. Otherwise, page 0 closes the activity, page 1 scrolls back
     * to page 0 with animation, and page 2 shows an interstitial and hands what happens next to
     * DispatchingListener.
     */
    @Override
    public final void onBackPressed() {
        if (fromMinibar) {
            super.onBackPressed();
        } else if (returnToAlbums) {
            returnToAlbums = false;
            ((ActivityPhotoBinding) getBinding()).vp2Photo.setCurrentItem(0, false);
        } else {
            int currentItem = ((ActivityPhotoBinding) getBinding()).vp2Photo.getCurrentItem();
            if (currentItem != 0) {
                if (currentItem != 1) {
                    if (currentItem == 2) {
                        // On the control page back does not call super, so the activity stays open
                        // unless the listener acts.
                        TypeDispatcher.getInstance().showInterstitial(this, "Inter_CastControlPageBack", new DispatchingListener(this, 0));
                    }
                    return;
                }
                ((ActivityPhotoBinding) getBinding()).vp2Photo.setCurrentItem(0);
                return;
            }
            super.onBackPressed();
        }
    }
}
