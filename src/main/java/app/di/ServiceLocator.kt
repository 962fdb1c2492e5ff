/*
 * Builds, on first use, a single ServiceLocator whose Retrofit client implements ApiService.
 * getInstance is synchronized, so concurrent first calls still build only one. AppContextProvider
 * must have received a context before that first call.
 */
package app.di

import android.content.Context
import app.repository.AppContextProvider
import app.repository.ApiService
import com.quavovan.iqtv.R
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds the one ApiService of the process, built with Retrofit and Gson on the base URL of the
 * string resource api_base_url, with the context AppContextProvider was given.
 */
class ServiceLocator private constructor(context: Context) {

    /**
     * Built once, when the instance is constructed, so the base URL resource is read only then.
     */
    private val api: ApiService = Retrofit.Builder()
        .baseUrl(context.getString(R.string.api_base_url))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)

    fun getApi(): Any = api

    @Suppress("UNCHECKED_CAST")
    fun <T> resolve(): T = api as T

    companion object {
        private var locator: ServiceLocator? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): ServiceLocator =
            locator ?: ServiceLocator(AppContextProvider.context).also { locator = it }

        val container: ServiceLocator get() = getInstance()
    }
}
