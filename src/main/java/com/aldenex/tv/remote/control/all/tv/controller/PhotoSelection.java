package com.aldenex.tv.remote.control.all.tv.controller;

/** The photo album last opened from the album list (its photos are cast from the photo pages). */
public class PhotoSelection {
    public static Object album;
}
