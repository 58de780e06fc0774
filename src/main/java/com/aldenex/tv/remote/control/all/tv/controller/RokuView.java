package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The Roku remote screen as ConnectPresenter sees it (RokuActivity).
 */
public interface RokuView extends MarkerContract {
}
