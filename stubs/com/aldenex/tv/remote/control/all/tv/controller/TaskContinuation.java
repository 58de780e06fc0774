package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a Firebase Messaging internal that R8 merged into the app package (maps a finished dispatch to its result code); only what the merged class calls. The result is -1 (nothing delivered). */
public final class TaskContinuation implements com.google.android.gms.tasks.Continuation {
    public final int kind;

    public TaskContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        return -1;
    }
}
