/*
 * Holds ten non-null string settings, with body and title each stored once per suffix ar, en and
 * ku.
 */
package com.quavovan.iqtv.models

data class InTvSettings(
    val address: String,
    val background: String,
    val body_ar: String,
    val body_en: String,
    val body_ku: String,
    val email: String,
    val phone: String,
    val title_ar: String,
    val title_en: String,
    val title_ku: String
)
