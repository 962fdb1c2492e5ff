/*
 * Runs the view models against ApiStandInServer under Robolectric: each test starts a fresh
 * server, triggers a load and waits on the main looper for the LiveData to fill. The cases cover
 * an unreachable server, the channel and group filters, and a failing extra-channels path.
 */
package app.viewmodels

import android.os.Looper.getMainLooper
import app.di.ServiceLocator
import app.repository.ApiService
import app.repository.AppContextProvider
import app.repository.DatabaseRepository
import app.state.ChannelBannerState
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiStandInServer

/** The view models against the running stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    /** The server, and the context that the app's first screen hands the data layer. */
    @Before fun start() {
        // Cleared first so that a path failing in one test doesn't fail in the next.
        ApiStandInServer.failing.clear()
        ApiStandInServer.start()
        // Made before any view model, so DatabaseRepository can get the context from
        // AppContextProvider.get.
        AppContextProvider.getInstance(RuntimeEnvironment.getApplication())
    }
    @After fun stop() = ApiStandInServer.stop()

    /** Runs the main looper until read() gives a value. */
    private fun <T> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 10000
        while (true) {
            // Results are posted to the main looper, which Robolectric only runs when idled.
            shadowOf(getMainLooper()).idle()
            read()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            // The pause lets the IO coroutines make progress; after 10 s the check fails the test.
            Thread.sleep(10)
        }
    }

    @Test fun unreachableServerBecomesAnErrorState() {
        // Stopping the server makes every request fail to connect.
        ApiStandInServer.stop()
        var result: ChannelBannerState<Boolean>? = null
        CodeViewModel(DatabaseRepository(AppContextProvider.get(RuntimeEnvironment.getApplication()))).checkCode("1234") { result = it }
        assertEquals("Server is unreachable, Please try again later.", (await { result } as ChannelBannerState.ErrorState).message)
    }

    @Test fun channelsAndGroupsLoadAndFilter() {
        val channels = TvChannelsViewModel()
        channels.checkTvChannels("1234")
        val all = await { channels.channelsLiveData.value }
        assertEquals(ChannelBannerState.Loaded, channels.stateLiveData.value)
        assertEquals(listOf(101, 102), await { channels.extraLiveData.value }.map { it.id })
        val sports = TvChannelsViewModel.filterByGroup(2, all)
        assertEquals(listOf("Sports 1", "Sports 2"), sports.map { it.name.en })
        // "TS 2" matches "Sports 2" only if case is ignored, so the test expects a
        // case-insensitive substring match.
        assertEquals(listOf("Sports 2"), TvChannelsViewModel.filterByName("TS 2", sports).map { it.name.en })
        // No group and empty text keep all 4 channels.
        assertEquals(4, TvChannelsViewModel.filterByName("", TvChannelsViewModel.filterByGroup(null, all)).size)

        val groups = AppStateHolder()
        GlobalScope.launch(block = GroupsApiCheckCoroutine(ServiceLocator.getInstance().getApi() as ApiService, "1234", groups, null))
        val tv = await { groups.tvGroups.value }
        assertEquals(listOf("All", "News", "Sports"), tv.map { it.name.en })
        // The "All" entry leads each groups list and has a null id, which filterByGroup reads as
        // every channel.
        assertNull(tv[0].id)
        assertEquals(listOf("All", "Films", "Documentaries"), await { groups.movieGroups.value }.map { it.name.en })
        assertEquals(ChannelBannerState.Loaded, groups.groupsState.value)
    }

    @Test fun failedExtraChannelsAreTolerated() {
        ApiStandInServer.failing.add("/api/extra-channels")
        val channels = TvChannelsViewModel()
        channels.checkTvChannels("1234")
        assertEquals(4, await { channels.channelsLiveData.value }.size)
        // A failing extra list still ends in Loaded, with extraLiveData left unset.
        assertEquals(ChannelBannerState.Loaded, channels.stateLiveData.value)
        assertNull(channels.extraLiveData.value)
    }
}
