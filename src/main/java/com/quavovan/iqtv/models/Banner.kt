/*
 * Immutable data classes model a banner record with a nested image, its thumbnail size details and
 * a three-part name; they carry values only, with data-class equality, copy and destructuring.
 */
package com.quavovan.iqtv.models

/**
 * Fields typed Any, such as deleted_at, reject null but accept a value of any type; image is an
 * Int kept apart from the nested _image object.
 */
data class Banner(
    val _image: Image,
    val balance: Long,
    val created_at: String,
    val deleted_at: Any,
    val id: Int,
    val image: Int,
    val is_sponsor: Int,
    val name: Name,
    val updated_at: String,
    val views: Int
) {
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
        /**
         * Thumbnail is the only size held here, and it is required rather than nullable.
         */
        data class ImageSizes(
            val thumbnail: Thumbnail
        ) {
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

    data class Name(
        val ar: String,
        val en: String,
        val ku: String
    )
}
