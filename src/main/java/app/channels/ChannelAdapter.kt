/*
 * Shows channel items in a RecyclerView as rows with a logo and a title, diffing submitted lists
 * by channel id and then rebinding every row so the shown position numbers stay right. Each row
 * uses one of two layouts, picked by isSelectable, and ChannelViewHolder takes the same three
 * views from either one. Binding sets the title and the logo frame's dimension ratio, and loads
 * the item's image URL with Glide. When isSelectable is true, selectedPosition is shared state:
 * rows get an overlay or a transparent background as they attach or are recycled, and
 * updateSelectionAsync moves the overlay from the old selected row to a new one.
 */
package app.channels

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.google.android.material.imageview.ShapeableImageView
import com.quavovan.iqtv.R
import com.quavovan.iqtv.models.TvChannelsModel
import app.binding.LogoItemHrBinding
import app.binding.LogoItemMobBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * ratio is a ConstraintLayout dimension ratio string set on each row's logo frame. isSelectable
 * picks the row layout and also turns on the selection background; with it false, every selection
 * method returns without doing anything.
 */
class ChannelAdapter (
    val onItemClick: (position: Int, item: TvChannelsModel.TvChannelsModelItem) -> Unit,
    var selectedPosition: Int = 0,
    val ratio : String = "H,1:1",
    val scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER,
    val showPosition:Boolean = true,
    val isSelectable :Boolean = false
) : ListAdapter<TvChannelsModel.TvChannelsModelItem, ChannelAdapter.ChannelViewHolder>(DIFF_CALLBACK) {


    @JvmField var items: List<TvChannelsModel.TvChannelsModelItem> = emptyList()

    /**
     * The form Java calls: (click, selectedPosition, ratio, scaleType, isSelectable, defaults mask);
     * a null ratio or scaleType takes the default, and the position is shown.
     */
    constructor(
        onItemClick: (position: Int, item: TvChannelsModel.TvChannelsModelItem) -> Unit,
        selectedPosition: Int,
        ratio: String?,
        scaleType: ImageView.ScaleType?,
        isSelectable: Boolean,
        mask: Int
    ) : this(onItemClick, selectedPosition, ratio ?: "H,1:1", scaleType ?: ImageView.ScaleType.FIT_CENTER, true, isSelectable)

    /** Shows the list (ListAdapter's submitList). */
    fun updateItems(list: List<TvChannelsModel.TvChannelsModelItem>) = submitList(list)

    /** The diff moves rows without binding them again, so all rows are bound again for their numbers. */
    override fun onCurrentListChanged(previousList: List<TvChannelsModel.TvChannelsModelItem>, currentList: List<TvChannelsModel.TvChannelsModelItem>) =
        notifyItemRangeChanged(0, currentList.size)

    /**
     * Takes only the two binding types that onCreateViewHolder inflates; building it with any
     * other binding throws, so a new layout needs its own branch here.
     */
    class ChannelViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

        val titleText: TextView
        val imageView: ShapeableImageView
        val imageViewFrame : FrameLayout
        init {
            when (binding) {
                is LogoItemMobBinding -> {
                    titleText = binding.titleText
                    imageView = binding.imageView
                    imageViewFrame = binding.imageViewFrame
                }
                is LogoItemHrBinding -> {
                    titleText = binding.titleText
                    imageView = binding.imageView
                    imageViewFrame = binding.imageViewFrame
                }
                else -> throw(Throwable("type not implemented"))
            }
        }

    }

    /**
     * Rows count as the same item when their ids match, so a renamed channel is updated in place
     * and not removed and re-added. Contents are compared with equals, so any field change rebinds
     * the row.
     */
    class DiffCallback : DiffUtil.ItemCallback<TvChannelsModel.TvChannelsModelItem>() {
        override fun areItemsTheSame(oldItem: TvChannelsModel.TvChannelsModelItem, newItem: TvChannelsModel.TvChannelsModelItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: TvChannelsModel.TvChannelsModelItem, newItem: TvChannelsModel.TvChannelsModelItem): Boolean {
            return oldItem == newItem
        }
    }

    companion object {
        /**
         * One shared instance, passed to the ListAdapter constructor above.
         */
        val DIFF_CALLBACK = DiffCallback()

        /**
         * Returns at once for a null view. When the background is already a ColorDrawable of the
         * resolved colour, it returns without replacing the drawable, so calling it again with the
         * same colour only logs. tag is used only in the log lines.
         */
        fun applyBackgroundColor(  @ColorRes backgroundColor: Int, view : View?,tag:String ?=null){
            view ?: return
            if (view.background is ColorDrawable) {
                val ColorDrawable =view.background as ColorDrawable
                if (ColorDrawable.getColor()==ContextCompat.getColor(view.context,backgroundColor) ) {
                    println("**Same color____,  tag: ${tag ?:""}")
                 return
                }
            }
                view.setBackgroundResource(backgroundColor)
            println("**Color Changed____, tag: ${tag ?:""}")

        }

    }

    override fun onBindViewHolder(holder: ChannelViewHolder, i: Int) {
        // Reads from the list the ListAdapter currently shows, not from items.
        val item = getItem(i)
        println("***onrecyclerBind $i ,item: ${item.name.en}")
      // The click reports the row's position at click time.
      holder.itemView.setOnClickListener { onItemClick(holder.bindingAdapterPosition, item) }
        // For i = 0 and the name "News" this gives "1 | News"; with showPosition false it gives
        // just "News".
        val txt = (if (showPosition) "${i + 1} | " else "")  + item.name.en
        holder.titleText.text = txt
        ((holder.imageViewFrame.layoutParams) as ConstraintLayout.LayoutParams).apply {
            // reattach the layoutParams to the child view
            holder.imageViewFrame.layoutParams = this

            // set the desired ratio value
            this.dimensionRatio = ratio
        }
        val context = holder.imageView.context

        val error = RequestOptions()

        // The logo comes from the item's image URL; DiskCacheStrategy.ALL keeps both the source
        // and the resized image on disk.
        val data = item._image.url

        val requestBuilder: RequestBuilder<Drawable> = Glide.with(context)
            .load(data)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(error)
            .dontAnimate()
            .dontTransform()
        // Adds a 300 ms crossfade and CenterCrop and loads into the logo view; Glide ties the
        // request to that view, so a reused row's earlier load is replaced by this one.
        requestBuilder
            .transition(GenericTransitionOptions<Drawable>().transition(DrawableCrossFadeFactory.Builder(300).build()))
            .transform(CenterCrop())
            .into(holder.imageView)

    }

    /**
     * A non-selectable adapter inflates LogoItemMobBinding and a selectable one inflates
     * LogoItemHrBinding.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ChannelViewHolder {
       val binder = if (!isSelectable) { LogoItemMobBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)} else  { LogoItemHrBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)}

        // A new row starts transparent, which is the unselected look, until it is repainted when
        // it attaches.
        binder.root.setBackgroundResource(R.color.InTvTransparent)


        return ChannelViewHolder(binder)

    }

    /**
     * Views are reused across positions, so one that showed the selected row may still have the
     * overlay; repainting it by its new position when it attaches fixes that.
     */
    override fun onViewAttachedToWindow(holder: ChannelViewHolder) {
        println("** ${holder.bindingAdapterPosition} atached to window")
            updateSelectionColor(holder.bindingAdapterPosition, holder.itemView, "onViewAttachedToWindow")
    }

     /**
      * Works only for a new position on a selectable adapter. currentlyViewed must be a direct
      * child of the RecyclerView for the parent cast to work. The work is posted to the main
      * thread, so it runs after this call returns. For example, with row 2 selected and row 5
      * tapped, row 2 turns transparent, selectedPosition becomes 5 and row 5 gets the overlay.
      */
     fun updateSelectionAsync(position: Int, currentlyViewed: View, time: String) {
         if (position != this.selectedPosition && isSelectable ) {
             CoroutineScope(Dispatchers.IO).launch {
//to access UI, we should switch to UI thread
                 CoroutineScope(Dispatchers.Main).launch {


                        // This lookup uses the old selectedPosition, so it has to run before the
                        // assignment below. If the old row is off screen, the result is null and
                        // nothing is cleared; that row is repainted when it attaches again.
                        val oldView = (currentlyViewed.parent as RecyclerView).findViewHolderForAdapterPosition(selectedPosition)?.itemView

                     applyBackgroundColor(
                         R.color.InTvTransparent,
                         oldView,
                         "from_selection: $time "
                     )

                    this@ChannelAdapter.selectedPosition = position
                     applyBackgroundColor(R.color.whiteOverlay, currentlyViewed, "from_selection: $time ")

                 }
             }

        }


    }

    /**
     * Repaints the recycled view by the same rule that is used on attach.
     */
    override fun onViewRecycled(holder: ChannelViewHolder) {
        println("onViewRecycled")
        updateSelectionColor(holder.bindingAdapterPosition, holder.itemView, "onViewRecycled")


    }

    /**
     * For example, with selectedPosition 3, position 3 gets whiteOverlay and position 4 gets
     * InTvTransparent. bindType only goes into the log tag.
     */
    fun updateSelectionColor(position: Int, currentlyViewed: View?, bindType:String="") {
        if (!isSelectable ) return

        val backgroundColor = if (this.selectedPosition == position) R.color.whiteOverlay
        else R.color.InTvTransparent
        applyBackgroundColor(backgroundColor, currentlyViewed, "fromOnSelection: $bindType")
    }
}
