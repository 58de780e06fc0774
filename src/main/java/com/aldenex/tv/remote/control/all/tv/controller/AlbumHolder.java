/*
 * Reads images, videos and audio from MediaStore through one query helper; any runtime failure
 * there becomes an empty result. loadAlbums groups images by bucket and also stores the result in
 * the static albums field. The single step helper finds MediaCastManager.currentMedia in a list
 * and returns the neighbour on either side. The photo steps search MediaCastManager.getQueue(),
 * while the media steps search mediaQueue, which setMediaQueue replaces. Every other previous/next
 * method is an alias of one of these two.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Local media read from MediaStore, and the queues that previous / next step through while
 * casting.
 *
 * Photos: albums holds one AlbumModel per MediaStore bucket (newest photo first); current is the
 * album opened on the photo screen and currentAlbum the album whose photos are being cast.
 * Previous / next of a photo walk MediaCastManager's queue (the cast album).
 * Audio / video: mediaQueue is the list the last item was cast from.
 * Every step returns null at either end of its list or when the current item is not in it.
 */
public final class AlbumHolder {
    /**
     * The only instance is needed just for the instance methods load and process.
     */
    public static final AlbumHolder INSTANCE = new AlbumHolder();
    /**
     * Each loadAlbums call replaces this list instead of filling it, so older references keep
     * their stale contents.
     */
    public static List albums = new ArrayList();
    public static AlbumModel current;
    public static AlbumModel currentAlbum;
    /**
     * setMediaQueue turns null into an empty list, and step also tolerates null, so a null queue
     * simply yields null.
     */
    public static List mediaQueue = new ArrayList();

    private AlbumHolder() {
    }

    // ---- loading ----

