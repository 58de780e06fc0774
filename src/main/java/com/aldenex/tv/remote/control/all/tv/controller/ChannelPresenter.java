package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Presenter of the Roku channel page (ChannelFragment): holds the channel items shown in its
 * grid. items is the same list as channels.
 */
public class ChannelPresenter extends BasePresenter {
    public java.util.ArrayList channels = new java.util.ArrayList();
    public java.util.ArrayList items = channels;

    public ChannelPresenter() {
        super(0);
    }
}
