/*
 * Value object that pairs an image flag with a MIME type. Equality, hashing and the text form are
 * all built from both fields.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.Intrinsics;

public final class ResultInfo {
    public final boolean isImage;

    public final String mimeType;

    public ResultInfo(boolean isImage, String mimeType) {
        this.isImage = isImage;
        this.mimeType = mimeType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultInfo)) {
            return false;
        }
        ResultInfo other = (ResultInfo) obj;
        // areEqual treats two null MIME types as equal.
        return this.isImage == other.isImage && Intrinsics.areEqual(this.mimeType, other.mimeType);
    }

    @Override
    public final int hashCode() {
        int i = 1;
        if (!this.isImage) {
            i = 0;
        }
        // The hash is mimeType's hash plus 31 when isImage is true, so the same MIME type hashes
        // 31 apart between the image and non-image cases.
        return this.mimeType.hashCode() + (i * 31);
    }

    @Override
    public final String toString() {
        return "ResultInfo(isImage=" + this.isImage + ", mimeType=" + this.mimeType + ")";
    }
}
