package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * View contract of a cast screen; the screen itself is reached through BasePresenter.getView().
 */
public interface VideoListView extends MarkerContract {
}
