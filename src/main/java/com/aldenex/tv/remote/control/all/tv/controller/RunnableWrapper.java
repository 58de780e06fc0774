/*
 * Runnable that runs a wrapped task in one of three ways, chosen by mode: 0 first lowers the
 * calling thread to Android's background priority, 1 catches any Exception from the task and logs
 * only a fixed "Executor" tag, and other modes run the task directly. toString shows the task's
 * own text only in mode 2.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class RunnableWrapper implements Runnable {
    public final int mode;
    public final Runnable task;

    public RunnableWrapper(Runnable task, int mode) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                android.os.Process.setThreadPriority(10);
                task.run();
                return;
            case 1:
                try {
                    task.run();
                } catch (Exception e) {
                    ErrorLogger.log("Executor");
                }
                return;

            default:
                task.run();
                return;
        }
    }

    @Override
    public String toString() {
        switch (mode) {
            case 2:
                return task.toString();

            default:
                return super.toString();
        }
    }
}
