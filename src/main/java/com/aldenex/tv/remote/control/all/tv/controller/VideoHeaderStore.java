package com.aldenex.tv.remote.control.all.tv.controller;

import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

/**
 * The table video_http_header_t of the video cache database; statement is the compiled insert.
 */
public final class VideoHeaderStore {
    public final SQLiteOpenHelper dbHelper;
    public SQLiteStatement statement;

    public VideoHeaderStore(SQLiteOpenHelper dbHelper) {
        this.dbHelper = dbHelper;
    }
}
