package app.callbacks;

import android.content.Context;
import android.net.Uri;
import android.widget.TextView;

import b7.a4_2;

import app.binding.ItemInfoBinding;
import app.binding.PlayerLayoutBinding;
import app.viewmodels.MoviesViewModel;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.quavovan.iqtv.VideoPlayerFragment;
import com.quavovan.iqtv.models.TvChannelsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;

/**
 * Plays the channel it receives in the fragment's player, then fills the channel footer with the
 * number, name and logo, shows it and restarts the hide timer.
 */
public final class PlayChannelLambda extends pd.i_2 implements od.l_2 {
   public final VideoPlayerFragment fragment;

   public PlayChannelLambda(VideoPlayerFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object b(Object value) {
      TvChannelsModel.TvChannelsModelItem item = (TvChannelsModel.TvChannelsModelItem)value;
      String url = item.getUrl();
      System.out.println(url);
      Uri uri = Uri.parse(item.getUrl());
      VideoPlayerFragment fragment = this.fragment;
      if (uri != null) {
         f4.w_2 player = fragment.player;
         // With no player, nothing is played and the footer is left untouched.
         if (player != null) {
            player.v0();
            String message = "current video uri: " + player.O.v;
            System.out.println(message);
            player.p0(fragment.videoListener);
            player.D(1);
            player.i(fragment.eventListener, fragment.eventHandler);
            a4_2 services = fragment.exoPlayerServices;
            j4.b_2 drmManager = null;
            // exoPlayerServices must be set even for HTTP sources, because this check runs before
            // the scheme test.
            if (services == null) {
               pd.h_2.k("exoPlayerServices");
               throw null;
            }

            byte isHttp;
            // A missing scheme counts as non-HTTP and skips the comparison entirely.
            if (uri.getScheme() != null) {
               String scheme = uri.getScheme();
               if (pd.h_2.a(scheme, "http") || pd.h_2.a(scheme, "https")) {
                  isHttp = 1;
               } else {
                  isHttp = 0;
               }
            } else {
               isHttp = 0;
            }

            d6.i_2.a_2 dataSourceFactory;
            // A new factory is built for each channel. http and https take d6.q_2.a_2, and any
            // other scheme or none takes the factory built from services.o.
            if (isHttp != 0) {
               d6.q_2.a_2 httpFactory = new d6.q_2.a_2();
               dataSourceFactory = httpFactory;
               httpFactory.b = "ExoPlayer";
               httpFactory.e = true;
            } else {
               Context serviceContext = services.o;
               dataSourceFactory = new d6.p_2.a_2(serviceContext);
            }

            Context context = fragment.W();
            // Only the last path segment is examined, so query parameters play no part in the
            // type. A null segment becomes the text "null" through String.valueOf rather than
            // failing.
            String lastSegment = String.valueOf(uri.getLastPathSegment());
            int sdkInt = e6.z_2.a;
            String lowerSegment = c9.a_2.Y(lastSegment);
            // Content type from the file name: 0 dash, 1 smooth streaming, 2 hls, 4 other
            int contentType;
            if (!lowerSegment.endsWith(".mpd")) {
               if (!lowerSegment.endsWith(".m3u8")) {
                  // Without a .mpd or .m3u8 ending, a segment matching e6.z_2.i is type 1 unless
                  // group 2 holds one of the two format markers below. A segment that does not
                  // match is type 4.
                  Matcher matcher = e6.z_2.i.matcher(lowerSegment);
                  if (matcher.matches()) {
                     String format = matcher.group(2);
                     if (format != null) {
                        if (format.contains("format=mpd-time-csf")) {
                           contentType = 0;
                        } else if (format.contains("format=m3u8-aapl")) {
                           contentType = 2;
                        } else {
                           contentType = 1;
                        }
                     } else {
                        contentType = 1;
                     }
                  } else {
                     contentType = 4;
                  }
               } else {
                  contentType = 2;
               }
            } else {
               contentType = 0;
            }

            j5.a_2 source;
            // The inference above only yields 0, 1, 2 or 4, so the exception below is reached only
            // if a new value is added there.
            if (contentType != 0) {
               if (contentType != 1) {
                  if (contentType != 2) {
                     if (contentType != 4) {
                        String error = android.support.v4.media.a_2.l("Unsupported type: ", contentType);
                        throw new IllegalStateException(error);
                     }

                     m4.f_2 extractorsFactory = new m4.f_2();
                     m0.b_2 extractorFactory = new m0.b_2(20, extractorsFactory);
                     Object lock = new Object();
                     d6.r_2 loadErrorPolicy = new d6.r_2();
                     s3.b_2 creator = f4.i0_2.t;
                     f4.i0_2.a_2 builder = new f4.i0_2.a_2();
                     builder.b = uri;
                     f4.i0_2 mediaItem = builder.a();
                     mediaItem.p.getClass();
                     Object tag = mediaItem.p.g;
                     mediaItem.p.getClass();
                     f4.i0_2.d drmConfiguration = mediaItem.p.c;
                     j4.i_2 drmSessionManager;
                     if (drmConfiguration != null && e6.z_2.a >= 18) {
                        synchronized (lock) {
                           if (!e6.z_2.a(drmConfiguration, null)) {
                              drmManager = j4.c_2.a(drmConfiguration);
                           }

                           drmManager.getClass();
                           drmSessionManager = drmManager;
                        }
                     } else {
                        drmSessionManager = j4.i_2.a;
                     }

                     // The last argument, 1048576, is 1024 * 1024.
                     source = new j5.w_2(mediaItem, dataSourceFactory, extractorFactory, drmSessionManager, loadErrorPolicy, 1048576);
                  } else {
                     HlsMediaSource.Factory factory = new HlsMediaSource.Factory(dataSourceFactory);
                     s3.b_2 creator = f4.i0_2.t;
                     f4.i0_2.a_2 builder = new f4.i0_2.a_2();
                     builder.b = uri;
                     f4.i0_2 mediaItem = builder.a();
                     mediaItem.p.getClass();
                     p5.a_2 playlistParserFactory = factory.c;
                     List<i5.c_2> streamKeys = mediaItem.p.d;
                     // The stream keys wrap the playlist parser only when the list is non-empty.
                     // Otherwise the factory's parser is used as is.
                     p5.i_2 parserFactory = !streamKeys.isEmpty() ? new p5.c_2(playlistParserFactory, streamKeys) : playlistParserFactory;
                     o5.h_2 hlsDataSourceFactory = factory.a;
                     o5.d extractorFactory = factory.b;
                     n1.a_2 loaderFactory = factory.e;
                     j4.i_2 drmSessionManager = factory.f.b(mediaItem);
                     d6.r_2 loadErrorPolicy = factory.g;
                     g4.c_2 trackerFactory = factory.d;
                     o5.h_2 trackerDataSourceFactory = factory.a;
                     trackerFactory.getClass();
                     p5.b_2 playlistTracker = new p5.b_2(trackerDataSourceFactory, loadErrorPolicy, parserFactory);
                     long timeOffset = factory.j;
                     boolean chunklessPreparation = factory.h;
                     int metadataType = factory.i;
                     source = new HlsMediaSource(mediaItem, hlsDataSourceFactory, extractorFactory, loaderFactory, drmSessionManager, loadErrorPolicy, playlistTracker, timeOffset, chunklessPreparation, metadataType);
                  }
               } else {
                  com.google.android.exoplayer2.source.smoothstreaming.a_2.a_3 chunkSourceFactory = new com.google.android.exoplayer2.source.smoothstreaming.a_2.a_3(dataSourceFactory);
                  d6.p_2.a_2 manifestDataSourceFactory = new d6.p_2.a_2(context, dataSourceFactory);
                  SsMediaSource.Factory factory = new SsMediaSource.Factory(chunkSourceFactory, manifestDataSourceFactory);
                  s3.b_2 creator = f4.i0_2.t;
                  f4.i0_2.a_2 builder = new f4.i0_2.a_2();
                  builder.b = uri;
                  f4.i0_2 mediaItem = builder.a();
                  mediaItem.p.getClass();
                  q5.b_2 manifestParser = new q5.b_2();
                  List streamKeys = mediaItem.p.d;
                  d6.d0_2.a_2 parser = !streamKeys.isEmpty() ? new i5.b_2<>(manifestParser, streamKeys) : manifestParser;
                  n1.a_2 loaderFactory = factory.a;
                  j4.i_2 drmSessionManager = factory.b.b(mediaItem);
                  d6.r_2 loadErrorPolicy = factory.c;
                  long presentationDelay = factory.d;
                  source = new SsMediaSource(mediaItem, manifestDataSourceFactory, parser, chunkSourceFactory, loaderFactory, drmSessionManager, loadErrorPolicy, presentationDelay);
               }
            } else {
               com.google.android.exoplayer2.source.dash.c_2.a_2 chunkSourceFactory = new com.google.android.exoplayer2.source.dash.c_2.a_2(dataSourceFactory);
               d6.p_2.a_2 manifestDataSourceFactory = new d6.p_2.a_2(context, dataSourceFactory);
               DashMediaSource.Factory factory = new DashMediaSource.Factory(chunkSourceFactory, manifestDataSourceFactory);
               s3.b_2 creator = f4.i0_2.t;
               f4.i0_2.a_2 builder = new f4.i0_2.a_2();
               builder.b = uri;
               f4.i0_2 mediaItem = builder.a();
               mediaItem.p.getClass();
               n5.d manifestParser = new n5.d();
               List streamKeys = mediaItem.p.d;
               d6.d0_2.a_2 parser = !streamKeys.isEmpty() ? new i5.b_2<>(manifestParser, streamKeys) : manifestParser;
               n1.a_2 loaderFactory = factory.b;
               j4.i_2 drmSessionManager = factory.a.b(mediaItem);
               d6.r_2 loadErrorPolicy = factory.c;
               long presentationDelay = factory.d;
               source = new DashMediaSource(mediaItem, manifestDataSourceFactory, parser, chunkSourceFactory, loaderFactory, drmSessionManager, loadErrorPolicy, presentationDelay);
            }

            // From here the new source replaces the whole playlist: every entry in player.o is
            // removed and the single new source takes their place.
            player.v0();
            // singletonList makes sources exactly one element, so the loop below runs once.
            List sources = Collections.singletonList(source);
            player.v0();
            player.v0();
            player.g0();
            player.V();
            ++player.H;
            if (!player.o.isEmpty()) {
               int size = player.o.size();

               // Entries are removed from the back so each remove(i) does not shift the indices
               // still to be visited.
               for (int i = size - 1; i >= 0; --i) {
                  player.o.remove(i);
               }

               // M is recomputed right after each change to player.o, here from the removed count
               // and below from holders.size().
               player.M = player.M.b(size);
            }

            ArrayList holders = new ArrayList<>();

            for (int i = 0; i < sources.size(); ++i) {
               j5.p_2 mediaSource = (j5.p_2)sources.get(i);
               boolean lazyPreparation = player.p;
               f4.p0_2.c_2 holder = new f4.p0_2.c_2(mediaSource, lazyPreparation);
               holders.add(holder);
               ArrayList snapshots = player.o;
               Object uid = holder.b;
               j5.l_2.a_2 maskingTimeline = holder.a.C;
               // Index i + 0 inserts at position i. Because player.o was emptied above, the
               // entries land in source order from index 0.
               snapshots.add(i + 0, new f4.w_2.d(maskingTimeline, uid));
            }

            player.M = player.M.e(holders.size());
            ArrayList snapshots = player.o;
            j5.b0_2 shuffleOrder = player.M;
            f4.x0_2 timeline = new f4.x0_2(snapshots, shuffleOrder);
            if (!timeline.p() && -1 >= timeline.t) {
               throw new f4.f0_2();
            }

            int windowIndex = timeline.a(player.G);
            f4.t0_2 playbackInfo = player.j0(player.k0, timeline, player.k0(timeline, windowIndex, -9223372036854775807L));
            int state = playbackInfo.e;
            // A windowIndex of -1 or a state of 1 keeps the state from playbackInfo. Otherwise the
            // state becomes 2 when windowIndex falls inside a timeline whose p() is false, and 4
            // in every other case.
            if (windowIndex != -1 && state != 1) {
               if (!timeline.p() && windowIndex < timeline.t) {
                  state = 2;
               } else {
                  state = 4;
               }
            }

            f4.t0_2 newPlaybackInfo = playbackInfo.g(state);
            f4.z_2 internalPlayer = player.k;
            long positionUs = e6.z_2.H(-9223372036854775807L);
            j5.b0_2 currentShuffleOrder = player.M;
            internalPlayer.v.i(17, new f4.z_2.a_2(holders, currentShuffleOrder, windowIndex, positionUs)).a();
            player.t0(newPlaybackInfo, 0, 1, false, !player.k0.b.a.equals(newPlaybackInfo.b.a) && !player.k0.a.p(), 4, player.f0(newPlaybackInfo), -1);
            player.f();
            PlayerLayoutBinding binding = fragment.binding;
            if (binding == null) {
               pd.h_2.k("binding");
               throw null;
            }

            ItemInfoBinding footer = binding.channelFooter;
            TextView numberView = footer.titleText;
            MoviesViewModel viewModel = fragment.selectedTvviewModel;
            if (viewModel == null) {
               pd.h_2.k("selectedTvviewModel");
               throw null;
            }

            // The footer shows the index plus one, so index 0 reads "1". A null index is appended
            // as the text "null".
            Integer selectedIndex = (Integer)viewModel.selectedIndex.d();
            StringBuilder numberText = (new StringBuilder()).append("");
            if (selectedIndex != null) {
               selectedIndex = selectedIndex + 1;
            } else {
               selectedIndex = null;
            }

            numberView.setText((CharSequence)numberText.append(selectedIndex).toString());
            MoviesViewModel currentViewModel = fragment.selectedTvviewModel;
            if (currentViewModel == null) {
               pd.h_2.k("selectedTvviewModel");
               throw null;
            }

            TvChannelsModel.TvChannelsModelItem selectedItem = (TvChannelsModel.TvChannelsModelItem)currentViewModel.selectedItem.d();
            // Without a selected item the name and logo keep their previous content, and only the
            // number is refreshed.
            if (selectedItem != null) {
               footer.subtitleText.setText(selectedItem.getName().getEn());
               String imageUrl = selectedItem.get_image().getWebp_url();
               l3.f_2 options = new l3.f_2();
               Context fragmentContext = fragment.W();
               // The Glide request uses the fragment's W() context and targets the footer's
               // logoImage once the binding check below passes.
               com.bumptech.glide.k_2 request = (com.bumptech.glide.k_2)((com.bumptech.glide.k_2)com.bumptech.glide.b_2.c(fragmentContext)
                       .f(fragmentContext).m(imageUrl).u(options).k(com.quavovan.iqtv.R.drawable.logo)).f();
               PlayerLayoutBinding imageBinding = fragment.binding;
               if (imageBinding == null) {
                  pd.h_2.k("binding");
                  throw null;
               }

               request.z(imageBinding.channelFooter.logoImage);
            }

            PlayerLayoutBinding footerBinding = fragment.binding;
            if (footerBinding == null) {
               pd.h_2.k("binding");
               throw null;
            }

            // The footer is made visible on every play. Cancelling before starting restarts the
            // hide countdown from its full length.
            footerBinding.channelFooter.rootLayout.setVisibility(0);
            fragment.hideBarTimer.cancel();
            fragment.hideBarTimer.start();
         }
      } else {
         int staticValue = VideoPlayerFragment.staticValue;
         fragment.getClass();
      }

      return fd.i_2.a;
   }
}
