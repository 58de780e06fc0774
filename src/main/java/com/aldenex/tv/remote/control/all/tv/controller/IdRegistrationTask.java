/*
 * Runs one installation-registry job. Action 1 reads the stored entry, registers or refreshes it,
 * and reports the outcome; every other action value calls process on the registry. The read
 * happens under an in-process lock and a file lock, and the new entry is saved and announced
 * before success or failure is reported.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;

public final class IdRegistrationTask implements Runnable {

    public final int action;
    public final InstallationRegistry registry;

    public IdRegistrationTask(InstallationRegistry registry, int i) {
        this.action = i;
        this.registry = registry;
    }

    @Override
    public final void run() {
        // Codes 0 and 2 and any unknown value share the default path.
        switch (this.action) {
            case 0:
            case 2:
            default:
                this.registry.process();
                return;
            case 1:
                InstallationRegistry registry = this.registry;
                registry.getClass();
                InstallationEntry entry;
                // The class-wide lock serializes readers in this process while the file lock is
                // held across the read; the file lock is released in finally even if the read
                // throws.
                synchronized (InstallationRegistry.LOCK) {
                    AppHost host = registry.host;
                    host.ensureActive();
                    RemoteHelper sharedPrefsManager = RemoteHelper.acquireFileLock(host.context);
                    try {
                        entry = registry.entryStore.readEntry();
                    } finally {
                        if (sharedPrefsManager != null) {
                            sharedPrefsManager.releaseFileLock();
                        }
                    }
                }
                InstallationEntry updated;
                try {
                    int u = entry.status;
                    // Entries with status 5 or 3 are registered again; any other status is
                    // refreshed only when the validator asks, otherwise the task ends with no save
                    // and no report.
                    if (u != 5 && u != 3) {
                        if (!registry.validator.shouldRefresh(entry)) {
                            return;
                        }
                        updated = registry.refreshEntry(entry);
                    } else {
                        updated = registry.registerEntry(entry);
                    }
                } catch (InstallationException e2) {
                    registry.fail(e2);
                    return;
                }
                // Saved before listeners and completion run, so the stored entry matches what is
                // then reported.
                registry.saveEntry(updated);
                registry.onEntryChanged(entry, updated);
                if (updated.status == 4) {
                    registry.updateId(updated.id);
                }

                // The final status decides the report: 5 fails with InstallationException, 2 or 1
                // fail with an IOException asking for a retry, and any other status completes with
                // the entry.
                int status = updated.status;
                if (status == 5) {
                    registry.fail(new InstallationException());
                } else if (status != 2 && status != 1) {
                    registry.complete(updated);
                } else {
                    registry.fail(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                }
                return;
        }
    }
}
