/*
 * Single-method contract that runs a query for a Uri and returns a Cursor.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.database.Cursor;
import android.net.Uri;

public interface CursorQuery {
    Cursor query(Uri uri);
}
