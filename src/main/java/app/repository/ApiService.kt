/*
 * Declares the server's GET endpoints as suspend calls that return Retrofit Response wrappers.
 * HTTP errors therefore arrive as non-successful responses rather than exceptions. The code-based
 * endpoints send the code as the query parameter code. The paths are relative and resolve against
 * the base URL set in ServiceLocator.
 */
package app.repository

import com.quavovan.iqtv.models.Banner
import com.quavovan.iqtv.models.GroupsModel
import com.quavovan.iqtv.models.InTvSettings
import com.quavovan.iqtv.models.TvChannelsModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The app server's API (Retrofit, Gson bodies). checkCode is the licence check. */
interface ApiService {
    @GET("api/banners")
    suspend fun getBanners(): Response<Banner>

    @GET("api/sponsors")
    suspend fun getSponsors(): Response<Banner>

    /**
     * The body is null when the response is not successful, so callers must check isSuccessful
     * before reading the Boolean.
     */
    @GET("api/check-code")
    suspend fun checkCode(@Query("code") code: String): Response<Boolean>

    @GET("api/settings")
    suspend fun getCodeInfo(): Response<InTvSettings>

    @GET("api/groups")
    suspend fun getGroups(@Query("code") code: String): Response<GroupsModel>

    @GET("api/extra-groups")
    suspend fun getExtraGroups(@Query("code") code: String): Response<GroupsModel>

    @GET("api/channels")
    suspend fun getChannels(@Query("code") code: String): Response<TvChannelsModel>

    @GET("api/extra-channels")
    suspend fun getExtraChannels(@Query("code") code: String): Response<TvChannelsModel>
}
