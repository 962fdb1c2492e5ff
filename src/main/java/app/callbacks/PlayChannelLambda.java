/*
 * Plays the channel item it is given in the fragment's ExoPlayer and fills in the on-screen
 * footer. The item's url is parsed. A data source factory is chosen from the url's scheme, and a
 * media source type from its last path segment. The source is then set and prepared. Next, the
 * footer gets the one-based channel number from selectedIndex plus the selected channel's English
 * name and logo, it is made visible, and hideBarTimer is restarted. Nothing happens while the
 * player is null.
 */
package app.callbacks;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Util;

import app.binding.ItemInfoBinding;
import app.binding.PlayerLayoutBinding;
import app.viewmodels.SelectedTvViewModel;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.quavovan.iqtv.VideoPlayerFragment;
import com.quavovan.iqtv.models.TvChannelsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayChannelLambda extends Lambda implements Function1 {
   public final VideoPlayerFragment fragment;

   public PlayChannelLambda(VideoPlayerFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      TvChannelsModel.TvChannelsModelItem item = (TvChannelsModel.TvChannelsModelItem)value;
      String url = item.getUrl();
      System.out.println(url);
      Uri uri = Uri.parse(item.getUrl());
      VideoPlayerFragment fragment = this.fragment;
      if (uri != null) {
         ExoPlayer player = fragment.player;
         if (player != null) {
            String message = "current video uri: " + player.getMediaMetadata().title;
            System.out.println(message);
            player.addListener(fragment.videoListener);
            // Scale-to-fit keeps the whole video frame inside the view and keeps its aspect ratio.
            player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            Context services = fragment.exoPlayerServices;
            if (services == null) {
               Intrinsics.throwUninitializedPropertyAccessException("exoPlayerServices");
               throw null;
            }

            boolean isHttp;
            if (uri.getScheme() != null) {
               String scheme = uri.getScheme();
               if (Intrinsics.areEqual(scheme, "http") || Intrinsics.areEqual(scheme, "https")) {
                  isHttp = true;
               } else {
                  isHttp = false;
               }
            } else {
               isHttp = false;
            }

            DataSource.Factory dataSourceFactory;
            // A new factory is built for each channel. http and https take DefaultHttpDataSource, and
            // any other scheme or none takes the DefaultDataSource factory built from services.
            if (isHttp) {
               DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory();
               dataSourceFactory = httpFactory;
               httpFactory.setUserAgent("ExoPlayer");
               // Cross-protocol redirects let an http url redirect to https or the other way
               // round, which DefaultHttpDataSource refuses by default.
               httpFactory.setAllowCrossProtocolRedirects(true);
            } else {
               Context serviceContext = services;
               // A DefaultDataSource built from a context reads local, asset, content and network
               // uris, picking a data source for each by its scheme.
               dataSourceFactory = new DefaultDataSource.Factory(serviceContext);
            }

            Context context = fragment.requireContext();
            // String.valueOf turns a null segment into the text "null", which has no known
            // extension, so it infers as 4 and plays as a progressive file.
            String lastSegment = String.valueOf(uri.getLastPathSegment());
            // Content type from the file name: 0 dash, 1 smooth streaming, 2 hls, 4 other
            int contentType = Util.inferContentType(lastSegment);

            MediaSource source;
            // Example: a segment "index.m3u8" infers 2 and builds an HlsMediaSource,
            // "manifest.mpd" infers 0 and builds a DashMediaSource, and "movie.mp4" infers 4 and
            // goes progressive. Any value other than 0, 1, 2 or 4 throws IllegalStateException.
            if (contentType != 0) {
               if (contentType != 1) {
                  if (contentType != 2) {
                     if (contentType != 4) {
                        String error = "Unsupported type: " + contentType;
                        throw new IllegalStateException(error);
                     }

                     source = new ProgressiveMediaSource.Factory(dataSourceFactory, new DefaultExtractorsFactory()).createMediaSource(MediaItem.fromUri(uri));
                  } else {
                     HlsMediaSource.Factory factory = new HlsMediaSource.Factory(dataSourceFactory);
                     source = factory.createMediaSource(MediaItem.fromUri(uri));
                  }
               } else {
                  DefaultSsChunkSource.Factory chunkSourceFactory = new DefaultSsChunkSource.Factory(dataSourceFactory);
                  // The manifest loads through a DefaultDataSource that wraps dataSourceFactory,
                  // so http manifests keep the user agent and redirect setting chosen above.
                  DefaultDataSource.Factory manifestDataSourceFactory = new DefaultDataSource.Factory(context, dataSourceFactory);
                  SsMediaSource.Factory factory = new SsMediaSource.Factory(chunkSourceFactory, manifestDataSourceFactory);
                  source = factory.createMediaSource(MediaItem.fromUri(uri));
               }
            } else {
               DefaultDashChunkSource.Factory chunkSourceFactory = new DefaultDashChunkSource.Factory(dataSourceFactory);
               DefaultDataSource.Factory manifestDataSourceFactory = new DefaultDataSource.Factory(context, dataSourceFactory);
               DashMediaSource.Factory factory = new DashMediaSource.Factory(chunkSourceFactory, manifestDataSourceFactory);
               source = factory.createMediaSource(MediaItem.fromUri(uri));
            }

            // The source must be set before prepare, because prepare starts loading whatever
            // source is current.
            player.setMediaSource(source);
            player.prepare();
            PlayerLayoutBinding binding = fragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            ItemInfoBinding footer = binding.channelFooter;
            TextView numberView = footer.titleText;
            SelectedTvViewModel viewModel = fragment.selectedTvviewModel;
            if (viewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("selectedTvviewModel");
               throw null;
            }

            Integer selectedIndex = viewModel.selectedIndex.getValue();
            // selectedIndex is zero-based and the footer number is one-based, so index 4 shows
            // "5". With no selection, the StringBuilder appends null and the footer reads "null".
            StringBuilder numberText = (new StringBuilder()).append("");
            if (selectedIndex != null) {
               selectedIndex = selectedIndex + 1;
            } else {
               selectedIndex = null;
            }

            numberView.setText((CharSequence)numberText.append(selectedIndex).toString());
            SelectedTvViewModel currentViewModel = fragment.selectedTvviewModel;
            if (currentViewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("selectedTvviewModel");
               throw null;
            }

            TvChannelsModel.TvChannelsModelItem selectedItem = currentViewModel.selectedChannel.getValue();
            // When no channel is selected, the footer keeps the name and logo it showed before.
            if (selectedItem != null) {
               footer.subtitleText.setText(selectedItem.getName().getEn());
               String imageUrl = selectedItem.get_image().getWebp_url();
               RequestOptions options = new RequestOptions();
               Context fragmentContext = fragment.requireContext();
               // The Glide request uses the fragment's context and targets the footer's
               // logoImage once the binding check below passes.
               RequestBuilder request = Glide.with(fragmentContext)
                       .load(imageUrl).apply(options).error(com.quavovan.iqtv.R.drawable.logo).fitCenter();
               PlayerLayoutBinding imageBinding = fragment.binding;
               if (imageBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               request.into(imageBinding.channelFooter.logoImage);
            }

            PlayerLayoutBinding footerBinding = fragment.binding;
            if (footerBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            footerBinding.channelFooter.rootLayout.setVisibility(View.VISIBLE);
            // Cancelling first stops any running countdown, so hideBarTimer counts again from this
            // channel change.
            fragment.hideBarTimer.cancel();
            fragment.hideBarTimer.start();
         }
      } else {
         fragment.getClass();
      }

      return Unit.INSTANCE;
   }
}
