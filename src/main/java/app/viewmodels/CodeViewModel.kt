/*
 * Connects the code screens to the repository and the server. savedCodeInfo streams the stored
 * CodeInfo. checkCode resolves the ApiService and runs CheckCodeTask on an IO coroutine, which
 * reports through checkResult and the caller's callback. Every alias below is the same LiveData
 * object, so observers under any of its names see the same updates.
 */
package app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.di.ServiceLocator
import app.repository.ApiService
import app.repository.CodeInfo
import app.repository.DatabaseRepository
import app.state.ChannelBannerState
import com.quavovan.iqtv.models.InTvSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The activation code: the stored CodeInfo, the server's check of a code and the server's
 * settings. One process-wide instance, kept in instance.
 */
class CodeViewModel(@JvmField val repository: DatabaseRepository) : ViewModel() {
    @JvmField val databaseRepository = repository

    /** The check result (ChannelBannerState<Boolean>). */
    @JvmField val checkResult = MutableLiveData<ChannelBannerState<Boolean>>()

    /** The server's settings (getCodeInfo), shown by About. */
    @JvmField val codeInfo = MutableLiveData<InTvSettings>()

    /** The stored CodeInfo, under every name its readers use. */
    @JvmField val savedCodeInfo: LiveData<CodeInfo> = repository.codeInfo.asLiveData()
    /**
     * All five names refer to savedCodeInfo itself; asLiveData starts collecting
     * repository.codeInfo once one of them has an active observer.
     */
    @JvmField val codeLiveData = savedCodeInfo
    @JvmField val lookupLiveData = savedCodeInfo
    @JvmField val stateLiveData = savedCodeInfo
    @JvmField val codeInfoLiveData = savedCodeInfo
    @JvmField val codeResponse = savedCodeInfo

    /**
     * Checks code on the server (CheckCodeTask) off the main thread, so the callback, dispatched back to it,
     * runs after the posted result; it gets that result.
     */
    fun checkCode(code: String, callback: (ChannelBannerState<Boolean>?) -> Any?) {
        // The ApiService is looked up from ServiceLocator on every call, on the caller's thread,
        // before the coroutine starts.
        val api = ServiceLocator.container.resolve<ApiService>()
        // viewModelScope ties the check to this ViewModel; with the server stopped, DataLayerTest
        // expects the callback to get an ErrorState.
        viewModelScope.launch(Dispatchers.IO) { CheckCodeTask(api, code, this@CodeViewModel, callback) }
    }

    fun lookupCode(code: String, callback: (ChannelBannerState<Boolean>?) -> Any?) = checkCode(code, callback)

    fun loadCode(code: String, callback: (ChannelBannerState<Boolean>?) -> Any?) = checkCode(code, callback)

    companion object {
        @JvmField var instance: CodeViewModel? = null
    }
}
