/* Stand-in for Firebase Auth: an enrolled second factor (uid, display name, enrollment time). No network. */
package com.google.firebase.auth;

public abstract class MultiFactorInfo {
    public final String uid;
    public final String displayName;
    public final long enrollmentTimestamp;

    protected MultiFactorInfo(String uid, String displayName, long enrollmentTimestamp) {
        this.uid = uid;
        this.displayName = displayName;
        this.enrollmentTimestamp = enrollmentTimestamp;
    }

    public String getUid() { return uid; }
    public String getDisplayName() { return displayName; }
    public long getEnrollmentTimestamp() { return enrollmentTimestamp; }
}
