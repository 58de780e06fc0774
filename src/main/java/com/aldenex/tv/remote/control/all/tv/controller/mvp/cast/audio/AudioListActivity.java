/*
 * Shows the device's local audio files in a list above a mini control bar that mirrors whatever
 * media is currently being cast. Three main-thread EventBus handlers take playback reports from
 * different player back-ends; each one moves the mini bar's progress, sets the play button's
 * selected state, and sets MediaCastManager.loading once playback has ended. createPresenter
 * registers the activity with EventBus and onDestroy unregisters it. initView wires up the
 * adapter, starts LoadMediaFunction in the presenter's scope and attaches the click listeners.
 * Static state is shared with the rest of the app: MediaCastManager.currentMedia, playing and
 * loading, plus AudioPlaybackFlags.firstPlay.
 */
package com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.audio;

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
import com.aldenex.tv.remote.control.all.tv.controller.AudioListClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.AudioListView;
import com.aldenex.tv.remote.control.all.tv.controller.AudioPlaybackFlags;
import com.aldenex.tv.remote.control.all.tv.controller.BasePresenter;
import com.aldenex.tv.remote.control.all.tv.controller.ConnectPlayState;
import com.aldenex.tv.remote.control.all.tv.controller.ConnectSdkPlayInfo;
import com.aldenex.tv.remote.control.all.tv.controller.DeviceManager;
import com.aldenex.tv.remote.control.all.tv.controller.DisplayUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.aldenex.tv.remote.control.all.tv.controller.JsonNode2;
import com.aldenex.tv.remote.control.all.tv.controller.LoadMediaFunction;
import com.aldenex.tv.remote.control.all.tv.controller.MediaCastManager;
import com.aldenex.tv.remote.control.all.tv.controller.MediaItem;
import com.aldenex.tv.remote.control.all.tv.controller.NetworkUtils;
import com.aldenex.tv.remote.control.all.tv.controller.MediaStateMapping;
import com.aldenex.tv.remote.control.all.tv.controller.PlaybackInfo;
import com.aldenex.tv.remote.control.all.tv.controller.Preconditions2;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.StringUtils;
import com.aldenex.tv.remote.control.all.tv.controller.TvRemoteConnection;
import com.aldenex.tv.remote.control.all.tv.controller.Analytics;
import com.aldenex.tv.remote.control.all.tv.controller.databinding.ActivityAudioListBinding;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.base.MvpBaseActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.control.ControlActivity;
import com.aldenex.tv.remote.control.all.tv.controller.PlayerStatusSnapshot;
import com.aldenex.tv.remote.control.all.tv.controller.view.MarqueeTextView;
import com.aldenex.tv.remote.control.all.tv.controller.view.StatusBarSpaceView;

import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

public final class AudioListActivity extends MvpBaseActivity<ActivityAudioListBinding, AudioListView, AudioPlaybackFlags> implements AudioListView {
    public static final int INITIAL_PROGRESS;
    /**
     * One adapter instance is used for the whole activity lifetime; initView attaches it, onStart
     * and openControlIfReady re-highlight through it, and the list decoration reads its item
     * count.
     */
    public final AudioListAdapter adapter = new AudioListAdapter();

