package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.List;

/**
 * Supplies the layout adapter used to show the given ads.
 */
public interface AdapterSource {
    default AdAdapter createAdapter(List list) {
        return null;
    }
}
