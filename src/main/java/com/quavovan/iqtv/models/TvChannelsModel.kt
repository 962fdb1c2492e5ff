/*
 * Holds a list of TV channel records whose snake_case property names line up with the keys of the
 * data they are filled from. Each record nests an image with a thumbnail size, a group, and a name
 * with ar and en parts.
 */
package com.quavovan.iqtv.models

/**
 * The model is itself an ArrayList, so callers index or loop over it directly, and an empty list
 * means no channels.
 */
class TvChannelsModel : ArrayList<TvChannelsModel.TvChannelsModelItem>(){
    /**
     * image is an Int kept beside the nested _image object. is_enable and is_free are Ints, not
     * Booleans, so callers compare numbers.
     */
    data class TvChannelsModelItem(
        val _image: Image,
        val created_at: String,
        val deleted_at: Any,
        val group: Group,
        val group_id: Int,
        val id: Int,
        val image: Int,
        val is_enable: Int,
        val is_free: Int,
        val name: Name,
        val sort_order: Int,
        val updated_at: String,
        val url: String
    ) {
        /**
         * title and the elements of data are typed Any and need a cast before use.
         */
        data class Image(
            val alt: String,
            val collection_name: String,
            val created_at: String,
            val `data`: List<Any>,
            val file_name: String,
            val file_size: Int,
            val id: Int,
            val image_sizes: ImageSizes,
            val mime_type: String,
            val path: String,
            val title: Any,
            val updated_at: String,
            val url: String,
            val webp_name: String,
            val webp_size: Int,
            val webp_url: String
        ) {
            data class ImageSizes(
                val thumbnail: Thumbnail
            ) {
                /**
                 * Holds the original and webp file details side by side, plus width and height.
                 */
                data class Thumbnail(
                    val file_name: String,
                    val file_size: Int,
                    val height: Int,
                    val url: String,
                    val webp_name: String,
                    val webp_size: Int,
                    val webp_url: String,
                    val width: Int
                )
            }
        }

        data class Group(
            val created_at: String,
            val deleted_at: Any,
            val id: Int,
            val name: Name,
            val sort_order: Int,
            val updated_at: String
        ) {
            /**
             * Has the same shape as the item-level Name but is a separate type, so one cannot be
             * passed where the other is expected.
             */
            data class Name(
                val ar: Any,
                val en: String
            )
        }

        /**
         * ar is Any while en is a String, so only the English name reads as text without a cast.
         */
        data class Name(
            val ar: Any,
            val en: String
        )
    }
}
