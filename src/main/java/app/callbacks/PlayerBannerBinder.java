/*
 * Binds the channel banner state to the player activity's logo view. Registered as a one-argument
 * callback, it receives a ChannelBannerState on each change and returns Unit.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.quavovan.iqtv.PlayerActivity;
import com.quavovan.iqtv.models.Banner;

import app.binding.ChannelListBinding;
import app.state.ChannelBannerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * On Success, shows the logo and loads the banner image into it. Any other state sets logoImage to
 * GONE.
 */
public final class PlayerBannerBinder extends Lambda implements Function1 {
    public final PlayerActivity activity;

    public PlayerBannerBinder(PlayerActivity playerActivity) {
        super(1);
        this.activity = playerActivity;
    }

    @Override
    public final Object invoke(Object channelBannerState) {
        ChannelBannerState channelBannerState2 = (ChannelBannerState) channelBannerState;
        // Only BannerSuccess loads an image. Loading, error or any other subtype goes to the else
        // branch and hides the logo.
        if (channelBannerState2 instanceof ChannelBannerState.BannerSuccess) {
            ChannelListBinding binding = this.activity.binding;
            // binding is a late-initialised field on the activity. Reaching this before it is set
            // throws instead of continuing.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            binding.logoImage.setVisibility(View.VISIBLE);
            RequestOptions requestOptions = new RequestOptions();
            PlayerActivity playerActivity = this.activity;
            ChannelListBinding binding2 = playerActivity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            Context context = binding2.logoImage.getContext();
            // The success payload is cast to Banner and its image's WebP URL is loaded.
            // DiskCacheStrategy.ALL keeps both the fetched data and the decoded resource on disk,
            // so a later banner with the same URL can avoid a network fetch.
            BaseRequestOptions request = Glide.with(context).load(((Banner) ((ChannelBannerState.BannerSuccess) channelBannerState2).data).get_image().getWebp_url()).diskCacheStrategy(DiskCacheStrategy.ALL).apply(requestOptions);
            request.getClass();
            // dontAnimate turns off the transition, so the new banner replaces the old one at
            // once. into starts the asynchronous load and cancels any earlier load aimed at the
            // same view.
            RequestBuilder requestBuilder = (RequestBuilder) request.dontAnimate();
            ChannelListBinding binding3 = playerActivity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            requestBuilder.into(binding3.logoImage);
        } else {
            ChannelListBinding binding4 = this.activity.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            binding4.logoImage.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
