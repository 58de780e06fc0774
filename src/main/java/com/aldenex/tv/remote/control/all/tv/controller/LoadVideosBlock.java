package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.databinding.ActivityVideoListBinding;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.video.VideoListActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block (CoroutineScope, Continuation) started from VideoListActivity.initView in the
 * presenter's scope: reads the local video files and fills the list, or shows the empty view.
 * It does not suspend.
 */
public final class LoadVideosBlock implements Function2 {
    public final VideoPlaybackFlags presenter;

    public LoadVideosBlock(VideoPlaybackFlags presenter, Object completion) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        List items = AlbumHolder.loadVideos(BaseApplication.instance);
        VideoListActivity activity = (VideoListActivity) this.presenter.getView();
        if (activity == null || activity.isFinishing()) {
            return Unit.INSTANCE;
        }
        ActivityVideoListBinding binding = (ActivityVideoListBinding) activity.getBinding();
        binding.llcMediaEmpty.setVisibility(items.isEmpty() ? 0 : 8);
        binding.rvMediaList.setVisibility(items.isEmpty() ? 8 : 0);
        ArrayList list = activity.adapter.items;
        list.clear();
        list.addAll(items);
        activity.adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
