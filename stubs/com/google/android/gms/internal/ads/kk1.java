// Stand-in for the ads SDK's player: keeps playback state, listeners and renderer messages, plays nothing.
package com.google.android.gms.internal.ads;

import android.util.Log;
import android.view.Surface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import t.e_2;

public final class kk1 {

    /** A renderer of one track type; m(...) stores each message value under its message type. */
    public static final class Renderer {
        public final int trackType;
        public final Map<Integer, Object> messages = new HashMap<>();

        Renderer(int trackType) {
            this.trackType = trackType;
        }
    }

    /** Audio attenuation applied on top of the volume. */
    public static final class Attenuation {
        public float e = 1.0F;
    }

    private static final long TIME_UNSET = Long.MIN_VALUE + 1;

    public float K = 1.0F;
    public final Attenuation v = new Attenuation();
    public final e_2 k = new e_2();
    public final List<Renderer> renderers = new ArrayList<>();

    private final Thread applicationThread = Thread.currentThread();
    private dp1 source;
    private int playbackState = 1;
    private boolean playWhenReady;
    private int currentIndex;
    private long positionMs;

    public kk1(xj1 params, ll1 owner) {
        for (int trackType : params.rendererTrackTypes) {
            renderers.add(new Renderer(trackType));
        }
    }

    /** Sends value, as message messageType, to every renderer of trackType. */
    public void m(int trackType, Object value, int messageType) {
        for (Renderer renderer : renderers) {
            if (renderer.trackType == trackType) {
                renderer.messages.put(messageType, value);
            }
        }
    }

    /** Warns when the player is used from another thread than the one that built it. */
    public void r() {
        if (Thread.currentThread() != applicationThread) {
            Log.w("ExoPlayerImpl", "Player is accessed on the wrong thread: " + Thread.currentThread().getName());
        }
    }

    /** Seeks to position in the item at index. */
    public void a(int index, long position) {
        currentIndex = index;
        positionMs = position;
    }

    public void b(ql1 observer) {
        k.add(observer);
    }

    public void A(ql1 observer) {
        k.remove(observer);
    }

    /** Playback state: 1 idle, 3 ready, 4 ended. */
    public int zzb() {
        return playbackState;
    }

    public int zzc() {
        return currentIndex;
    }

    /** Every item has one period, so the period index is the item index. */
    public int zzd() {
        return currentIndex;
    }

    /** Ad group index; this player plays no ads. */
    public int zze() {
        return -1;
    }

    /** Ad index in the group; this player plays no ads. */
    public int zzf() {
        return -1;
    }

    /** Playback suppression reason; nothing suppresses playback here. */
    public int zzg() {
        return 0;
    }

    public long zzj() {
        return positionMs;
    }

    /** Buffered position: a prepared source counts as fully buffered. */
    public long zzk() {
        return playbackState == 3 ? source.durationMs : positionMs;
    }

    /** Buffered time ahead of the position. */
    public long zzm() {
        return zzk() - positionMs;
    }

    public o40 zzn() {
        return new o40();
    }

    public y90 zzo() {
        return new y90();
    }

    /** Playing: ready and asked to play. */
    public boolean zzv() {
        return playWhenReady && playbackState == 3;
    }

    public boolean zzx() {
        return playWhenReady;
    }

    public void d(dp1 source) {
        this.source = source;
        currentIndex = 0;
        positionMs = 0;
    }

    /** Duration of the source, or unset without one. */
    public long s() {
        return source == null ? TIME_UNSET : source.durationMs;
    }

    public long t() {
        return positionMs;
    }

    /** Prepares: ready with a source, ended without one. */
    public void u() {
        playbackState = source == null ? 4 : 3;
    }

    /** Releases the source and surface and goes idle. */
    public void v() {
        y();
        source = null;
        z();
    }

    public void w(boolean enabled) {
        playWhenReady = enabled;
    }

    /** Sets the video output and sends it to the video renderers. */
    public void x(Surface surface) {
        m(2, surface, 1);
    }

    /** Stops: goes idle. */
    public void y() {
        playbackState = 1;
    }

    /** Clears the video output. */
    public void z() {
        x(null);
    }
}
