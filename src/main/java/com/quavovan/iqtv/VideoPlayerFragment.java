/*
 * Ties one ExoPlayer to each view of the fragment: onViewCreated builds it and starts observing
 * the shared selection, and onDestroyView releases it. setProgressVisibility and showMessage set
 * the spinner and the error text, and the footer timer hides the channel bar.
 */
package com.quavovan.iqtv;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import app.binding.PlayerLayoutBinding;
import app.callbacks.ObserverDispatcher;
import app.callbacks.PlayChannelLambda;
import app.callbacks.VideoPlayerEventListener;
import app.viewmodels.SelectedTvViewModel;

/**
 * The video of the player screens, in their fragmentPlayer container: an ExoPlayer shown in the
 * StyledPlayerView of fragment_video_player. PlayChannelLambda plays each channel the shared
 * SelectedTvViewModel selects and shows the channel footer, VideoPlayerEventListener shows the
 * player's states and errors, and the footer hides 3 s after the last play.
 */
public final class VideoPlayerFragment extends Fragment {
    public PlayerLayoutBinding binding;
    public ExoPlayer player;
    public Player.Listener videoListener;
    // The context the non-HTTP data sources are built from.
    public Context exoPlayerServices;
    public SelectedTvViewModel selectedTvviewModel;

    // Hides the channel footer; every play restarts it.
    public final CountDownTimer hideBarTimer = new CountDownTimer(3000L, 1000L) {
        // Ticks do nothing; only the end of the 3000 ms period acts.
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            binding.channelFooter.rootLayout.setVisibility(View.GONE);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated into container without attaching; the fragment manager attaches the returned
        // root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_player, container, false);
        return binding.getRoot();
    }

    /** The host has set SelectedTvViewModel.instance by now. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        exoPlayerServices = requireContext();
        // A new player is made for every view and onDestroyView releases it, so the two always
        // come in pairs.
        player = new ExoPlayer.Builder(requireContext()).build();
        binding.playerView.setPlayer(player);
        videoListener = new VideoPlayerEventListener(this);
        selectedTvviewModel = SelectedTvViewModel.instance;
        // Observed with the view lifecycle, so the observer is removed with the view and a
        // recreated view does not add a second one.
        selectedTvviewModel.selectedChannel.observe(getViewLifecycleOwner(),
                new ObserverDispatcher(29, new PlayChannelLambda(this)));
    }

    @Override
    public void onDestroyView() {
        // The timer is cancelled first so that onFinish can't reach the binding after the view is
        // gone; the view then drops the player before it is released.
        hideBarTimer.cancel();
        binding.playerView.setPlayer(null);
        player.release();
        // player is null between onDestroyView and the next onViewCreated.
        player = null;
        super.onDestroyView();
    }

    public static void setProgressVisibility(VideoPlayerFragment fragment, int visibility) {
        fragment.binding.loadingProgress.setVisibility(visibility);
    }

    /**
     * Passing View.GONE hides the text while still setting it.
     */
    public void showMessage(String message, int visibility) {
        binding.errorText.setText(message);
        binding.errorText.setVisibility(visibility);
    }
}
