/* Stand-in for rxjava's debounce-timed observer as DebouncedEmission uses it: the current item index and the downstream observer. */
package com.aldenex.tv.remote.control.all.tv.controller;

import io.reactivex.Observer;

public class DebounceOperator {
    public volatile long generation;
    public Observer downstream;
}
