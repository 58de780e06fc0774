/* Stand-in for Firebase core: the app's Firebase instance (its context and data-collection default). No network, no components. */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    public Context applicationContext;
    public boolean dataCollectionDefaultEnabled = true;
    public boolean deleted;

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public boolean isDataCollectionDefaultEnabled() {
        checkNotDeleted();
        return dataCollectionDefaultEnabled;
    }
}
