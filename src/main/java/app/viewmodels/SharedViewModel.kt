/*
 * Holds the side menu's page choice as one LiveData; it has no value until a menu item sets it,
 * which InTvViewPagerFragment shows as Live TV.
 */
package app.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The index of the TV side menu's current page. One process-wide instance. */
class SharedViewModel : ViewModel() {
    @JvmField val selectedIndex = MutableLiveData<Int>()

    companion object {
        @JvmField var instance: SharedViewModel? = null
    }
}
