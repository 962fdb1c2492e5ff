/*
 * Defines the string preference keys. Their names are the keys in the stored file, so renaming one
 * leaves previously stored values unread.
 */
package app.repository

import androidx.datastore.preferences.core.stringPreferencesKey

/** The stored keys: the code, the last channel id, the last screen, and a fourth value. */
object Keys {
    val first = stringPreferencesKey("code")
    val second = stringPreferencesKey("last_id")
    val third = stringPreferencesKey("last_screen")
    val fourth = stringPreferencesKey("fourth")
}
