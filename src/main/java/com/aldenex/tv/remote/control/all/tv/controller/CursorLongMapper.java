/*
 * Maps a query cursor to a LongRange that pairs the first column's long with a base time fixed at
 * construction.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.database.Cursor;

public final class CursorLongMapper implements ResultCallback5Mapper {
    public final long baseTime;

    public CursorLongMapper(long baseTime) {
        this.baseTime = baseTime;
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.ResultCallback5Mapper
    public final Object a(Object obj) {
        Cursor cursor = (Cursor) obj;
        // Advances to the first row; only column 0 of that row is read.
        cursor.moveToNext();
        return new LongRange(cursor.getLong(0), this.baseTime);
    }
}
