package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The LG remote screen as its connection presenter sees it (implemented by mvp.lg.LgActivity).
 */
public interface LgView extends MarkerContract {
}
