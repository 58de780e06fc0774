/*
 * Callback for changes to a list of items and for opening or closing.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.List;

public interface ItemListener {

    void onItemsChanged(List items);

    void onVisibilityChanged(boolean isOpen);
}
