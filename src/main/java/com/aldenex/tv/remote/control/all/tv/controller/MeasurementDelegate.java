/*
 * Adapts a zzef instance to the zzil interface. Each interface method forwards to one delegate
 * method and passes arguments and results through unchanged. The method names on the two sides
 * differ, so each pairing has to be checked against zzef rather than matched by name. Apart from
 * the delegate, no state is kept, and nothing is checked or cached.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzef;
import com.google.android.gms.measurement.internal.zzhf;
import com.google.android.gms.measurement.internal.zzhg;
import com.google.android.gms.measurement.internal.zzil;

import java.util.List;
import java.util.Map;

public final class MeasurementDelegate implements zzil {
    /**
     * The only object calls go to; it is final and set once in the constructor.
     */
    public final zzef delegate;

    public MeasurementDelegate(zzef delegate) {
        this.delegate = delegate;
    }

    @Override // com.google.android.gms.measurement.internal.zzil
    public final int zza(String str) {
        return this.delegate.zza(str);
    }

    @Override // com.google.android.gms.measurement.internal.zzil
    public final long zzb() {
        return this.delegate.zzb();
    }

    @Override // com.google.android.gms.measurement.internal.zzil
    public final Object zzg(int i) {
        // From this method on, the names no longer line up: zzg goes to zzi, zzh to zzm, zzi to
        // zzn, and so on down to zzx, which goes to zzP.
        return this.delegate.zzi(i);
    }

    @Override // com.google.android.gms.measurement.internal.zzil
    public final String zzh() {
        return this.delegate.zzm();
    }

    @Override // com.google.android.gms.measurement.internal.zzil
    public final String zzi() {
        return this.delegate.zzn();
    }

    @Override // com.google.android.gms.measurement.internal.zzil
    public final String zzj() {
        return this.delegate.zzo();
    }

    @Override // com.google.android.gms.measurement.internal.zzil
    public final String zzk() {
        return this.delegate.zzp();
    }

    @Override // com.google.android.gms.measurement.internal.zzil
    public final List zzm(String str, String str2) {
        return this.delegate.zzq(str, str2);
    }

    @Override // com.google.android.gms.measurement.internal.zzil
    public final Map zzo(String str, String str2, boolean z) {
        return this.delegate.zzr(str, str2, z);
    }

    /**
     * zzp and zzr both take one String but go to different methods, zzv and zzx. Swapping them
     * would still compile but would call the other method.
     */
    @Override // com.google.android.gms.measurement.internal.zzil
    public final void zzp(String str) {
        this.delegate.zzv(str);
    }

    @Override // com.google.android.gms.measurement.internal.zzil
    public final void zzq(String str, String str2, Bundle bundle) {
        // zzq and zzs share the (String, String, Bundle) signature but go to zzw and zzz
        // respectively; zzt adds a long and goes to zzA.
        this.delegate.zzw(str, str2, bundle);
    }

    @Override // com.google.android.gms.measurement.internal.zzil
    public final void zzr(String str) {
        this.delegate.zzx(str);
    }

    @Override // com.google.android.gms.measurement.internal.zzil
    public final void zzs(String str, String str2, Bundle bundle) {
        this.delegate.zzz(str, str2, bundle);
    }

    @Override // com.google.android.gms.measurement.internal.zzil
    public final void zzt(String str, String str2, Bundle bundle, long j) {
        this.delegate.zzA(str, str2, bundle, j);
    }

    /**
     * zzu and zzx both take a zzhg but go to zzC and zzP respectively, so the two must not be
     * swapped.
     */
    @Override // com.google.android.gms.measurement.internal.zzil
    public final void zzu(zzhg listener) {
        this.delegate.zzC(listener);
    }

    @Override // com.google.android.gms.measurement.internal.zzil
    public final void zzv(Bundle bundle) {
        this.delegate.zzE(bundle);
    }

    @Override // com.google.android.gms.measurement.internal.zzil
    public final void zzw(zzhf handler) {
        this.delegate.zzK(handler);
    }

    @Override // com.google.android.gms.measurement.internal.zzil
    public final void zzx(zzhg listener) {
        this.delegate.zzP(listener);
    }
}
