/* Stand-in for the first supertype joined by StoreOwner (R8-renamed); no members are used. */
package com.aldenex.tv.remote.control.all.tv.controller;

public interface BaseOwner {
}
