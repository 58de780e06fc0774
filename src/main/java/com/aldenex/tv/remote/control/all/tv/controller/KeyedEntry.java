package com.aldenex.tv.remote.control.all.tv.controller;

public interface KeyedEntry extends EntryContext {

    /**
     * The only member this interface adds to EntryContext.
     */
    EntryKey getKey();
}
