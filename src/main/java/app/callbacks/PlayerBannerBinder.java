package app.callbacks;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

import com.quavovan.iqtv.PlayerActivity;
import com.quavovan.iqtv.models.Banner;

import app.binding.ChannelListBinding;
import app.state.ChannelBannerState;

/**
 * On Success, shows the logo and loads the banner image into it. Any other state sets logoImage to
 * GONE (8).
 */
public final class PlayerBannerBinder extends pd.i_2 implements od.l_2 {
    public final PlayerActivity activity;

    public PlayerBannerBinder(PlayerActivity playerActivity) {
        super(1);
        this.activity = playerActivity;
    }

    @Override
    public final Object b(Object channelBannerState) {
        ChannelBannerState channelBannerState2 = (ChannelBannerState) channelBannerState;
        if (channelBannerState2 instanceof ChannelBannerState.BannerSuccess) {
            ChannelListBinding binding = this.activity.binding;
            if (binding == null) {
                pd.h_2.k("binding");
            }
            // The view is made visible before the request is built, so it is shown while the image
            // loads.
            binding.logoImage.setVisibility(0);
            l3.f_2 requestOptions = new l3.f_2();
            PlayerActivity playerActivity = this.activity;
            ChannelListBinding binding2 = playerActivity.binding;
            if (binding2 == null) {
                pd.h_2.k("binding");
            }
            Context context = binding2.logoImage.getContext();
            // The image comes from the banner's WebP URL, using the logo view's own context.
            BaseRequestOptions request = Glide.with(context).load(((Banner) ((ChannelBannerState.BannerSuccess) channelBannerState2).data).get_image().getWebp_url()).diskCacheStrategy(DiskCacheStrategy.ALL).apply(requestOptions);
            request.getClass();
            RequestBuilder requestBuilder = (RequestBuilder) request.dontAnimate();
            ChannelListBinding binding3 = playerActivity.binding;
            if (binding3 == null) {
                pd.h_2.k("binding");
            }
            // The request is applied to logoImage only here, after all options are set.
            requestBuilder.into(binding3.logoImage);
        } else {
            ChannelListBinding binding4 = this.activity.binding;
            if (binding4 == null) {
                pd.h_2.k("binding");
            }
            binding4.logoImage.setVisibility(8);
        }
        return fd.i_2.a;
    }
}
