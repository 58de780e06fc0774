package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.databinding.ActivityAudioListBinding;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.audio.AudioListActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block (CoroutineScope, Continuation) started from AudioListActivity.initView in the
 * presenter's scope: reads the local audio files and fills the list, or shows the empty view.
 * It does not suspend.
 */
public final class LoadMediaFunction implements Function2 {
    public final AudioPlaybackFlags presenter;

    public LoadMediaFunction(AudioPlaybackFlags presenter, Object completion) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        List items = AlbumHolder.loadAudios(BaseApplication.instance);
        AudioListActivity activity = (AudioListActivity) this.presenter.getView();
        if (activity == null || activity.isFinishing()) {
            return Unit.INSTANCE;
        }
        ActivityAudioListBinding binding = (ActivityAudioListBinding) activity.getBinding();
        binding.llcMediaEmpty.setVisibility(items.isEmpty() ? 0 : 8);
        binding.rvMediaList.setVisibility(items.isEmpty() ? 8 : 0);
        ArrayList list = activity.adapter.items;
        list.clear();
        list.addAll(items);
        activity.adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
