/*
 * Drives photo casting from a screen with a swipeable full-size pager, a thumbnail strip and four
 * image buttons. onResume refills both adapters from MediaCastManager's queue and jumps to the
 * media being cast. After that, a settled swipe through the scroll listener, a PhotoSlideEvent
 * from EventBus, or showPhotoAt moves both lists to one index, highlights the thumbnail, writes
 * PhotoViewModel.selectedPhoto and casts the photo. Both adapters take the queue's order, so one
 * index addresses the same photo in each. EventBus registration opens in createPresenter and
 * closes in onDestroyView.
 */
package com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.control;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldenex.tv.remote.control.all.tv.controller.ActivityViewModelSupplier;
import com.aldenex.tv.remote.control.all.tv.controller.BackPressCallback;
import com.aldenex.tv.remote.control.all.tv.controller.BasePresenter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import kotlin.Lazy;
import com.aldenex.tv.remote.control.all.tv.controller.MediaCastManager;
import com.aldenex.tv.remote.control.all.tv.controller.MediaItem;
import com.aldenex.tv.remote.control.all.tv.controller.PhotoControlClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.PhotoControlPresenter;
import com.aldenex.tv.remote.control.all.tv.controller.PhotoControlView;
import com.aldenex.tv.remote.control.all.tv.controller.PhotoSlideEvent;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.TypeUtils2;
import com.aldenex.tv.remote.control.all.tv.controller.databinding.FragmentPhotoControlBinding;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.base.MvpBaseFragment;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.PhotoViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoControlFragment extends MvpBaseFragment<FragmentPhotoControlBinding, PhotoControlView, PhotoControlPresenter> implements PhotoControlView {
    /**
     * Created lazily from the three suppliers; its selectedPhoto records which photo is shown and
     * is written by both this fragment and its scroll listener.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, TypeUtils2.classReference(PhotoViewModel.class), new ActivityViewModelSupplier(this, 0), new ActivityViewModelSupplier(this, 1), new ActivityViewModelSupplier(this, 2));
    /**
     * Pages for rvImageBig; the scroll listener reads its data to map a snapped position to a
     * photo.
     */
    public final BigPhotoAdapter bigAdapter = new BigPhotoAdapter();
    /**
     * Thumbnails for rvImageSmall; its photos list is also the lookup that scrollToPhoto uses.
     */
    public final SmallPhotoAdapter smallAdapter = new SmallPhotoAdapter();
    public LinearLayoutManager smallLayoutManager;

    /**
     * Delivered on the main thread because it touches views and adapters; nothing happens unless
     * the event's photo is in the thumbnail list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void photoSlideEvent(PhotoSlideEvent photoSlideEvent) {
        Intrinsics.checkNotNullParameter(photoSlideEvent, "next");
        scrollToPhoto(photoSlideEvent.photo);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent, so no container is used to build the root's layout params here.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_photo_control, null, false);
        // i always holds the id being checked, so a failed lookup makes the exception below name
        // that view; for example, a missing ivPlay leaves i at R.id.ivPlay.
        int i = R.id.ivLast;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivLast);
        if (imageView != null) {
            i = R.id.ivNext;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivNext);
            if (imageView2 != null) {
                i = R.id.ivPlay;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivPlay);
                if (imageView3 != null) {
                    i = R.id.ivPower;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivPower);
                    if (imageView4 != null) {
                        i = R.id.llcControl;
                        // llcControl must be present but is not passed to the binding.
                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.llcControl)) != null) {
                            i = R.id.rvImageBig;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvImageBig);
                            if (recyclerView != null) {
                                i = R.id.rvImageSmall;
                                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvImageSmall);
                                if (recyclerView2 != null) {
                                    return new FragmentPhotoControlBinding((ConstraintLayout) inflate, imageView, imageView2, imageView3, imageView4, recyclerView, recyclerView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required views is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final BasePresenter createPresenter() {
        // EventBus rejects registering the same subscriber twice, so this call must stay paired
        // with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        return new PhotoControlPresenter(1);
    }

    @Override
    public final void initView() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        RecyclerView recyclerView = ((FragmentPhotoControlBinding) viewBinding).rvImageBig;
        // Orientation 0 is horizontal and reverseLayout is false, so pages run left to right.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ((FragmentPhotoControlBinding) viewBinding2).rvImageBig.setAdapter(this.bigAdapter);
        // Makes each fling stop on exactly one page; the same helper is passed to the listener so
        // it can ask which page that is.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        ViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        pagerSnapHelper.attachToRecyclerView(((FragmentPhotoControlBinding) viewBinding3).rvImageBig);
        ViewBinding viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        ((FragmentPhotoControlBinding) viewBinding4).rvImageBig.addOnScrollListener(new PhotoControlFragment$setRlvBig$1(pagerSnapHelper, this));
        this.smallLayoutManager = new LinearLayoutManager(getContext(), 0, false);
        ViewBinding viewBinding5 = this.binding;
        Intrinsics.checkNotNull(viewBinding5);
        RecyclerView recyclerView2 = ((FragmentPhotoControlBinding) viewBinding5).rvImageSmall;
        LinearLayoutManager linearLayoutManager = this.smallLayoutManager;
        recyclerView2.setLayoutManager(linearLayoutManager);
        SmallPhotoAdapter smallPhotoAdapter = this.smallAdapter;
        // Thumbnail clicks are routed through this callback; the adapter drops it when it
        // detaches.
        smallPhotoAdapter.clickCallback = new BackPressCallback(this, 20);
        ViewBinding viewBinding6 = this.binding;
        Intrinsics.checkNotNull(viewBinding6);
        ((FragmentPhotoControlBinding) viewBinding6).rvImageSmall.setAdapter(smallPhotoAdapter);
        // Starts the strip at its first thumbnail; onResume moves it to the photo being cast when
        // that photo is in the queue.
        scrollSmallList(0);
        ViewBinding viewBinding7 = this.binding;
        Intrinsics.checkNotNull(viewBinding7);
        ((FragmentPhotoControlBinding) viewBinding7).ivLast.setOnClickListener(new PhotoControlClickListener(this, 0));
        ViewBinding viewBinding8 = this.binding;
        Intrinsics.checkNotNull(viewBinding8);
        ((FragmentPhotoControlBinding) viewBinding8).ivNext.setOnClickListener(new PhotoControlClickListener(this, 1));
        ViewBinding viewBinding9 = this.binding;
        Intrinsics.checkNotNull(viewBinding9);
        ((FragmentPhotoControlBinding) viewBinding9).ivPlay.setOnClickListener(new PhotoControlClickListener(this, 2));
        ViewBinding viewBinding10 = this.binding;
        Intrinsics.checkNotNull(viewBinding10);
        ((FragmentPhotoControlBinding) viewBinding10).ivPower.setOnClickListener(new PhotoControlClickListener(this, 3));
    }

    /**
     * Jumps without animation; the binding must exist, so this is only valid between createBinding
     * and teardown of the view.
     */
    public final void scrollSmallList(int i) {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentPhotoControlBinding) viewBinding).rvImageSmall.scrollToPosition(i);
    }

    public final void scrollToPhoto(MediaItem mediaItem) {
        // ArrayList.indexOf matches by equals against the thumbnail list; a photo that is not in
        // it is ignored.
        int indexOf = this.smallAdapter.photos.indexOf(mediaItem);
        if (indexOf != -1) {
            showPhotoAt(indexOf, mediaItem);
        }
    }

    /**
     * i must be the photo's index in both adapters. This repeats the scroll listener's steps but
     * jumps rvImageBig directly instead of waiting for a swipe. The listener's currentIndex is not
     * touched; the new selectedPhoto is what lets a later settle on that old page act again.
     */
    public final void showPhotoAt(int i, MediaItem mediaItem) {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((FragmentPhotoControlBinding) viewBinding).rvImageBig.scrollToPosition(i);
        scrollSmallList(i);
        this.smallAdapter.selectPhoto(mediaItem);
        ((PhotoViewModel) this.viewModel.getValue()).selectedPhoto.setValue(mediaItem);
        if (((PhotoControlPresenter) this.presenter) != null) {
            PhotoControlPresenter.castPhoto(mediaItem);
        }
    }

    @Override
    public final void onDestroyView() {
        // Unregisters before the base teardown so no slide event reaches scrollToPhoto while the
        // view is being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        // Both adapters are refilled on every resume, so changes made to the queue while the
        // fragment was paused appear here.
        List queue = MediaCastManager.getQueue();
        BigPhotoAdapter bigPhotoAdapter = this.bigAdapter;
        bigPhotoAdapter.setNewData(queue);
        List queue2 = MediaCastManager.getQueue();
        SmallPhotoAdapter smallPhotoAdapter = this.smallAdapter;
        smallPhotoAdapter.getClass();
        ArrayList arrayList = smallPhotoAdapter.photos;
        // The small adapter keeps its own list, so it is cleared and refilled in place, and
        // notifyDataSetChanged then rebinds every row.
        arrayList.clear();
        arrayList.addAll(queue2);
        smallPhotoAdapter.notifyDataSetChanged();
        MediaItem mediaItem = MediaCastManager.currentMedia;
        // Only restores position and highlight: unlike showPhotoAt, it neither writes
        // selectedPhoto nor casts again. The big adapter's index is reused for the strip because
        // both lists were just filled from the queue.
        if (mediaItem != null && bigPhotoAdapter.getData().indexOf(mediaItem) != -1) {
            int indexOf = bigPhotoAdapter.getData().indexOf(mediaItem);
            ViewBinding viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            ((FragmentPhotoControlBinding) viewBinding).rvImageBig.scrollToPosition(indexOf);
            scrollSmallList(indexOf);
            smallPhotoAdapter.selectPhoto(mediaItem);
        }
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ((FragmentPhotoControlBinding) viewBinding2).ivPlay.setSelected(MediaCastManager.isPolling());
        super.onResume();
    }
}
