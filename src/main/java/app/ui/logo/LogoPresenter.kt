/*
 * A Leanback presenter that shows each channel item as a title under a logo image.
 * onCreateViewHolder inflates one of two layout bindings, and ViewHolder pulls the same three
 * views out of either one. onBindViewHolder then sets the title's line limits, sizes the image
 * frame to the configured ratio, loads the channel image with Glide and routes clicks to
 * onItemClick. Nothing is released on unbind, because the next bind overwrites each setting.
 */
package app.ui.logo

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.leanback.widget.Presenter
import androidx.viewbinding.ViewBinding
import app.binding.LogoItemBinding
import app.binding.LogoItemHrBinding
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.google.android.material.imageview.ShapeableImageView
import com.quavovan.iqtv.models.TvChannelsModel.TvChannelsModelItem
import common.Ratio

class LogoPresenter(
    @JvmField val onItemClick: (TvChannelsModelItem) -> Unit,
    private val ratio: Ratio,
    private val scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER,
    private val maxLines: Int = 1,
    private val minLines: Int = 1
) : Presenter() {

    /**
     * Fixed at false, so onCreateViewHolder takes the LogoItemBinding branch.
     */
    val manualInflate = false

    class ViewHolder(
        binding: ViewBinding,
    ) : androidx.leanback.widget.Presenter.ViewHolder(binding.root) {

        lateinit var titleTextView: TextView
        lateinit var imageFrameLayout: FrameLayout
        lateinit var imageView: ShapeableImageView

        init {
            // Both bindings expose the same three views under the same names, so the holder works
            // with either one; any other binding type throws while the holder is being built.
            when (binding) {
                is LogoItemHrBinding -> {
                    titleTextView = binding.titleText
                    imageFrameLayout = binding.imageViewFrame
                    imageView = binding.imageView
                }
                is LogoItemBinding -> {
                    titleTextView = binding.titleText
                    imageFrameLayout = binding.imageViewFrame
                    imageView = binding.imageView
                }
                else -> {
                    throw Throwable("Type not defined")
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {

        val binding =
            if (manualInflate) {
                LogoItemHrBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
            } else {
                // attachToParent is false because the returned view is added to the parent by the
                // caller, not here.
                LogoItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            }

        if (binding is LogoItemBinding) {
            // Mirrors focus into the title's selected state, which TextView uses for effects such
            // as marquee; only LogoItemBinding views get this listener.
            binding.root.setOnFocusChangeListener { _, hasFocus ->
                binding.titleText.isSelected = hasFocus
            }
        }

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any) {
        // Both casts throw ClassCastException if the holder was not built by this presenter or the
        // item is not a TvChannelsModelItem.
        viewHolder as ViewHolder
        val channel: TvChannelsModelItem = item as TvChannelsModelItem
        val tv = ratio
        val ivs = scaleType
        val max = maxLines
        val min = minLines
        viewHolder.titleTextView.minLines = min
        viewHolder.titleTextView.maxLines = max
        viewHolder.titleTextView.text = channel.name.en
        val layoutParams = viewHolder.imageFrameLayout.layoutParams as ConstraintLayout.LayoutParams
        // The "H," prefix makes ConstraintLayout derive the frame's height from its width, so a
        // ratio of width 16 and height 9 makes the height 9/16 of the width.
        layoutParams.dimensionRatio = "H," + tv.width + ":" + tv.height
        viewHolder.imageFrameLayout.layoutParams = layoutParams
        viewHolder.imageView.scaleType = ivs
        viewHolder.imageView.apply {
            // Clips drawing to the view's outline so the image stays inside the
            // ShapeableImageView's shape.
            clipToOutline = true
        }
        val transformOptions = RequestOptions()

        // dontTransform clears earlier transformations, and the later CenterCrop adds one again.
        // The requested size scales with the ratio: width 16 and height 9 give (16/1.25)*150 =
        // 1920 by (9/1.25)*150 = 1080 pixels.
        val options =
            Glide.with(viewHolder.imageView)
                .load(channel._image.webp_url)
                .apply(transformOptions)
                .dontAnimate()
                .dontTransform()
                .transition(
                    GenericTransitionOptions<Drawable>()
                        .transition(DrawableCrossFadeFactory.Builder(300).build())
                )
                .transform(CenterCrop())
                .override(
                    (tv.width / 1.25).times(150).toInt(),
                    (tv.height / 1.25).times(150).toInt()
                )
        options.into(viewHolder.imageView)
        // The listener is replaced on every bind, so a recycled view reports the channel it
        // currently shows.
        viewHolder.view.setOnClickListener { onItemClick(channel) }
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
    }
}
