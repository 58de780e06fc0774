/* Stand-in for rxjava's debounce-selector observer as DebounceEmitter uses it: an Observer with the current item index and the downstream observer. */
package com.aldenex.tv.remote.control.all.tv.controller;

import io.reactivex.Observer;

public abstract class DebounceObserver implements Observer {
    public volatile long index;
    public Observer downstream;
}
