package app.callbacks;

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
    public final VideoPlayerFragment videoFragment;

    @Override
    public final void onPlaybackStateChanged(int state) {
        PlayerLayoutBinding binding = videoFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ItemInfoBinding itemInfo = binding.itemInfo;
        // Both info texts are cleared on every state change. The size written in state 3 therefore
        // lasts only until the next change.
        itemInfo.footerText.setText(new String());
        itemInfo.detailText.setText(new String());
        PrintStream out;
        String format;
        // Going by the log text, 1 is idle, 2 buffering, 3 playing and 4 ended. Any other value
        // only clears the texts.
        switch (state) {
            case 3:
                out = System.out;
                format = "onPlayerStateChanged: media is actually playing";
                out.println(format);
                // The progress view gets 4, the same value as View.INVISIBLE, while playing, and 0
                // while buffering.
                VideoPlayerFragment.setProgressVisibility(videoFragment, 4);
                videoFragment.showMessage(new String(), 4);
                ExoPlayer videoPlayer = videoFragment.player;
                if (videoPlayer != null) {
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
                // Each case returns, so there is no fall-through. Case 2 is last and ends without
                // one.
                return;
            case 4:
                out = System.out;
                format = "onPlayerStateChanged: Ended";
                out.println(format);
                return;
            case 1:
                out = System.out;
                format = "onPlayerStateChanged: Idle";
                out.println(format);
                return;
            case 2:
                out = System.out;
                format = "onPlayerStateChanged: buffering";
                out.println(format);
                VideoPlayerFragment.setProgressVisibility(videoFragment, 0);
                videoFragment.showMessage(new String(), 4);
                Player currentVideoPlayer =
                        videoFragment.player;
                if (currentVideoPlayer != null) {
                    currentVideoPlayer.play();
                }
    }
    }

    @Override
    public final void onIsLoadingChanged(boolean value) {
    }

    @Override
    public final void onRepeatModeChanged(int value) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters value) {
    }

    @Override
    public final void onIsPlayingChanged(boolean value) {
    }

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

    @Override
    public final void onPlayerError(PlaybackException error) {
    }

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

    @Override
    public final void onCues(List list) {
    }

    @Override
    public final void onAudioSessionIdChanged(int value) {
    }

    @Override
    public final void onEvents(Player player, Player.Events value) {
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {
        // Logs the name of the error code. With a null error, playbackErrorString stays null and
        // StringBuilder appends the text "null".
        StringBuilder builder = new StringBuilder("***onPlayerErrorChanged: ");
        String playbackErrorString =
                null;
        if (error != null) {
            int errorCode = error.errorCode;
            switch (errorCode) {
                case 1000:
                    playbackErrorString = "ERROR_CODE_UNSPECIFIED";
                    break;
                case 1001:
                    playbackErrorString = "ERROR_CODE_REMOTE_ERROR";
                    break;
                case 1002:
                    playbackErrorString = "ERROR_CODE_BEHIND_LIVE_WINDOW";
                    break;
                case 1003:
                    playbackErrorString = "ERROR_CODE_TIMEOUT";
                    break;
                case 1004:
                    playbackErrorString = "ERROR_CODE_FAILED_RUNTIME_CHECK";
                    break;
                default:
                    // The nested switches are tried one after another. For example, 2004 misses
                    // the 1000s switch and matches in its default branch.
                    switch (errorCode) {
                        case 2000:
                            playbackErrorString = "ERROR_CODE_IO_UNSPECIFIED";
                            break;
                        case 2001:
                            playbackErrorString =
                                    "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
                            break;
                        case 2002:
                            playbackErrorString =
                                    "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
                            break;
                        case 2003:
                            playbackErrorString =
                                    "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
                            break;
                        case 2004:
                            playbackErrorString = "ERROR_CODE_IO_BAD_HTTP_STATUS";
                            break;
                        case 2005:
                            playbackErrorString = "ERROR_CODE_IO_FILE_NOT_FOUND";
                            break;
                        case 2006:
                            playbackErrorString = "ERROR_CODE_IO_NO_PERMISSION";
                            break;
                        case 2007:
                            playbackErrorString =
                                    "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
                            break;
                        case 2008:
                            playbackErrorString =
                                    "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
                            break;
                        default:
                            switch (errorCode) {
                                case 3001:
                                    playbackErrorString =
                                            "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
                                    break;
                                case 3002:
                                    playbackErrorString =
                                            "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
                                    break;
                                case 3003:
                                    playbackErrorString =
                                            "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
                                    break;
                                case 3004:
                                    playbackErrorString =
                                            "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
                                    break;
                                default:
                                    switch (errorCode) {
                                        case 4001:
                                            playbackErrorString =
                                                    "ERROR_CODE_DECODER_INIT_FAILED";
                                            break;
                                        case 4002:
                                            playbackErrorString =
                                                    "ERROR_CODE_DECODER_QUERY_FAILED";
                                            break;
                                        case 4003:
                                            playbackErrorString =
                                                    "ERROR_CODE_DECODING_FAILED";
                                            break;
                                        case 4004:
                                            playbackErrorString =
                                                    "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
                                            break;
                                        case 4005:
                                            playbackErrorString =
                                                    "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
                                            break;
                                        default:
                                            switch (errorCode) {
                                                case 5001:
                                                    playbackErrorString =
                                                            "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
                                                    break;
                                                case 5002:
                                                    playbackErrorString =
                                                            "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
                                                    break;
                                                default:
                                                    switch (errorCode) {
                                                        case 6000:
                                                            playbackErrorString =
                                                                    "ERROR_CODE_DRM_UNSPECIFIED";
                                                            break;
                                                        case 6001:
                                                            playbackErrorString =
                                                                    "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
                                                            break;
                                                        case 6002:
                                                            playbackErrorString =
                                                                    "ERROR_CODE_DRM_PROVISIONING_FAILED";
                                                            break;
                                                        case 6003:
                                                            playbackErrorString =
                                                                    "ERROR_CODE_DRM_CONTENT_ERROR";
                                                            break;
                                                        case 6004:
                                                            playbackErrorString =
                                                                    "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
                                                            break;
                                                        case 6005:
                                                            playbackErrorString =
                                                                    "ERROR_CODE_DRM_DISALLOWED_OPERATION";
                                                            break;
                                                        case 6006:
                                                            playbackErrorString =
                                                                    "ERROR_CODE_DRM_SYSTEM_ERROR";
                                                            break;
                                                        case 6007:
                                                            playbackErrorString =
                                                                    "ERROR_CODE_DRM_DEVICE_REVOKED";
                                                            break;
                                                        case 6008:
                                                            playbackErrorString =
                                                                    "ERROR_CODE_DRM_LICENSE_EXPIRED";
                                                            break;
                                                        default:
                                                            playbackErrorString =
                                                                    errorCode >= 1000000 ? "custom error code" : "invalid error code";
                                                            break;
                                                    }
                                            }
                                    }
                            }
                    }
            }
        }
        builder.append(playbackErrorString);
        String Stringe = builder.toString();
        System.out.println(Stringe);
        Integer num = null;
        // num is null when error is null. Every check below then fails to match, so a null error
        // ends with the generic "Can't Play this video".
        num = error != null ? error.errorCode : null;
        int i = VideoPlayerFragment.DEFAULT_VALUE;
        // Code 0 is not in the name table and logs as "invalid error code", but it gets its own
        // message here.
        if (num == null || num != 0) {
            if (num == null || num != 2004) {
                if (num == null || num != 2001) {
                    // 1002 prepares the player again and returns without any message or progress change.
                    if (num != null && num == 1002) {
                        ExoPlayer player = videoFragment.player;
                        if (player != null) {
                            // Behind the live window: back to the live edge first, else it fails again.
                            player.seekToDefaultPosition();
                            player.prepare();
                        }
                        return;
                    }
                    // 5001 returns silently and leaves the progress view as it is.
                    if (num != null && num == 5001) {
                        return;
                    }
                    // All other codes show the generic message and hide progress with 4.
                    videoFragment.showMessage(
                            "Can't Play this video",
                            0
                    );
                    VideoPlayerFragment.setProgressVisibility(videoFragment, 4);
                } else {
                    // 2001 gets the broken-link message.
                    videoFragment.showMessage(
                            "Error Playing, the link may be broken",
                            0
                    );
                    VideoPlayerFragment.setProgressVisibility(videoFragment, 4);
                }
            } else {
                // 2004 gets the source message.
                videoFragment.showMessage(
                        "Playback Source error ",
                        0
                );
                VideoPlayerFragment.setProgressVisibility(videoFragment, 4);
            }
        } else {

            videoFragment.showMessage(
                    "Playback Source Type error ",
                    0
            );
            VideoPlayerFragment.setProgressVisibility(videoFragment, 4);
        }
    }

    public VideoPlayerEventListener(VideoPlayerFragment videoFragment) {
        this.videoFragment = videoFragment;
    }
}
