/*
 * Holds one media album: its id, name, the first item's path and MIME type, the total count and
 * the item list. equals, hashCode and toString all cover the same six fields. Because albumItems
 * and albumTotalCount can be reassigned, changing them while the object sits in a hash-based
 * collection changes its hash.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumModel {
    public final long albumId;
    public List albumItems;
    public int albumTotalCount;
    public final String firstImagePath;
    public final String firstMimeType;
    public final String albumName;

    public AlbumModel(long albumId, String albumName, String firstImagePath, String firstMimeType, int albumTotalCount, List list) {
        this.albumId = albumId;
        this.albumName = albumName;
        this.firstImagePath = firstImagePath;
        this.firstMimeType = firstMimeType;
        this.albumTotalCount = albumTotalCount;
        this.albumItems = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AlbumModel)) return false;
        AlbumModel albumModel = (AlbumModel) obj;
        // The id is compared first because it is a primitive check, before the string and list
        // comparisons.
        if (this.albumId != albumModel.albumId) return false;
        if (!Intrinsics.areEqual(this.albumName, albumModel.albumName)) return false;
        if (!Intrinsics.areEqual(this.firstImagePath, albumModel.firstImagePath)) return false;
        if (!Intrinsics.areEqual(this.firstMimeType, albumModel.firstMimeType)) return false;
        if (this.albumTotalCount != albumModel.albumTotalCount) return false;
        if (!Intrinsics.areEqual(this.albumItems, albumModel.albumItems)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        long j = this.albumId;
        // The long id is folded to an int by xoring its high and low halves, then multiplied by
        // 31. For id 5 this gives 5, so the seed is 155. The name is then mixed in through
        // combineHash.
        int i = ErrorReporter.combineHash((int) (j ^ (j >>> 32)) * 31, 31, this.albumName);
        int i2 = 0;
        // The two string fields are mixed in next, then the count is added and the sum multiplied
        // by 31 before the list's hash is added.
        i = (ErrorReporter.combineHash(ErrorReporter.combineHash(i, 31, this.firstImagePath), 31, this.firstMimeType) + this.albumTotalCount) * 31;
        List list = this.albumItems;
        // A null item list contributes 0 to the hash.
        if (list != null) {
            i2 = list.hashCode();
        }
        return i + i2;
    }

    @Override
    public String toString() {
        long j = this.albumId;
        String str = this.albumName;
        String str2 = this.firstImagePath;
        String str3 = this.firstMimeType;
        int i = this.albumTotalCount;
        return "AlbumModel(albumId=" + j + ", albumName=" + str + ", firstImagePath=" + str2 + ", firstMimeType=" + str3 + ", albumTotalCount=" + i + ", albumItems=" + this.albumItems + ")";
    }
}
