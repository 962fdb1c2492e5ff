/*
 * Turns player events into updates of VideoPlayerFragment's layout. Every playback state change
 * first clears footerText and detailText. READY then hides the progress view and any message and
 * writes the video size, while BUFFERING shows the progress view and calls play. Error changes are
 * logged with a readable code name, then mapped to a message or, for a player behind the live
 * window, to a seek and prepare. The fragment's binding and player are read fresh on each event:
 * the binding must be set before any state change, while a null player is skipped.
 */
package app.callbacks;


import android.view.View;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;
import com.quavovan.iqtv.VideoPlayerFragment;

import app.binding.ItemInfoBinding;
import app.binding.PlayerLayoutBinding;

import java.io.PrintStream;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Player listener for VideoPlayerFragment. Only onPlaybackStateChanged and onPlayerErrorChanged act;
 * every other override is empty.
 */
public final class VideoPlayerEventListener implements Player.Listener {
    /**
     * The fragment whose binding, player, message and progress view every callback uses; its
     * fields are read at each event, not kept here.
     */
    public final VideoPlayerFragment videoFragment;

    @Override
    public final void onPlaybackStateChanged(int state) {
        // state is one of the Player.STATE_* values: IDLE, BUFFERING, READY or ENDED.
        PlayerLayoutBinding binding = videoFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ItemInfoBinding itemInfo = binding.itemInfo;
        // Cleared on every state, so the size written at READY disappears as soon as buffering,
        // ending or idle follows.
        itemInfo.footerText.setText(new String());
        itemInfo.detailText.setText(new String());
        // out and format are reused by each case only to print one log line.
        PrintStream out;
        String format;
        // Any other state only clears the texts.
        switch (state) {
            case Player.STATE_READY:
                out = System.out;
                format = "onPlayerStateChanged: media is actually playing";
                out.println(format);
                // The progress view is INVISIBLE while playing, and VISIBLE while buffering.
                VideoPlayerFragment.setProgressVisibility(videoFragment, View.INVISIBLE);
                // An empty text with INVISIBLE clears any message left by an earlier error.
                videoFragment.showMessage(new String(), View.INVISIBLE);
                // A null player skips the size, leaving the footer empty.
                ExoPlayer videoPlayer = videoFragment.player;
                if (videoPlayer != null) {
                    // getVideoFormat is null when no video track is playing, such as for
                    // audio-only media.
                    final Format size = videoPlayer.getVideoFormat();
                    if (size != null) {
                        // For example, width 1920 and height 1080 gives " 1920 X 1080 ", with the
                        // spaces kept. Nothing is written when the format is null.
                        String string =
                                " " + size.width + " X " + size.height + " ";
                        PlayerLayoutBinding currentBinding =
                                videoFragment.binding;
                        if (currentBinding != null) {
                            currentBinding.itemInfo.footerText.setText(string);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                // Each case returns, so there is no fall-through. STATE_BUFFERING is last and ends
                // without one.
                return;
            // Ended and idle only log; the progress view and message keep their earlier state,
            // apart from the cleared texts.
            case Player.STATE_ENDED:
                out = System.out;
                format = "onPlayerStateChanged: Ended";
                out.println(format);
                return;
            case Player.STATE_IDLE:
                out = System.out;
                format = "onPlayerStateChanged: Idle";
                out.println(format);
                return;
            case Player.STATE_BUFFERING:
                out = System.out;
                format = "onPlayerStateChanged: buffering";
                out.println(format);
                // Shown again while buffering, so loading is visible even after READY hid it.
                VideoPlayerFragment.setProgressVisibility(videoFragment, View.VISIBLE);
                videoFragment.showMessage(new String(), View.INVISIBLE);
                Player currentVideoPlayer =
                        videoFragment.player;
                if (currentVideoPlayer != null) {
                    // play sets playWhenReady, so playback resumes by itself once enough is
                    // buffered; with a null player nothing happens.
                    currentVideoPlayer.play();
                }
    }
    }

    /**
     * Loading activity is not shown; the progress view follows STATE_BUFFERING and STATE_READY
     * only.
     */
    @Override
    public final void onIsLoadingChanged(boolean value) {
    }

    @Override
    public final void onRepeatModeChanged(int value) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters value) {
    }

    /**
     * Play and pause changes are not shown; the view reacts to playback states instead.
     */
    @Override
    public final void onIsPlayingChanged(boolean value) {
    }

    /**
     * Only the separate onPlaybackStateChanged above is used for states.
     */
    @Override
    public final void onPlayerStateChanged(boolean flag, int value) {
    }

    @Override
    public final void onPositionDiscontinuity(
            Player.PositionInfo first,
            Player.PositionInfo second, int value
    ) {
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo value) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean value) {
    }

    /**
     * Switching items changes nothing here; the info texts are refreshed at the next playback
     * state.
     */
    @Override
    public final void onMediaItemTransition(MediaItem value, int code) {
    }

    @Override
    public final void onDeviceVolumeChanged(
            int value,
            boolean flag
    ) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(final boolean value) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata value) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int value) {
    }

    @Override
    public final void onTimelineChanged(Timeline value, int code) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    /**
     * Left empty: errors are handled in onPlayerErrorChanged, which also runs with null when the
     * error is cleared.
     */
    @Override
    public final void onPlayerError(PlaybackException error) {
    }

    /**
     * playWhenReady changes, including the one caused by play during buffering, are not acted on.
     */
    @Override
    public final void onPlayWhenReadyChanged(
            boolean flag, int value
    ) {
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands value) {
    }

    @Override
    public final void onTracksChanged(Tracks value) {
    }

    @Override
    public final void onSurfaceSizeChanged(int first, int second) {
    }

    /**
     * The footer size comes from getVideoFormat at STATE_READY, so a size change during playback
     * is not shown until the next READY.
     */
    @Override
    public final void onVideoSizeChanged(VideoSize value) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters value) {
    }

    @Override
    public final void onMetadata(Metadata value) {
    }

    @Override
    public final void onLoadingChanged(final boolean value) {
    }

    /**
     * Subtitle cues are not rendered by this listener.
     */
    @Override
    public final void onCues(List list) {
    }

    @Override
    public final void onAudioSessionIdChanged(int value) {
    }

    /**
     * The individual callbacks are used instead of this combined one.
     */
    @Override
    public final void onEvents(Player player, Player.Events value) {
    }

    /**
     * Logs the error as ***onPlayerErrorChanged: followed by a name for its code, then picks one
     * reaction by code. 0 shows Playback Source Type error, a bad HTTP status shows Playback
     * Source error, and a failed network connection shows the broken-link message. Behind the live
     * window seeks and prepares again, an audio track init failure does nothing, and every other
     * code, or null, shows Can't Play this video. Each message path also hides the progress view.
     */
    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {
        StringBuilder builder = new StringBuilder("***onPlayerErrorChanged: ");
        // Stays null when error is null, since no switch runs.
        String playbackErrorString =
                null;
        if (error != null) {
            int errorCode = error.errorCode;
            // PlaybackException groups its codes by thousands; each nested switch handles one
            // group and passes the rest on through its default.
            switch (errorCode) {
                // General codes, the 1000 range.
                case PlaybackException.ERROR_CODE_UNSPECIFIED:
                    playbackErrorString = "ERROR_CODE_UNSPECIFIED";
                    break;
                case PlaybackException.ERROR_CODE_REMOTE_ERROR:
                    playbackErrorString = "ERROR_CODE_REMOTE_ERROR";
                    break;
                // Named here; the reaction below recovers from it rather than showing a message.
                case PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW:
                    playbackErrorString = "ERROR_CODE_BEHIND_LIVE_WINDOW";
                    break;
                case PlaybackException.ERROR_CODE_TIMEOUT:
                    playbackErrorString = "ERROR_CODE_TIMEOUT";
                    break;
                case PlaybackException.ERROR_CODE_FAILED_RUNTIME_CHECK:
                    playbackErrorString = "ERROR_CODE_FAILED_RUNTIME_CHECK";
                    break;
                default:
                    // The nested switches are tried one after another. For example,
                    // ERROR_CODE_IO_BAD_HTTP_STATUS misses the 1000s switch and matches in its
                    // default branch.
                    switch (errorCode) {
                        // IO codes, the 2000 range; ERROR_CODE_IO_NETWORK_CONNECTION_FAILED is
                        // matched again below for its own message.
                        case PlaybackException.ERROR_CODE_IO_UNSPECIFIED:
                            playbackErrorString = "ERROR_CODE_IO_UNSPECIFIED";
                            break;
                        case PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED:
                            playbackErrorString =
                                    "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
                            break;
                        case PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT:
                            playbackErrorString =
                                    "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
                            break;
                        case PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE:
                            playbackErrorString =
                                    "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
                            break;
                        // Named here and also given the Playback Source error message below.
                        case PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS:
                            playbackErrorString = "ERROR_CODE_IO_BAD_HTTP_STATUS";
                            break;
                        case PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND:
                            playbackErrorString = "ERROR_CODE_IO_FILE_NOT_FOUND";
                            break;
                        case PlaybackException.ERROR_CODE_IO_NO_PERMISSION:
                            playbackErrorString = "ERROR_CODE_IO_NO_PERMISSION";
                            break;
                        case PlaybackException.ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED:
                            playbackErrorString =
                                    "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
                            break;
                        case PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE:
                            playbackErrorString =
                                    "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
                            break;
                        default:
                            switch (errorCode) {
                                // Parsing codes, the 3000 range.
                                case PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED:
                                    playbackErrorString =
                                            "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
                                    break;
                                case PlaybackException.ERROR_CODE_PARSING_MANIFEST_MALFORMED:
                                    playbackErrorString =
                                            "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
                                    break;
                                case PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED:
                                    playbackErrorString =
                                            "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
                                    break;
                                case PlaybackException.ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED:
                                    playbackErrorString =
                                            "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
                                    break;
                                default:
                                    switch (errorCode) {
                                        // Decoder and decoding codes, the 4000 range.
                                        case PlaybackException.ERROR_CODE_DECODER_INIT_FAILED:
                                            playbackErrorString =
                                                    "ERROR_CODE_DECODER_INIT_FAILED";
                                            break;
                                        case PlaybackException.ERROR_CODE_DECODER_QUERY_FAILED:
                                            playbackErrorString =
                                                    "ERROR_CODE_DECODER_QUERY_FAILED";
                                            break;
                                        case PlaybackException.ERROR_CODE_DECODING_FAILED:
                                            playbackErrorString =
                                                    "ERROR_CODE_DECODING_FAILED";
                                            break;
                                        case PlaybackException.ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES:
                                            playbackErrorString =
                                                    "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
                                            break;
                                        case PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED:
                                            playbackErrorString =
                                                    "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
                                            break;
                                        default:
                                            switch (errorCode) {
                                                // Audio track codes, the 5000 range;
                                                // ERROR_CODE_AUDIO_TRACK_INIT_FAILED is named here
                                                // and then ignored by the reaction below.
                                                case PlaybackException.ERROR_CODE_AUDIO_TRACK_INIT_FAILED:
                                                    playbackErrorString =
                                                            "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
                                                    break;
                                                case PlaybackException.ERROR_CODE_AUDIO_TRACK_WRITE_FAILED:
                                                    playbackErrorString =
                                                            "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
                                                    break;
                                                default:
                                                    switch (errorCode) {
                                                        // DRM codes, the 6000 range.
                                                        case PlaybackException.ERROR_CODE_DRM_UNSPECIFIED:
                                                            playbackErrorString =
                                                                    "ERROR_CODE_DRM_UNSPECIFIED";
                                                            break;
                                                        case PlaybackException.ERROR_CODE_DRM_SCHEME_UNSUPPORTED:
                                                            playbackErrorString =
                                                                    "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
                                                            break;
                                                        case PlaybackException.ERROR_CODE_DRM_PROVISIONING_FAILED:
                                                            playbackErrorString =
                                                                    "ERROR_CODE_DRM_PROVISIONING_FAILED";
                                                            break;
                                                        case PlaybackException.ERROR_CODE_DRM_CONTENT_ERROR:
                                                            playbackErrorString =
                                                                    "ERROR_CODE_DRM_CONTENT_ERROR";
                                                            break;
                                                        case PlaybackException.ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED:
                                                            playbackErrorString =
                                                                    "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
                                                            break;
                                                        case PlaybackException.ERROR_CODE_DRM_DISALLOWED_OPERATION:
                                                            playbackErrorString =
                                                                    "ERROR_CODE_DRM_DISALLOWED_OPERATION";
                                                            break;
                                                        case PlaybackException.ERROR_CODE_DRM_SYSTEM_ERROR:
                                                            playbackErrorString =
                                                                    "ERROR_CODE_DRM_SYSTEM_ERROR";
                                                            break;
                                                        case PlaybackException.ERROR_CODE_DRM_DEVICE_REVOKED:
                                                            playbackErrorString =
                                                                    "ERROR_CODE_DRM_DEVICE_REVOKED";
                                                            break;
                                                        case PlaybackException.ERROR_CODE_DRM_LICENSE_EXPIRED:
                                                            playbackErrorString =
                                                                    "ERROR_CODE_DRM_LICENSE_EXPIRED";
                                                            break;
                                                        default:
                                                            // Anything left over gets no name: for example 0
                                                            // prints invalid error code, and a value of
                                                            // CUSTOM_ERROR_CODE_BASE or more prints custom error
                                                            // code.
                                                            playbackErrorString =
                                                                    errorCode >= PlaybackException.CUSTOM_ERROR_CODE_BASE ? "custom error code" : "invalid error code";
                                                            break;
                                                    }
                                            }
                                    }
                            }
                    }
            }
        }
        // Appending a null String adds the text null, so a null error logs
        // ***onPlayerErrorChanged: null.
        builder.append(playbackErrorString);
        String logLine = builder.toString();
        System.out.println(logLine);
        Integer num = null;
        // Boxed so that a null error gives null; each check below starts with num == null, so null
        // passes every guard and ends at Can't Play this video.
        num = error != null ? error.errorCode : null;
        // Code 0 is tested first and gets the Playback Source Type error message.
        if (num == null || num != 0) {
            // The checks run in a fixed order: 0, bad HTTP status, failed network connection,
            // behind live window, audio track init, then the generic message. For example,
            // ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT matches none of them and gets Can't Play
            // this video.
            if (num == null || num != PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS) {
                if (num == null || num != PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED) {
                    // Behind the live window prepares the player again and returns without any message
                    // or progress change.
                    if (num != null && num == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
                        ExoPlayer player = videoFragment.player;
                        if (player != null) {
                            // Behind the live window: back to the live edge first, else it fails again.
                            player.seekToDefaultPosition();
                            // prepare starts loading again after the error left the player idle;
                            // with a null player the error is only logged.
                            player.prepare();
                        }
                        return;
                    }
                    // An audio track init failure returns silently and leaves the progress view as it is.
                    if (num != null && num == PlaybackException.ERROR_CODE_AUDIO_TRACK_INIT_FAILED) {
                        return;
                    }
                    // All other codes show the generic message and hide progress.
                    videoFragment.showMessage(
                            "Can't Play this video",
                            View.VISIBLE
                    );
                    // The progress view is hidden so that only the message remains.
                    VideoPlayerFragment.setProgressVisibility(videoFragment, View.INVISIBLE);
                } else {
                    // A failed network connection gets the broken-link message.
                    videoFragment.showMessage(
                            "Error Playing, the link may be broken",
                            View.VISIBLE
                    );
                    VideoPlayerFragment.setProgressVisibility(videoFragment, View.INVISIBLE);
                }
            } else {
                // A bad HTTP status gets the source message.
                videoFragment.showMessage(
                        "Playback Source error ",
                        View.VISIBLE
                );
                VideoPlayerFragment.setProgressVisibility(videoFragment, View.INVISIBLE);
            }
        } else {

            videoFragment.showMessage(
                    "Playback Source Type error ",
                    View.VISIBLE
            );
            VideoPlayerFragment.setProgressVisibility(videoFragment, View.INVISIBLE);
        }
    }

    /**
     * Keeps only the fragment; the listener must still be added to the player to receive events.
     */
    public VideoPlayerEventListener(VideoPlayerFragment videoFragment) {
        this.videoFragment = videoFragment;
    }
}
