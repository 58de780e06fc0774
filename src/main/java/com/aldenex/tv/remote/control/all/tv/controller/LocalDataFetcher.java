/*
 * Resource fetcher with two modes chosen by kind. Kind 0 treats first as a Context and second as a
 * content Uri, queries that Uri's _data column, and hands a File for the path to the callback, or
 * reports FileNotFoundException when no path is found. Any other kind runs the byte array in first
 * through the ByteConverter in second and delivers the result. cleanup and cancel do nothing, and
 * getDataSourceType always returns 1.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;

public final class LocalDataFetcher implements ResourceFetcher {
    /**
     * Single-column projection shared by every query in kind 0.
     */
    public static final String[] DATA_COLUMN_PROJECTION = {"_data"};
    public final int kind;
    public final Object first;
    public final Object second;

    public LocalDataFetcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void cleanup() {
        switch (this.kind) {
        }
    }

    @Override
    public final void cancel() {
        switch (this.kind) {
        }
    }

    @Override
    public final Class getDataClass() {
        switch (this.kind) {
            case 0:
                return File.class;
            default:
                return ((ByteConverter) this.second).getDataClass();
        }
    }

    @Override
    public final void loadData(FetchPriority priority, FetchCallback callback) {
        switch (this.kind) {
            case 0:
                // Resolve the content Uri to a file path through its _data column.
                Cursor query = ((Context) this.first).getContentResolver().query((Uri) this.second, DATA_COLUMN_PROJECTION, null, null, null);
                String str = null;
                // ContentResolver.query may return null; that case leaves the path null and ends
                // in the failure callback.
                if (query != null) {
                    try {
                        if (query.moveToFirst()) {
                            str = query.getString(query.getColumnIndexOrThrow("_data"));
                        }
                    } finally {
                        // Closing in finally releases the cursor even when getColumnIndexOrThrow
                        // throws because the column is missing.
                        query.close();
                    }
                }
                // A null path and an empty path both lead to onLoadFailed.
                if (!TextUtils.isEmpty(str)) {
                    callback.onDataReady(new File(str));
                    return;
                }
                callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + ((Uri) this.second)));
                return;
            default:
                callback.onDataReady(((ByteConverter) this.second).convert((byte[]) this.first));
                return;
        }
    }

    @Override
    public final int getDataSourceType() {
        switch (this.kind) {
        }
        return 1;
    }
}
