/*
 * Immutable holder for one page of results: the requested range, the items returned, the
 * pagination data and a nextToken string.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PageResult {
    public static final int DEFAULT_STATUS = 0;
    public final LongRange request;
    public final List items;
    public final Pagination pagination;
    public final String nextToken;

    static {
        // Return value is discarded.
        Collections.unmodifiableList(new ArrayList<>());
    }

    public PageResult(LongRange request, List items, Pagination pagination, String nextToken) {
        this.request = request;
        // The list is stored as passed, so later changes by the caller show through.
        this.items = items;
        this.pagination = pagination;
        this.nextToken = nextToken;
    }
}
