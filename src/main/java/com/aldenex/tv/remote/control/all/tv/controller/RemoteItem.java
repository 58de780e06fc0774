package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Element type of the remote lists the naming and test pages keep (they hold no items).
 */
public class RemoteItem {
}
