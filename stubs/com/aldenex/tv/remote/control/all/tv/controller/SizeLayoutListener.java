/* Stand-in for the layout listener type of ImageSizeResolver's callback field (glide's SizeDeterminerLayoutListener, R8-renamed); no members are used. */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface SizeLayoutListener {
}
