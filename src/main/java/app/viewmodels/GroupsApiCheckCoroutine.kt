/*
 * Fetches two group lists for a code, puts the shared "All" entry first in each, and posts them to
 * the app state holder's live data. Only when both responses succeed does it set the state to
 * Loaded and post the lists. A failing response becomes an ApiException. Any Exception, whether
 * from the network or the API, is mapped to a user-facing message and posted as an error state.
 */
package app.viewmodels

import com.quavovan.iqtv.models.GroupsModel
import app.exceptions.ApiException
import app.repository.ApiService
import app.state.ChannelBannerState
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okhttp3.internal.http2.ConnectionShutdownException

class GroupsApiCheckCoroutine(
    private val repository: ApiService,
    private val code: String,
    private val liveModel: AppStateHolder, continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            println("*****api request Started")
            // The two requests run one after the other. A throw from either goes straight to the
            // catch, so nothing is posted except the error state.
            val firstGroupsDeferred = repository.getGroups(code)
            val secondGroupsDeferred = repository.getExtraGroups(code)
            println("*****api request Finished: ")

            // Every list starts with an "All" entry that has no group id
            val defaultGroup = GroupsModel().apply {
                add(
                    GroupsModel.GroupsModelItem(
                        created_at = "",
                        deleted_at = "",
                        id = null,
                        name = GroupsModel.GroupsModelItem.Name(ar = "\u0627\u0644\u06a9\u0644", en = "All", ku = "Hemû"),
                        sort_order = "",
                        updated_at = ""
                    )
                )
            }

            if (firstGroupsDeferred.isSuccessful && secondGroupsDeferred.isSuccessful) {
                liveModel.stateLiveData.postValue(ChannelBannerState.Loaded)

                // On a successful response a null body posts nothing for that list, though the
                // state has already been set to Loaded.
                firstGroupsDeferred.body()?.let { groups ->
                    val firstGroupsList = GroupsModel()
                    // defaultGroup is added first so "All" sits at index 0. For example, three
                    // server groups give a four-item list.
                    firstGroupsList.addAll(defaultGroup)
                    firstGroupsList.addAll(groups)
                    liveModel.firstGroupsLiveData.postValue(firstGroupsList)
                }

                secondGroupsDeferred.body()?.let { groups ->
                    val secondGroupsList = GroupsModel()
                    secondGroupsList.addAll(defaultGroup)
                    secondGroupsList.addAll(groups)
                    liveModel.secondGroupsLiveData.postValue(secondGroupsList)
                }

                return
            } else if (!firstGroupsDeferred.isSuccessful) {
                throw ApiException("Error: ${firstGroupsDeferred.raw().message} ")
            } else {
                throw ApiException("Error: ${secondGroupsDeferred.raw().message} ")
            }

        } catch (e: Exception) {
            // The cases are checked top-down, so the more specific IOException subclasses must
            // stay ahead of the plain IOException case.
            val errorMessage = when (e) {
                is SocketTimeoutException -> "Timeout - Please check your internet connection"
                is UnknownHostException -> "Unable to make a connection. Please try again later"
                is ConnectionShutdownException -> "Connection shutdown. Please try again later"
                is IOException -> "Server is unreachable, Please try again later."
                is ApiException -> e.message.toString()
                else -> "Unknown Error"
            }
            liveModel.stateLiveData.postValue(ChannelBannerState.ErrorState(errorMessage))
        }
    }
}
