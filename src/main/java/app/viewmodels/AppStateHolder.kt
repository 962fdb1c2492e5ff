/*
 * Shares one groups load between screens as LiveData: a loader posts the load state and the two
 * GroupsModel lists here, and every observer sees the same values. Each alias is the same object
 * as the field it names, not a copy, so a value set under one name reaches observers of all of
 * them.
 */
package app.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.state.ChannelBannerState
import com.quavovan.iqtv.models.GroupsModel

/**
 * The groups: the load state, the TV groups and the movie groups, each under the names its
 * readers use. GroupsApiCheckCoroutine fills it. One process-wide instance.
 */
class AppStateHolder : ViewModel() {
    @JvmField val stateLiveData = MutableLiveData<ChannelBannerState<GroupsModel>>()
    @JvmField val groupsState = stateLiveData

    @JvmField val firstGroupsLiveData = MutableLiveData<GroupsModel>()
    @JvmField val groupsLiveData = firstGroupsLiveData
    @JvmField val tvGroups = firstGroupsLiveData

    @JvmField val secondGroupsLiveData = MutableLiveData<GroupsModel>()
    @JvmField val movieGroups = secondGroupsLiveData

    companion object {
        @JvmField var instance: AppStateHolder? = null
    }
}
