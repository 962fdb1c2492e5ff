/*
 * Declares a chunk-source interface for DASH that extends ChunkSource and adds two methods, one
 * taking a track selection and one taking a manifest with a period index. The nested factory has a
 * single method that builds a DefaultDashChunkSource from the loader error thrower, the manifest,
 * the period and track indices, the track selection, the timing offset, the caption formats, the
 * emsg handler, the transfer listener and the player id.
 */
package com.google.android.exoplayer2.source.dash;

import com.google.android.exoplayer2.upstream.LoaderErrorThrower;
import com.google.android.exoplayer2.upstream.TransferListener;

import com.google.android.exoplayer2.analytics.PlayerId;

import java.util.ArrayList;

import com.google.android.exoplayer2.source.chunk.ChunkSource;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

public interface a_2 extends ChunkSource {

    void c(ExoTrackSelection trackSelection);

    void d(DashManifest manifest, int periodIndex);

    interface a_3 {

        /**
         * Every argument is passed in by the caller, and the result has the concrete type
         * DefaultDashChunkSource rather than the interface.
         */
        DefaultDashChunkSource a(
                LoaderErrorThrower loaderErrorThrower,
                DashManifest manifest,
                BaseUrlExclusionList adaptationSetIndex,
                int periodIndex,
                int[] trackIndices,
                ExoTrackSelection trackSelection,
                int trackType,
                long elapsedRealtimeOffsetMs,
                boolean allowChunklessPreparation,
                ArrayList closedCaptionFormats,
                PlayerEmsgHandler.PlayerTrackEmsgHandler playerEmsgCallback,
                TransferListener transferListener,
                PlayerId playerId);

    }

}