    /**
     * Reads every image into albums (one per bucket) and returns that list.
     */
    public static synchronized List loadAlbums(Context context) {
        // Insertion order is kept, and rows arrive newest first, so albums end up ordered by their
        // newest photo.
        LinkedHashMap<Long, AlbumModel> byBucket = new LinkedHashMap<>();
        String[] projection = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.WIDTH,
                MediaStore.Images.Media.HEIGHT,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        Cursor cursor = query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            try {
                // Column indexes follow the projection order: 1 is the name, 2 the path, 3 the
                // mime type, 4 the size, 5 and 6 the width and height, 7 and 8 the bucket.
                while (cursor.moveToNext()) {
                    String path = cursor.getString(2);
                    // Rows without a file path are dropped, so they neither count towards the
                    // album nor become its cover.
                    if (path == null || path.length() == 0) {
                        continue;
                    }
                    long bucketId = cursor.getLong(7);
                    String bucketName = cursor.getString(8);
                    // no id: a photo without one is what the slideshow steps through (MediaCastManager.startPollTimer)
                    MediaItem item = new MediaItem(null, cursor.getString(1), path, mimeOr(cursor.getString(3), "image/jpeg"), null, cursor.getLong(4), null, bucketName, cursor.getInt(5), cursor.getInt(6));
                    AlbumModel album = byBucket.get(bucketId);
                    if (album == null) {
                        // The first row seen for a bucket creates its album, so the cover path and
                        // mime type come from the bucket's newest photo.
                        album = new AlbumModel(bucketId, bucketName == null ? "" : bucketName, path, item.mimeType, 0, new ArrayList());
                        byBucket.put(bucketId, album);
                    }
                    album.albumItems.add(item);
                    // The count is kept equal to the number of items; a bucket with three photos
                    // ends at 3.
                    album.albumTotalCount = album.albumItems.size();
                }
            } finally {
                cursor.close();
            }
        }
        // When the query fails, albums becomes an empty list.
        albums = new ArrayList(byBucket.values());
        return albums;
    }

    /**
     * Every video file, newest first.
     */
    public static List loadVideos(Context context) {
        ArrayList list = new ArrayList();
        String[] projection = {
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.ARTIST,
                MediaStore.Video.Media.ALBUM,
                MediaStore.Video.Media.WIDTH,
                MediaStore.Video.Media.HEIGHT};
        Cursor cursor = query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, MediaStore.Video.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(2);
                    if (path == null || path.length() == 0) {
                        continue;
                    }
                    // Videos use the MediaStore _ID as a string id and take duration, artist,
                    // album, width and height from columns 4 to 9.
                    list.add(new MediaItem(String.valueOf(cursor.getLong(0)), cursor.getString(1), path, mimeOr(cursor.getString(3), "video/mp4"), cursor.getLong(4), cursor.getLong(5), cursor.getString(6), cursor.getString(7), cursor.getInt(8), cursor.getInt(9)));
                }
            } finally {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Every music / audio file, newest first.
     */
    public static List loadAudios(Context context) {
        ArrayList list = new ArrayList();
        String[] projection = {
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.MIME_TYPE,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.SIZE,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.ALBUM};
        Cursor cursor = query(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, MediaStore.Audio.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(2);
                    if (path == null || path.length() == 0) {
                        continue;
                    }
                    // Audio uses TITLE as the name and has no width or height, hence the two
                    // nulls.
                    list.add(new MediaItem(String.valueOf(cursor.getLong(0)), cursor.getString(1), path, mimeOr(cursor.getString(3), "audio/mpeg"), cursor.getLong(4), cursor.getLong(5), cursor.getString(6), cursor.getString(7), null, null));
                }
            } finally {
                cursor.close();
            }
        }
        return list;
    }

    private static Cursor query(Context context, Uri uri, String[] projection, String sortOrder) {
        // ContentResolver.query may itself return null; the loaders treat that case the same as a
        // caught exception.
        try {
            ContentResolver resolver = context.getContentResolver();
            // A SecurityException when storage permission is missing is a RuntimeException, so it
            // also lands here.
            return resolver.query(uri, projection, null, null, sortOrder);
        } catch (RuntimeException e) {
            // No permission or no media provider: an empty list.
            e.getMessage();
            return null;
        }
    }

    private static String mimeOr(String mimeType, String fallback) {
        // An empty or missing mime type takes the fallback, e.g. ("", "video/mp4") gives
        // "video/mp4".
        return mimeType == null || mimeType.length() == 0 ? fallback : mimeType;
    }

    /**
     * Suspend form of loadAlbums for the coroutine callers; it never suspends.
     */
    public final Object load(Object context, ContinuationWrapper continuation) {
        // The continuation is ignored and the list is returned directly; an argument that is not a
        // Context falls back to the application instance.
        return loadAlbums(context instanceof Context ? (Context) context : BaseApplication.instance);
    }

    public final Object process(Object context, ContinuationWrapper continuation) {
        return load(context, continuation);
    }

    // ---- queues ----

    /**
     * The album to cast from: the one open on the photo screen.
     */
    public static AlbumModel getDefaultAlbum() {
        // When no album is open, the previously cast album stays in use and may be null.
        if (current != null) {
            currentAlbum = current;
        }
        return currentAlbum;
    }

    public static void setMediaQueue(List list) {
        mediaQueue = list == null ? new ArrayList() : list;
    }

    /**
     * Example: list [A, B, C] with current B and delta -1 gives index 1, then target 0, so the
     * result is A. With current C and delta +1 the target is 3, which is not below size 3, so the
     * result is null.
     */
    private static MediaItem step(List list, int delta) {
        MediaItem media = MediaCastManager.currentMedia;
        if (list == null || media == null) {
            return null;
        }
        // indexOf matches by equals and takes the first occurrence, so for a duplicate item the
        // step is measured from its first position.
        int index = list.indexOf(media);
        if (index == -1) {
            return null;
        }
        int target = index + delta;
        if (target < 0 || target >= list.size()) {
            return null;
        }
        return (MediaItem) list.get(target);
    }

    public static MediaItem previousPhoto() {
        // The queue is fetched on each call, so a change of the cast album takes effect on the
        // next step.
        return step(MediaCastManager.getQueue(), -1);
    }

    public static MediaItem nextPhoto() {
        return step(MediaCastManager.getQueue(), 1);
    }

    public static MediaItem previousImage() {
        return previousPhoto();
    }

    public static MediaItem nextImage() {
        return nextPhoto();
    }

    public static MediaItem getPreviousItem() {
        return previousPhoto();
    }

    public static MediaItem getNextItem() {
        return nextPhoto();
    }

    public static MediaItem previousMedia() {
        // mediaQueue is read at call time, so steps follow whatever list setMediaQueue stored
        // last.
        return step(mediaQueue, -1);
    }

    public static MediaItem nextMedia() {
        return step(mediaQueue, 1);
    }

    public static MediaItem getPrevious() {
        return previousMedia();
    }

    public static MediaItem getNext() {
        return nextMedia();
    }
}
