/*
 * A facade over a kk1 instance. Every method first calls c.e() and then forwards to b, in most
 * cases to a kk1 method of the same or matching name. The t1_2 field is created before b, and
 * c.g() runs in a finally block once the kk1 constructor has returned or thrown. Only k(float)
 * does more than forward: it updates kk1 state and notifies kk1's listeners directly.
 */
package com.google.android.gms.internal.ads;

import android.view.Surface;

import t.e_2;

public final class ll1 extends pl1 {

    public final kk1 b;
    public final t1_2 c = new t1_2(0);

    public ll1(xj1 params) {
        try {
            // kk1 receives this wrapper as its second argument, so it is built from inside the
            // constructor before the constructor finishes.
            this.b = new kk1(params, this);
        } finally {
            this.c.g();
        }
    }

    @Override
    public final void a(int index, long position) {
        this.c.e();
        this.b.a(index, position);
    }

    public final void b(ql1 observer) {
        this.c.e();
        this.b.b(observer);
    }

    /**
     * Both c() and zzh() end up in b.r().
     */
    @Override
    public final void c() {
        this.c.e();
        this.b.r();
    }

    @Override
    public final int zzb() {
        this.c.e();
        return this.b.zzb();
    }

    @Override
    public final int zzc() {
        this.c.e();
        return this.b.zzc();
    }

    @Override
    public final int zzd() {
        this.c.e();
        return this.b.zzd();
    }

    @Override
    public final int zze() {
        this.c.e();
        return this.b.zze();
    }

    @Override
    public final int zzf() {
        this.c.e();
        return this.b.zzf();
    }

    @Override
    public final int zzg() {
        this.c.e();
        return this.b.zzg();
    }

    @Override
    public final void zzh() {
        this.c.e();
        this.b.r();
    }

    @Override
    public final long zzj() {
        this.c.e();
        return this.b.zzj();
    }

    @Override
    public final long zzk() {
        this.c.e();
        return this.b.zzk();
    }

    @Override
    public final long zzm() {
        this.c.e();
        return this.b.zzm();
    }

    @Override
    public final o40 zzn() {
        this.c.e();
        return this.b.zzn();
    }

    @Override
    public final y90 zzo() {
        this.c.e();
        return this.b.zzo();
    }

    @Override
    public final boolean zzv() {
        this.c.e();
        return this.b.zzv();
    }

    @Override
    public final boolean zzx() {
        this.c.e();
        return this.b.zzx();
    }

    public final void d(dp1 source) {
        this.c.e();
        this.b.d(source);
    }

    public final long e() {
        this.c.e();
        return this.b.s();
    }

    public final long f() {
        this.c.e();
        return this.b.t();
    }

    public final void g() {
        this.c.e();
        this.b.u();
    }

    public final void h() {
        this.c.e();
        this.b.v();
    }

    public final void i(boolean enabled) {
        this.c.e();
        this.b.w(enabled);
    }

    public final void j(Surface surface) {
        this.c.e();
        this.b.x(surface);
    }

    /**
     * Clamps the value to the range 0 to 1 and acts only if the result differs from player.K. For
     * example, 1.5 becomes 1.0, and -0.2 becomes 0.0.
     */
    public final void k(float value) {
        this.c.e();
        kk1 player = this.b;
        player.r();
        float clamped = Math.max(0.0F, Math.min(value, 1.0F));
        // If the clamped value equals the stored one, nothing is sent to player.m and no event is
        // queued.
        if (player.K != clamped) {
            player.K = clamped;
            // Passes the clamped value multiplied by player.v.e, so the stored K and the scaled
            // value both change together.
            player.m(1, player.v.e * clamped, 2);
            ck1 event = new ck1(clamped);
            e_2 listeners = player.k;
            // Queues event 22 with the new value and then calls i() on the same e_2 object.
            listeners.j(22, event);
            listeners.i();
        }
    }

    public final void l() {
        this.c.e();
        this.b.y();
    }

    public final void m() {
        this.c.e();
        this.b.z();
    }

    public final void n(ql1 observer) {
        this.c.e();
        this.b.A(observer);
    }
}
