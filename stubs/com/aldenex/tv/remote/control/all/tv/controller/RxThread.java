/* Stand-in for rxjava's RxCustomThread (package-private in rxjava): the thread RxThreadFactory makes for daemon factories. */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class RxThread extends Thread {
    public RxThread(String name, Runnable runnable) {
        super(runnable, name);
    }
}
