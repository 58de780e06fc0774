package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for an EventBus internal that R8 merged into the app package (PendingPost, package-private in the real library; the app uses the real EventBus). Only the link the merged queue reads. */
public class QueueNode {
    public QueueNode next;
}
