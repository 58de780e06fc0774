/*
 * Makes threads in one of two modes, fixed by which constructor ran. The no-argument constructor
 * picks mode 0, which hands the runnable to MessagingServiceImpl.e. The AtomicInteger constructor
 * picks mode 1, which builds a daemon thread named reCaptcha.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.applovin.impl.communicator.MessagingServiceImpl;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class AppThreadFactory implements ThreadFactory {


    public final int mode;

    public AppThreadFactory() {
        this.mode = 0;
    }

    public AppThreadFactory(AtomicInteger atomicInteger) {
        this.mode = 1;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.mode) {
            case 0:
                return MessagingServiceImpl.e(runnable);
            default:
                // Daemon status lets the JVM exit without waiting for this thread to finish.
                Thread thread = new Thread(runnable, "reCaptcha");
                thread.setDaemon(true);
                return thread;
        }
    }
}
