// Stand-in for the ads SDK's player facade base: the calls ll1 forwards to its player.
package com.google.android.gms.internal.ads;

public abstract class pl1 {
    public abstract void a(int index, long position);

    public abstract void c();

    public abstract int zzb();

    public abstract int zzc();

    public abstract int zzd();

    public abstract int zze();

    public abstract int zzf();

    public abstract int zzg();

    public abstract void zzh();

    public abstract long zzj();

    public abstract long zzk();

    public abstract long zzm();

    public abstract o40 zzn();

    public abstract y90 zzo();

    public abstract boolean zzv();

    public abstract boolean zzx();
}