    static {
        INITIAL_PROGRESS = 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void connectSdkPlayInfo(ConnectSdkPlayInfo connectSdkPlayInfo) {
        Preconditions2.checkNotNullParameter(connectSdkPlayInfo, "info");
        boolean z = true;
        if (connectSdkPlayInfo.position != -1) {
            // firstPlay is static and shared by all three handlers, so the success log fires for
            // the first positive position reported by any back-end and never again until something
            // resets the flag.
            if (connectSdkPlayInfo.position > 0 && AudioPlaybackFlags.firstPlay) {
                AudioPlaybackFlags.firstPlay = false;
                JsonNode2.logSuccessPlayCastLocalFile("audio");
            }
            MediaItem mediaItem = MediaCastManager.currentMedia;
            // Without a known duration the bar is left untouched, because updateProgress needs it
            // as the maximum.
            if (mediaItem != null && mediaItem.duration != null) {
                updateProgress((int) connectSdkPlayInfo.position, (int) mediaItem.duration.longValue());
            }
        }
        ConnectPlayState connectPlayState = connectSdkPlayInfo.state;
        if (connectPlayState != null) {
            int ordinal = connectPlayState.ordinal();
            // Two of the state ordinals mark the play button as selected, and every other non-null
            // state clears it.
            if (ordinal == 2 || ordinal == 4) {
                ((ActivityAudioListBinding) getBinding()).ivMiniBarPlay.setSelected(true);
            } else {
                ((ActivityAudioListBinding) getBinding()).ivMiniBarPlay.setSelected(false);
            }
            // Finished snaps progress to the bar's current maximum and stops the progress timer;
            // loading ends up true only for Finished and false for any other non-null state, while
            // a null state leaves loading as it was.
            if (connectPlayState == ConnectPlayState.Finished) {
                updateProgress(((ActivityAudioListBinding) getBinding()).barMiniBar.getMax(), ((ActivityAudioListBinding) getBinding()).barMiniBar.getMax());
                MediaCastManager.cancelProgressTimer();
            } else {
                z = false;
            }
            MediaCastManager.loading = z;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void fireSdkPlayInfo(PlayerStatusSnapshot fireSdkPlayInfo) {
        Preconditions2.checkNotNullParameter(fireSdkPlayInfo, "info");
        boolean z = true;
        if (fireSdkPlayInfo.position != -1) {
            if (fireSdkPlayInfo.position > 0 && AudioPlaybackFlags.firstPlay) {
                AudioPlaybackFlags.firstPlay = false;
                JsonNode2.logSuccessPlayCastLocalFile("audio");
            }
            MediaItem mediaItem = MediaCastManager.currentMedia;
            if (mediaItem != null && mediaItem.duration != null) {
                updateProgress((int) fireSdkPlayInfo.position, (int) mediaItem.duration.longValue());
            }
        }
        MediaPlayerStatus.MediaState mediaState = fireSdkPlayInfo.state;
        if (mediaState != null) {
            // Case number taken from the enum switch map
            int stateCase = MediaStateMapping.$SwitchMap$com$universal$tv$remote$control$all$tv$controller$sI[mediaState.ordinal()];
            // Table cases 1 and 2 select the play button; any other case clears it.
            if (stateCase == 1 || stateCase == 2) {
                ((ActivityAudioListBinding) getBinding()).ivMiniBarPlay.setSelected(true);
            } else {
                ((ActivityAudioListBinding) getBinding()).ivMiniBarPlay.setSelected(false);
            }
            // Reaching Finished fills the bar and cancels the timer, which also marks loading as
            // true.
            if (mediaState == MediaPlayerStatus.MediaState.Finished) {
                updateProgress(((ActivityAudioListBinding) getBinding()).barMiniBar.getMax(), ((ActivityAudioListBinding) getBinding()).barMiniBar.getMax());
                MediaCastManager.cancelProgressTimer();
            } else {
                z = false;
            }
            MediaCastManager.loading = z;
        }
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflates without a parent, then looks up each required child in a fixed order.
        View inflate = getLayoutInflater().inflate(R.layout.activity_audio_list, null, false);
        // i is set to each view's id just before its lookup, so when a lookup returns null the
        // exception below names the first missing view.
        int i = R.id.barMiniBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.barMiniBar);
        if (progressBar != null) {
            i = R.id.groupMiniBar;
            Group group = (Group) ViewBindings.findChildViewById(inflate, R.id.groupMiniBar);
            if (group != null) {
                i = R.id.ivBtnBack;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBtnBack);
                if (imageView != null) {
                    i = R.id.ivConnectStatus;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivConnectStatus);
                    if (imageView2 != null) {
                        i = R.id.ivMiniBarLast;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivMiniBarLast);
                        if (imageView3 != null) {
                            i = R.id.ivMiniBarNext;
                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivMiniBarNext);
                            if (imageView4 != null) {
                                i = R.id.ivMiniBarPlay;
                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivMiniBarPlay);
                                if (imageView5 != null) {
                                    i = R.id.ivMiniBarPower;
                                    ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivMiniBarPower);
                                    if (imageView6 != null) {
                                        // llcHeader and statusBar must exist, but neither is
                                        // passed to the binding constructor.
                                        i = R.id.llcHeader;
                                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.llcHeader);
                                        if (linearLayoutCompat != null) {
                                            i = R.id.llcMediaEmpty;
                                            LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.llcMediaEmpty);
                                            if (linearLayoutCompat2 != null) {
                                                i = R.id.llcMiniControlBar;
                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.llcMiniControlBar);
                                                if (constraintLayout != null) {
                                                    i = R.id.rvMediaList;
                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvMediaList);
                                                    if (recyclerView != null) {
                                                        i = R.id.statusBar;
                                                        StatusBarSpaceView statusBarSpaceView = (StatusBarSpaceView) ViewBindings.findChildViewById(inflate, R.id.statusBar);
                                                        if (statusBarSpaceView != null) {
                                                            i = R.id.tvMediaName;
                                                            MarqueeTextView marqueeTextView = (MarqueeTextView) ViewBindings.findChildViewById(inflate, R.id.tvMediaName);
                                                            if (marqueeTextView != null) {
                                                                i = R.id.vMiniBarShape;
                                                                View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.vMiniBarShape);
                                                                if (findChildViewById != null) {
                                                                    return new ActivityAudioListBinding((ConstraintLayout) inflate, progressBar, group, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, linearLayoutCompat2, recyclerView, marqueeTextView, findChildViewById);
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
        // Reached only when one of the required views is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final BasePresenter createPresenter() {
        // Registering here means the event handlers can fire from presenter creation until
        // onDestroy.
        EventBus.getDefault().register(this);
        return new AudioPlaybackFlags(1);
    }

    @Override
    public final void initView() {
        Analytics.logEvent("enter_local_audio");
        AdCloseCallback closeCallback = new AdCloseCallback(this, 3);
        AudioListAdapter audioListAdapter = this.adapter;
        // The listener is set before the adapter is attached to the RecyclerView.
        audioListAdapter.itemClickListener = closeCallback;
        ((ActivityAudioListBinding) getBinding()).rvMediaList.setLayoutManager(new LinearLayoutManager(this));
        ((ActivityAudioListBinding) getBinding()).rvMediaList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
                    Preconditions2.checkNotNullParameter(rect, "outRect");
                    Preconditions2.checkNotNullParameter(view, "view");
                    Preconditions2.checkNotNullParameter(parent, "parent");
                    Preconditions2.checkNotNullParameter(state, "state");
                    super.getItemOffsets(rect, view, parent, state);
                    // Only the last row gets 10dp of bottom spacing. For example, with 5 items,
                    // position 4 gets it. The count is read at layout time, so it follows later
                    // changes to the list.
                    if (parent.getChildAdapterPosition(view) == adapter.items.size() - 1) {
                        rect.bottom = DisplayUtils.dpToPx(10.0f);
                    }
                }
            });
        ((ActivityAudioListBinding) getBinding()).rvMediaList.setAdapter(audioListAdapter);
        AudioPlaybackFlags audioPlaybackFlags = (AudioPlaybackFlags) this.presenter;
        if (audioPlaybackFlags != null) {
            // Loading runs in the presenter's coroutine scope and is skipped when there is no
            // presenter.
            BuildersKt.launch(audioPlaybackFlags.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadMediaFunction(audioPlaybackFlags, null));
        }
        ActivityAudioListBinding activityAudioListBinding = (ActivityAudioListBinding) getBinding();
        boolean z = false;
        // The connection icon is shown as selected when a presenter exists and any one of the
        // network, device-manager or remote-connection checks returns true.
        if ((AudioPlaybackFlags) this.presenter != null && (NetworkUtils.isNetworkAvailable() || DeviceManager.getInstance().isDeviceConnected() || TvRemoteConnection.getInstance().isConnected())) {
            z = true;
        }
        activityAudioListBinding.ivConnectStatus.setSelected(z);
        ((ActivityAudioListBinding) getBinding()).ivBtnBack.setOnClickListener(new AudioListClickListener(this, 0));
        ((ActivityAudioListBinding) getBinding()).ivMiniBarLast.setOnClickListener(new AudioListClickListener(this, 1));
        ((ActivityAudioListBinding) getBinding()).ivMiniBarPlay.setOnClickListener(new AudioListClickListener(this, 2));
        ((ActivityAudioListBinding) getBinding()).ivMiniBarNext.setOnClickListener(new AudioListClickListener(this, 3));
        ((ActivityAudioListBinding) getBinding()).ivMiniBarPower.setOnClickListener(new AudioListClickListener(this, 4));
        ((ActivityAudioListBinding) getBinding()).tvMediaName.setOnClickListener(new AudioListClickListener(this, 5));
    }

    /**
     * Always re-highlights the current media in the list; ControlActivity opens only when both
     * flags are true.
     */
    public final void openControlIfReady(boolean z, boolean z2) {
        MediaItem mediaItem = MediaCastManager.currentMedia;
        AudioListAdapter audioListAdapter = this.adapter;
        audioListAdapter.highlightItem(mediaItem);
        if (z && z2) {
            startActivity(new Intent(this, ControlActivity.class));
        }
    }

    /**
     * Resets progress to 0 with the media's duration as the maximum; a null duration leaves the
     * bar unchanged.
     */
    public final void showMediaInfo(MediaItem mediaItem) {
        ((ActivityAudioListBinding) getBinding()).tvMediaName.setText(mediaItem.title);
        if (mediaItem.duration != null) {
            updateProgress(0, (int) mediaItem.duration.longValue());
        }
    }

    public final void updateProgress(int i, int i2) {
        // The maximum is set before the progress because ProgressBar clamps progress to its max.
        // For example, updateProgress(1500, 3000) on a bar with max 1000 would otherwise be cut to
        // 1000.
        if (((ActivityAudioListBinding) getBinding()).barMiniBar.getMax() != i2) {
            ((ActivityAudioListBinding) getBinding()).barMiniBar.setMax(i2);
        }
        ((ActivityAudioListBinding) getBinding()).barMiniBar.setProgress(i);
    }

    @Override
    public final void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching views that are being
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        // Refreshes the list highlight and the mini bar on every start, since playback may have
        // changed while another screen was in front.
        super.onStart();
        MediaItem mediaItem = MediaCastManager.currentMedia;
        AudioListAdapter audioListAdapter = this.adapter;
        audioListAdapter.highlightItem(mediaItem);
        // With no current media the mini bar is hidden. With media present but not playing, its
        // visibility is left unchanged.
        if (MediaCastManager.currentMedia == null) {
            ((ActivityAudioListBinding) getBinding()).groupMiniBar.setVisibility(8);
        } else if (MediaCastManager.playing) {
            MediaItem mediaItem2 = MediaCastManager.currentMedia;
            if (mediaItem2 != null) {
                String str = mediaItem2.error;
                // A non-empty error leaves the mini bar's visibility unchanged.
                if (str == null || str.length() == 0) {
                    String str2 = mediaItem2.mediaType;
                    Locale locale = Locale.ROOT;
                    // Compares the media type case-insensitively against "audio" using
                    // Locale.ROOT; non-audio media hides the bar.
                    if (StringUtils.containsIgnoreCase(str2, locale, "this as java.lang.String).toLowerCase(Locale.ROOT)", "audio", false)) {
                        ((ActivityAudioListBinding) getBinding()).tvMediaName.setText(mediaItem2.title);
                        ((ActivityAudioListBinding) getBinding()).groupMiniBar.setVisibility(0);
                        // A loading flag left over from a finished playback shows the bar as
                        // complete with the play button cleared; both branches return without
                        // further changes.
                        if (MediaCastManager.loading) {
                            ((ActivityAudioListBinding) getBinding()).ivMiniBarPlay.setSelected(false);
                            updateProgress(((ActivityAudioListBinding) getBinding()).barMiniBar.getMax(), ((ActivityAudioListBinding) getBinding()).barMiniBar.getMax());
                            return;
                        }
                        return;
                    }
                    ((ActivityAudioListBinding) getBinding()).groupMiniBar.setVisibility(8);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void rokuPlayInfo(PlaybackInfo rokuPlayInfo) {
        Preconditions2.checkNotNullParameter(rokuPlayInfo, "info");
        if (rokuPlayInfo.position > 0 && AudioPlaybackFlags.firstPlay) {
            AudioPlaybackFlags.firstPlay = false;
            JsonNode2.logSuccessPlayCastLocalFile("audio");
        }
        updateProgress((int) rokuPlayInfo.position, (int) rokuPlayInfo.duration);
        String str = rokuPlayInfo.state;
        // Three states select the play button and four clear it; unlisted strings leave it as it
        // is.
        switch (str) {
            case "startup":
            case "buffer":
            case "play":
                ((ActivityAudioListBinding) getBinding()).ivMiniBarPlay.setSelected(true);
                break;
            case "none":
            case "stop":
            case "close":
            case "pause":
                ((ActivityAudioListBinding) getBinding()).ivMiniBarPlay.setSelected(false);
                break;
            default:
                break;
        }
        long duration = rokuPlayInfo.duration;
        // A zero duration skips the end-of-media check, so loading keeps its previous value.
        if (duration == 0) {
            return;
        }
        // Being within 500 of the end counts as finished. For example, duration 180000 and
        // position 179600 give 400, which is ≤ 500: loading becomes true, the play button is
        // cleared (overriding the switch above), the bar is filled and the timer is cancelled.
        if (duration - rokuPlayInfo.position <= 500) {
            MediaCastManager.loading = true;
            ((ActivityAudioListBinding) getBinding()).ivMiniBarPlay.setSelected(false);
            updateProgress(((ActivityAudioListBinding) getBinding()).barMiniBar.getMax(), ((ActivityAudioListBinding) getBinding()).barMiniBar.getMax());
            MediaCastManager.cancelProgressTimer();
        } else {
            MediaCastManager.loading = false;
        }
    }
}
