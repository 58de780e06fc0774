/*
 * Shows the list of local videos and, below it, a mini control bar for the media currently being
 * cast, keeping that bar in step with playback reports from three kinds of cast backend.
 * createBinding inflates the layout and checks that each required view exists. createPresenter
 * registers the activity on the default EventBus, and onDestroy unregisters it. initView wires the
 * adapter, starts a coroutine that loads the videos and attaches the click listeners. The event
 * handlers and onStart share state through the static fields of MediaCastManager (currentMedia,
 * playing, loading) and VideoPlaybackFlags.firstPlay, and all of them draw progress through
 * updateProgress.
 */
package com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.video;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amazon.whisperplay.fling.media.service.MediaPlayerStatus;
import com.aldenex.tv.remote.control.all.tv.controller.AdCloseCallback;
import com.aldenex.tv.remote.control.all.tv.controller.Analytics;
import com.aldenex.tv.remote.control.all.tv.controller.BasePresenter;
import com.aldenex.tv.remote.control.all.tv.controller.ConnectPlayState;
import com.aldenex.tv.remote.control.all.tv.controller.ConnectSdkPlayInfo;
import com.aldenex.tv.remote.control.all.tv.controller.ControlClickListener2;
import com.aldenex.tv.remote.control.all.tv.controller.DeviceManager;
import com.aldenex.tv.remote.control.all.tv.controller.DisplayUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.aldenex.tv.remote.control.all.tv.controller.JsonNode2;
import com.aldenex.tv.remote.control.all.tv.controller.LoadVideosBlock;
import com.aldenex.tv.remote.control.all.tv.controller.MediaCastManager;
import com.aldenex.tv.remote.control.all.tv.controller.MediaItem;
import com.aldenex.tv.remote.control.all.tv.controller.NetworkUtils;
import com.aldenex.tv.remote.control.all.tv.controller.PlaybackInfo;
import com.aldenex.tv.remote.control.all.tv.controller.PlayerStatusSnapshot;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.StringUtils;
import com.aldenex.tv.remote.control.all.tv.controller.TvRemoteConnection;
import com.aldenex.tv.remote.control.all.tv.controller.VideoListView;
import com.aldenex.tv.remote.control.all.tv.controller.VideoPlaybackFlags;
import com.aldenex.tv.remote.control.all.tv.controller.databinding.ActivityVideoListBinding;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.base.MvpBaseActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.control.ControlActivity;
import com.aldenex.tv.remote.control.all.tv.controller.view.MarqueeTextView;
import com.aldenex.tv.remote.control.all.tv.controller.view.StatusBarSpaceView;

import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

