package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a Glide internal that R8 merged into the app package (Glide's SourceGenerator, package-private in the real library; the app uses real Glide, which runs its own). Only the fields the merged class reads. */
public class SourceLoader {
    public com.bumptech.glide.load.model.ModelLoader.LoadData activeLoad;
    public FetchCallback callback;
    public com.bumptech.glide.load.Key originalKey;
    public Helper decodeHelper = new Helper();
    public Object pendingData;

    /** The generator's owner (DecodeJob): told when data arrived, failed, or must be cached first. */
    public interface FetchCallback {
        void onFetchFailed(com.bumptech.glide.load.Key key, Exception e, com.bumptech.glide.load.data.DataFetcher fetcher, com.bumptech.glide.load.DataSource dataSource);

        void onFetchReady(com.bumptech.glide.load.Key sourceKey, Object data, com.bumptech.glide.load.data.DataFetcher fetcher, com.bumptech.glide.load.DataSource dataSource, com.bumptech.glide.load.Key attemptedKey);

        void reschedule();
    }

    /** The decode settings (DecodeHelper). */
    public static class Helper {
        public com.bumptech.glide.load.engine.DiskCacheStrategy cacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC;
    }
}
