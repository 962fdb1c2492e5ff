/*
 * Keeps the player screen's logo in step with the banner state. A BannerSuccess makes logoImage
 * visible and loads the banner image's WebP URL into it with Glide, caching on disk with
 * DiskCacheStrategy.ALL and without the default animation; any other state hides the logo. Each
 * read of the fragment's binding throws when it is unset.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.quavovan.iqtv.PlayerTvMainFragment;
import com.quavovan.iqtv.models.Banner;

import app.binding.PlayerScreenBinding;
import app.state.ChannelBannerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A one-argument Kotlin function (super(1)) that takes a ChannelBannerState and returns Unit.
 */
public final class BannerStateObserver extends Lambda implements Function1 {
	public final PlayerTvMainFragment fragment;

	@Override
	public final Object invoke(Object obj) {
		// A null state fails instanceof and so hides the logo; an object of any other type fails
		// the cast.
		ChannelBannerState datastate = (ChannelBannerState) obj;
		if (datastate instanceof ChannelBannerState.BannerSuccess) {
			final PlayerScreenBinding binding = fragment.binding;
			if (binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			} else {
				// Shown before the image request is built.
				binding.logoImage.setVisibility(View.VISIBLE);
				// Fresh options with no settings, so apply adds nothing beyond the builder's own
				// choices.
				RequestOptions requestCreator = new RequestOptions();
				PlayerScreenBinding binding2 = fragment.binding;
				if (binding2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				} else {
					Context context = binding2.logoImage.getContext();
					BaseRequestOptions requestBuilder = ((RequestBuilder) Glide.with(context)
							.load(((Banner) ((ChannelBannerState.BannerSuccess) datastate).data).get_image()
							.getWebp_url()).diskCacheStrategy(DiskCacheStrategy.ALL)).apply(requestCreator);
					RequestBuilder requestBuilder2 = (RequestBuilder) requestBuilder.dontAnimate();
					PlayerScreenBinding binding3 = fragment.binding;
					if (binding3 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					} else {
						// Glide clears any earlier request on the same view, so a newer banner
						// replaces an image that is still loading.
						requestBuilder2.into(binding3.logoImage);
					}
				}
			}
		} else {
			// Loading, Empty and Error all land here.
			PlayerScreenBinding binding = fragment.binding;
			if (binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			} else {
				binding.logoImage.setVisibility(View.GONE);
			}
		}
		return Unit.INSTANCE;
	}

	public BannerStateObserver(PlayerTvMainFragment fragment) {
		super(1);
		this.fragment = fragment;
	}
}
