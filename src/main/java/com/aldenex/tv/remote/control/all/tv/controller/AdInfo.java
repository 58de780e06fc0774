/*
 * Holds one ad's id, link, title, extra JSON and pixel size, and defines when two such records
 * count as equal.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.os.Handler;

import org.json.JSONObject;

public final class AdInfo {
    public String id;
    public String url;
    public String title;
    public JSONObject extras;
    public int width;
    public int height;

    @Override
    public final boolean equals(Object obj) {
        // A set id decides equality by itself. Without an id, title, url, width and height must
        // all match. Otherwise no match is reported, and a non-AdInfo argument falls back to
        // Object.equals.
        if (obj instanceof AdInfo) {
            AdInfo adInfo = (AdInfo) obj;
            if (this.id != null) {
                if (this.id.equals(adInfo.id)) {
                    return true;
                }
            } else if (this.title != null && this.url != null) {
                return this.title.equals(adInfo.title) && this.url.equals(adInfo.url) && this.height == adInfo.height && this.width == adInfo.width;
            }
            Handler handler = ThreadUtils.mainHandler;
            this.extras.toString();
            adInfo.extras.toString();
            return false;
        }
        return super.equals(obj);
    }
}
