package com.google.android.exoplayer2.source.dash;

import d6.c0_2;
import d6.h0_2;

import g4.r_2;

import java.util.ArrayList;

import l5.i_2;

public interface a_2 extends i_2 {

    void c(b6.d trackSelection);

    /**
     * The manifest and the period index are passed separately, so the period is identified by
     * position.
     */
    void d(n5.c_2 manifest, int periodIndex);

    interface a_3 {

        /**
         * Every argument is supplied per call; the factory holds no per-source state.
         */
        c_2 a(
                c0_2 loaderErrorThrower,
                n5.c_2 manifest,
                m5.a_2 adaptationSetIndex,
                int periodIndex,
                int[] trackIndices,
                b6.d trackSelection,
                int trackType,
                long elapsedRealtimeOffsetMs,
                boolean allowChunklessPreparation,
                ArrayList closedCaptionFormats,
                d.c_2 playerEmsgCallback,
                h0_2 transferListener,
                r_2 playerId);

    }

}
