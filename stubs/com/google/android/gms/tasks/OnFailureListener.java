/* Stand-in for Google Play services tasks: failure listener of a Task. */
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