public final class VideoListActivity extends MvpBaseActivity<ActivityVideoListBinding, VideoListView, VideoPlaybackFlags> implements VideoListView {
    /**
     * Initial position used by showMediaInfo when a newly shown media has a known duration.
     */
    public static final int START_PROGRESS = 0;
    /**
     * Created with the activity, so initView, onStart and openControlPage all act on the same
     * adapter; they call updateCurrentMedia on it to move the highlighted row.
     */
    public final VideoListAdapter adapter = new VideoListAdapter();

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and attachToRoot false; the returned root becomes the binding's
        // root, cast to ConstraintLayout.
        View root = getLayoutInflater().inflate(R.layout.activity_video_list, null, false);
        // missingId always holds the ID being looked up, and each successful lookup advances it.
        // When a lookup returns null, control falls out of the nested ifs to the throw with that
        // ID. For example, if ivBtnBack is absent, missingId is still R.id.ivBtnBack when the
        // exception is built.
        int missingId = R.id.barMiniBar;
        ProgressBar barMiniBar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.barMiniBar);
        if (barMiniBar != null) {
            missingId = R.id.groupMiniBar;
            Group groupMiniBar = (Group) ViewBindings.findChildViewById(root, R.id.groupMiniBar);
            if (groupMiniBar != null) {
                missingId = R.id.ivBtnBack;
                ImageView ivBtnBack = (ImageView) ViewBindings.findChildViewById(root, R.id.ivBtnBack);
                if (ivBtnBack != null) {
                    missingId = R.id.ivConnectStatus;
                    ImageView ivConnectStatus = (ImageView) ViewBindings.findChildViewById(root, R.id.ivConnectStatus);
                    if (ivConnectStatus != null) {
                        missingId = R.id.ivMiniBarLast;
                        ImageView ivMiniBarLast = (ImageView) ViewBindings.findChildViewById(root, R.id.ivMiniBarLast);
                        if (ivMiniBarLast != null) {
                            missingId = R.id.ivMiniBarNext;
                            ImageView ivMiniBarNext = (ImageView) ViewBindings.findChildViewById(root, R.id.ivMiniBarNext);
                            if (ivMiniBarNext != null) {
                                missingId = R.id.ivMiniBarPlay;
                                ImageView ivMiniBarPlay = (ImageView) ViewBindings.findChildViewById(root, R.id.ivMiniBarPlay);
                                if (ivMiniBarPlay != null) {
                                    missingId = R.id.ivMiniBarPower;
                                    ImageView ivMiniBarPower = (ImageView) ViewBindings.findChildViewById(root, R.id.ivMiniBarPower);
                                    if (ivMiniBarPower != null) {
                                        missingId = R.id.llcHeader;
                                        // llcHeader, llcMiniControlBar and statusBar are only
                                        // checked for presence; they are not passed to the binding
                                        // constructor.
                                        if ((LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.llcHeader) != null) {
                                            missingId = R.id.llcMediaEmpty;
                                            LinearLayoutCompat llcMediaEmpty = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.llcMediaEmpty);
                                            if (llcMediaEmpty != null) {
                                                missingId = R.id.llcMiniControlBar;
                                                if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.llcMiniControlBar) != null) {
                                                    missingId = R.id.rvMediaList;
                                                    RecyclerView rvMediaList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rvMediaList);
                                                    if (rvMediaList != null) {
                                                        missingId = R.id.statusBar;
                                                        if ((StatusBarSpaceView) ViewBindings.findChildViewById(root, R.id.statusBar) != null) {
                                                            missingId = R.id.tvMediaName;
                                                            MarqueeTextView tvMediaName = (MarqueeTextView) ViewBindings.findChildViewById(root, R.id.tvMediaName);
                                                            if (tvMediaName != null) {
                                                                missingId = R.id.vMiniBarShape;
                                                                View vMiniBarShape = ViewBindings.findChildViewById(root, R.id.vMiniBarShape);
                                                                if (vMiniBarShape != null) {
                                                                    return new ActivityVideoListBinding((ConstraintLayout) root,
                                                                            barMiniBar, groupMiniBar, ivBtnBack, ivConnectStatus,
                                                                            ivMiniBarLast, ivMiniBarNext, ivMiniBarPlay, ivMiniBarPower,
                                                                            llcMediaEmpty, rvMediaList, tvMediaName, vMiniBarShape);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup failed; the resource name turns the integer ID into a
        // readable name for the exception message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BasePresenter createPresenter() {
        // Registration happens before the presenter exists, so the @Subscribe handlers below can
        // receive events from this point until onDestroy. EventBus rejects registering the same
        // subscriber twice, so this must run once per activity instance.
        EventBus.getDefault().register(this);
        return new VideoPlaybackFlags(1);
    }

    /**
     * 初始化View
     */
    @Override
    public final void initView() {
        Analytics.logEvent("enter_local_video");

        // Set before the adapter is attached to the RecyclerView; onDetachedFromRecyclerView
        // clears it again.
        this.adapter.itemClickListener = new AdCloseCallback(this, 24);
        getBinding().rvMediaList.setLayoutManager(new LinearLayoutManager(this));
        // Extra bottom spacing below the last item
        getBinding().rvMediaList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the view at the last adapter position gets extra bottom space; the others
                // keep the offsets set by super. With 5 items, position 4 gets a 10 dp bottom
                // offset.
                if (parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1) {
                    outRect.bottom = DisplayUtils.dpToPx(10.0F);
                }
            }
        });
        getBinding().rvMediaList.setAdapter(adapter);

        // The presenter may be null here, in which case no videos are loaded. Otherwise
        // LoadVideosBlock runs in the presenter's coroutine scope with default start, so loading
        // does not block initView.
        VideoPlaybackFlags videoPresenter = (VideoPlaybackFlags) presenter;
        if (videoPresenter != null) {
            BuildersKt.launch(videoPresenter.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadVideosBlock(videoPresenter, null));
        }

        // The status icon is selected only when a presenter exists and at least one of the three
        // connection checks is true; the checks short-circuit in the order written.
        boolean connected = presenter != null
                && (NetworkUtils.isConnected() || DeviceManager.getInstance().isConnected() || TvRemoteConnection.getInstance().isConnected());
        getBinding().ivConnectStatus.setSelected(connected);

        // The same listener class is reused with a distinct integer for each view, from 0 for the
        // back button to 5 for the media title.
        getBinding().ivBtnBack.setOnClickListener(new ControlClickListener2(this, 0));
        getBinding().ivMiniBarLast.setOnClickListener(new ControlClickListener2(this, 1));
        getBinding().ivMiniBarPlay.setOnClickListener(new ControlClickListener2(this, 2));
        getBinding().ivMiniBarNext.setOnClickListener(new ControlClickListener2(this, 3));
        getBinding().ivMiniBarPower.setOnClickListener(new ControlClickListener2(this, 4));
        getBinding().tvMediaName.setOnClickListener(new ControlClickListener2(this, 5));
    }

    /**
     * Always refreshes the adapter highlight from MediaCastManager.currentMedia. ControlActivity
     * is started only when both flags are true; otherwise only the highlight changes.
     */
    public final void openControlPage(boolean connected, boolean hasTitle) {
        MediaItem media = MediaCastManager.currentMedia;
        adapter.updateCurrentMedia(media);
        if (connected) {
            if (hasTitle) {
                startActivity(new Intent(this, ControlActivity.class));
            }
        }
    }

    /**
     * media must be non-null. When duration is known, the bar restarts at START_PROGRESS with its
     * max set to the duration; a null duration leaves the bar as it was. The (int) cast keeps only
     * the low 32 bits of the duration.
     */
    public final void showMediaInfo(MediaItem media) {
        getBinding().tvMediaName.setText(media.title);
        Long l = media.duration;
        if (l != null) {
            updateProgress(VideoListActivity.START_PROGRESS, (int) l.longValue());
        }
    }

    /**
     * setMax is called only when the max changes. ProgressBar clamps progress to its range, so
     * passing the current max as progress, as the finish paths do, pins the bar full.
     */
    public final void updateProgress(int progress, int max) {
        if (getBinding().barMiniBar.getMax() != max) {
            getBinding().barMiniBar.setMax(max);
        }
        getBinding().barMiniBar.setProgress(progress);
    }

    @Override
    public final void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching the binding of a
        // destroyed activity; it pairs with the register call in createPresenter.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The highlight is refreshed each time the activity becomes visible, because the cast
        // media may have changed while another screen was on top.
        MediaItem currentMedia = MediaCastManager.currentMedia;
        this.adapter.updateCurrentMedia(currentMedia);

        // With nothing being cast, the whole mini bar group is hidden and nothing else is updated.
        if (MediaCastManager.currentMedia == null) {
            getBinding().groupMiniBar.setVisibility(View.GONE);
            return;
        }

        // The bar is only updated further while playing and the media URL is empty; in every other
        // case its visibility stays as left.
        if (MediaCastManager.playing) {
            MediaItem media = MediaCastManager.currentMedia;
            if (media != null) {
                CharSequence charSequence = media.url;
                if (charSequence == null || charSequence.length() == 0) {
                    Locale locale = Locale.ROOT;
                    // Only a MIME type matching "video" with case ignored shows the bar with the
                    // title; any other type falls through to hide it.
                    if (StringUtils.containsIgnoreCase(media.mimeType, locale, "this as java.lang.String).toLowerCase(Locale.ROOT)", "video", false)) {
                        getBinding().tvMediaName.setText(media.title);
                        getBinding().groupMiniBar.setVisibility(View.VISIBLE);
                        // The playback handlers set loading to true when playback reaches its end,
                        // so here the play button is shown as not selected and the bar is pinned
                        // full.
                        if (MediaCastManager.loading) {
                            getBinding().ivMiniBarPlay.setSelected(false);
                            ActivityVideoListBinding vb = getBinding();
                            int maxProgress = vb.barMiniBar.getMax();
                            // Passing the max as progress fills the bar; for example, a max of
                            // 120000 gives a progress of 120000.
                            updateProgress(maxProgress, vb.barMiniBar.getMax());
                            return;
                        }
                        return;
                    }
                    getBinding().groupMiniBar.setVisibility(View.GONE);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void rokuPlayInfo(PlaybackInfo info) {
        if (info.position > 0L && VideoPlaybackFlags.firstPlay) {
            VideoPlaybackFlags.firstPlay = false;
            JsonNode2.logSuccessPlayCastLocalFile("video");
        }
        // Both values are narrowed to int before being passed to the ProgressBar.
        updateProgress((int) info.position, (int) info.duration);
        String state = info.state;
        // A switch on a String throws NullPointerException for null, so info.state must be
        // non-null. buffer, play and startup select the play button; close, none, pause and stop
        // deselect it; any other string leaves it unchanged.
        switch (state) {
            case "buffer":
            case "play":
                getBinding().ivMiniBarPlay.setSelected(true);
                break;
            case "close":
                getBinding().ivMiniBarPlay.setSelected(false);
                break;
            case "none":
            case "pause":
                getBinding().ivMiniBarPlay.setSelected(false);
                break;
            case "startup":
                getBinding().ivMiniBarPlay.setSelected(true);
                break;
            case "stop":
                getBinding().ivMiniBarPlay.setSelected(false);
                break;
            default:
                break;
        }

        // A zero duration gives no end to measure against, so end detection is skipped and loading
        // keeps its previous value.
        if (info.duration == 0L) {
            return;
        }
        // Within 500 ms of the end counts as finished
        if (info.duration - info.position > 500L) {
            // More than 500 ms remain: for example, duration 60000 and position 59400 leave 600,
            // so playback is still running and loading is cleared.
            MediaCastManager.loading = false;
            return;
        }
        // For example, duration 60000 and position 59600 leave 400, which is at most 500. Playback
        // is marked finished: the play button is shown as paused, the bar is pinned full and
        // MediaCastManager's progress timer is cancelled.
        MediaCastManager.loading = true;
        getBinding().ivMiniBarPlay.setSelected(false);
        ActivityVideoListBinding vb = getBinding();
        int maxProgress = vb.barMiniBar.getMax();
        updateProgress(maxProgress, vb.barMiniBar.getMax());
        MediaCastManager.cancelProgressTimer();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void connectSdkPlayInfo(ConnectSdkPlayInfo info) {
        long connectPlayInfo = info.position;
        if (connectPlayInfo != -1L) {
            if (connectPlayInfo > 0L) {
                if (VideoPlaybackFlags.firstPlay) {
                    VideoPlaybackFlags.firstPlay = false;
                    JsonNode2.logSuccessPlayCastLocalFile("video");
                }
            }
            MediaItem media = MediaCastManager.currentMedia;
            if (media != null) {
                Long l4 = media.duration;
                if (l4 != null) {
                    updateProgress((int) connectPlayInfo, (int) l4.longValue());
                }
            }
        }
        ConnectPlayState state = info.state;
        if (state != null) {
            // Matching on ordinal means that ordinals 2 and 4 select the play button and all other
            // constants deselect it. Reordering the ConnectPlayState constants changes which
            // states count as playing.
            switch (state.ordinal()) {
                case 2:
                case 4:
                    getBinding().ivMiniBarPlay.setSelected(true);
                    break;
                default:
                    getBinding().ivMiniBarPlay.setSelected(false);
                    break;
            }
            // Finished pins the bar full and cancels the progress timer. loading then takes the
            // value of z, so any other non-null state clears it. A null state leaves the button,
            // the bar and loading unchanged.
            boolean z = state == ConnectPlayState.Finished;
            if (z) {
                ActivityVideoListBinding vb = getBinding();
                int maxProgress = vb.barMiniBar.getMax();
                updateProgress(maxProgress, vb.barMiniBar.getMax());
                MediaCastManager.cancelProgressTimer();
            }
            MediaCastManager.loading = z;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void fireSdkPlayInfo(PlayerStatusSnapshot info) {
        long connectPlayInfo = info.position;
        if (connectPlayInfo != -1L) {
            if (connectPlayInfo > 0L) {
                if (VideoPlaybackFlags.firstPlay) {
                    VideoPlaybackFlags.firstPlay = false;
                    JsonNode2.logSuccessPlayCastLocalFile("video");
                }
            }
            MediaItem media = MediaCastManager.currentMedia;
            if (media != null) {
                Long l4 = media.duration;
                if (l4 != null) {
                    updateProgress((int) connectPlayInfo, (int) l4.longValue());
                }
            }
        }
        MediaPlayerStatus.MediaState state = info.state;
        if (state != null) {
            // PreparingMedia and Playing select the play button; every other MediaState deselects
            // it.
            switch (state) {
                case PreparingMedia:
                case Playing:
                    getBinding().ivMiniBarPlay.setSelected(true);
                    break;
                default:
                    getBinding().ivMiniBarPlay.setSelected(false);
                    break;
            }
            // As in connectSdkPlayInfo, Finished fills the bar and stops the timer, and loading is
            // true only for Finished.
            boolean z = state == MediaPlayerStatus.MediaState.Finished;
            if (z) {
                ActivityVideoListBinding vb = getBinding();
                int maxProgress = vb.barMiniBar.getMax();
                updateProgress(maxProgress, vb.barMiniBar.getMax());
                MediaCastManager.cancelProgressTimer();
            }
            MediaCastManager.loading = z;
        }
    }
}
