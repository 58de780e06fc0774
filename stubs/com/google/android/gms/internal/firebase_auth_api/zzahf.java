/* Stand-in for Firebase Auth: one enrolled second factor as the server reports it (uid zze, display name zzd, enrollment time zza, phone number zzf, TOTP info zzc). No network. */
package com.google.android.gms.internal.firebase_auth_api;

public class zzahf {
    public String uid;
    public String displayName;
    public long enrollmentTimestamp;
    public String phoneNumber;
    public Object totpInfo;

    public String zze() { return uid; }
    public String zzd() { return displayName; }
    public long zza() { return enrollmentTimestamp; }
    public String zzf() { return phoneNumber; }
    public Object zzc() { return totpInfo; }
}
