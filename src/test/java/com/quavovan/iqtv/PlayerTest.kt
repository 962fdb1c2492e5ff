/*
 * Drives PlayerTvMainFragment, its inner VideoPlayerFragment and the separate PlayerActivity, with
 * ExoPlayer reading ApiStandInServer's stream paths. Most tests reach the player by storing a
 * code, a channel id and the player screen before launch, so start-up resumes there; one test taps
 * the list instead. Input goes in as real key and touch events. Effects are read from the shared
 * SelectedTvViewModel selection, the bindings' views and the request log. Timed behaviour, such as
 * the 3 s number entry, the footer and the banner loop, is driven by advancing the main looper's
 * clock.
 */
package com.quavovan.iqtv

import android.app.Activity
import android.graphics.Color
import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.state.ChannelBannerState
import app.viewmodels.CodeViewModel
import app.viewmodels.SelectedTvViewModel
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.dash.manifest.DashManifest
import com.google.android.exoplayer2.source.hls.HlsManifest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiStandInServer
import java.time.Duration

/** The player screen and PlayerActivity against the stand-in server: playing, keys, touch, Back and the banner. */
@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    @Before fun start() {
        ApiStandInServer.failing.clear()
        ApiStandInServer.start()
    }

    /** Lets the screen's pending layout run before the next test's start ends this activity. */
    @After fun stop() {
        shadowOf(getMainLooper()).idle()
        ApiStandInServer.stop()
    }

    /** Runs the main looper, the clock going on (ExoPlayer's retries wait on it), until read() gives a value. */
    private fun <T> await(read: () -> T?): T {
        // The 15 s bound is wall time, while each pass moves the looper clock 50 ms, so delays
        // measured on that clock run out even when little real time passes.
        val end = System.currentTimeMillis() + 15000
        while (true) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
            // A non-null value ends the wait and is returned, so callers pass lookups that stay
            // null until ready.
            read()?.let { return it }
            // check throws IllegalStateException with "timed out" once the bound passes.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** The app started with channel [id] and the player stored as the last screen: the start resumes the player there. */
    private fun openPlayer(id: Int, tv: Boolean = false): FragmentActivity {
        StartApp.freshDevice(tv)
        // The id is stored as text, the same form as the "2" the app saves in
        // playsEachChannelWithTheSourceItsUrlCallsFor.
        StartApp.store("1234", id.toString(), "playerActivity")
        return StartApp.launch().also { assertTrue(StartApp.leftStart(it)) }
    }

    /**
     * The player is the nav host's primary fragment; the cast throws if another destination is
     * showing.
     */
    private fun player(activity: FragmentActivity) = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment as PlayerTvMainFragment

    /**
     * Zero-based index of the playing channel: selection 1 is the channel numbered 2, as the typed
     * 2 below shows.
     */
    private val selection get() = SelectedTvViewModel.instance!!.selection.value

    private fun press(activity: Activity, code: Int) {
        // A full press, down then up; idling afterwards runs whatever the handlers posted before
        // the caller asserts.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        shadowOf(getMainLooper()).idle()
    }

    /**
     * VideoPlayerFragment sits in the player's fragmentPlayer container.
     */
    private fun video(activity: FragmentActivity) = player(activity).childFragmentManager.findFragmentById(R.id.fragmentPlayer) as VideoPlayerFragment

    /** The manifest of the played source, once it is loaded. */
    private fun manifest(video: VideoPlayerFragment): Any = await { video.player!!.currentManifest }

    @Test fun playsEachChannelWithTheSourceItsUrlCallsFor() {
        StartApp.freshDevice(false)
        val host = StartApp.launch()
        assertTrue(StartApp.leftStart(host))
        // a tap on the second channel of the list opens the player on it
        val list = host.findViewById<RecyclerView>(R.id.tvChannelsRecycler)!!
        // Position 1 is the second channel, numbered 2 in the footer.
        await { list.findViewHolderForAdapterPosition(1) }.itemView.performClick()
        await { player(host).view }
        val video = video(host)
        val footer = video.binding.channelFooter
        assertEquals("2", footer.titleText.text.toString())
        assertEquals("News Two", footer.subtitleText.text.toString())
        assertEquals(View.VISIBLE, footer.rootLayout.visibility)
        // News Two is a plain .ts file: progressive, the file itself is fetched and its container read
        // (the stand-in's file is no real stream)
        assertEquals(PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED, await { video.player!!.playerError }.errorCode)
        assertTrue("/streams/segment0.ts" in ApiStandInServer.requests)
        assertFalse("/streams/live.m3u8" in ApiStandInServer.requests)
        // the last channel's id and the player screen are saved for the next start
        val code = CodeViewModel.instance!!
        // observeForever gives savedCodeInfo an active observer, so any work it starts when it
        // becomes active runs while codeResponse is polled.
        code.savedCodeInfo.observeForever { }
        // The wait ends only when the saved response names channel "2" and the player screen.
        await { code.codeResponse.value?.takeIf { it.channelId == "2" && it.activationId == "playerActivity" } }

        // UP: Sports 1, an .m3u8 playlist: HLS
        press(host, KeyEvent.KEYCODE_DPAD_UP)
        assertEquals("Sports 1", footer.subtitleText.text.toString())
        assertTrue(manifest(video) is HlsManifest)
        assertTrue("/streams/live.m3u8" in ApiStandInServer.requests)

        // an .mpd URL: DASH
        val selected = SelectedTvViewModel.instance!!.selectedChannel
        // A copy that changes only the URL makes the player load a new source, and the .mpd ending
        // selects DASH.
        selected.value = selected.value!!.copy(url = "http://127.0.0.1:8089/streams/live.mpd")
        assertTrue(manifest(video) is DashManifest)
        assertTrue("/streams/live.mpd" in ApiStandInServer.requests)
        // the footer hides 3 s after the last play
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.GONE, footer.rootLayout.visibility)
    }

    @Test fun playerStatesAndErrorsShowOnScreen() {
        // The playlist path answers with an error, so the HLS source of channel 1 fails.
        ApiStandInServer.failing.add("/streams/live.m3u8")
        val video = video(openPlayer(1))
        val message = video.binding.errorText
        val spinner = video.binding.loadingProgress
        // the playlist's HTTP 500 reaches the screen
        assertEquals("Playback Source error ", await { message.text.toString().ifEmpty { null } })
        assertEquals(View.VISIBLE, message.visibility)
        assertEquals(View.INVISIBLE, spinner.visibility)
        // buffering shows the spinner and clears the message; ready hides the spinner (no decoder gets there here)
        video.videoListener.onPlaybackStateChanged(Player.STATE_BUFFERING)
        assertEquals(View.VISIBLE, spinner.visibility)
        assertEquals(View.INVISIBLE, message.visibility)
        video.videoListener.onPlaybackStateChanged(Player.STATE_READY)
        assertEquals(View.INVISIBLE, spinner.visibility)
    }

    @Test fun keysSwipesAndBack() {
        // Channel id 4 starts on the last of the four, index 3.
        val host = openPlayer(4, tv = true)
        val player = player(host)
        // UP and DOWN wrap around the four channels
        press(host, KeyEvent.KEYCODE_DPAD_UP)
        // UP from index 3 wraps to 0, and DOWN from 0 wraps back to 3.
        assertEquals(0, selection)
        press(host, KeyEvent.KEYCODE_DPAD_DOWN)
        assertEquals(3, selection)
        // a typed number shows in the bar and is played 3 s later; past the count it is red; it and 0 change nothing
        val bar = player.binding.includedBinding
        press(host, KeyEvent.KEYCODE_2)
        // White marks a typed number within the channel count.
        assertEquals("2", bar.channelNumberText.text.toString())
        assertEquals(Color.WHITE, bar.channelNumberText.currentTextColor)
        assertEquals(View.VISIBLE, bar.rootLayout.visibility)
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Three seconds after the typed 2, index 1 plays and the bar hides.
        assertEquals(1, selection)
        assertEquals(View.GONE, bar.rootLayout.visibility)
        for (digit in listOf(KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_0)) {
            press(host, digit)
            // Only 9 turns red; for both digits the selection is still 1 after the wait.
            assertEquals(digit == KeyEvent.KEYCODE_9, bar.channelNumberText.currentTextColor == Color.RED)
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3))
            assertEquals(1, selection)
        }
        // a quick swipe up plays the next channel
        val screen = player.binding.fragmentContainer
        val now = SystemClock.uptimeMillis()
        // Down at y 500 and up at y 380 after 50 ms: a 120 px upward move, quick enough to count
        // as a swipe, taking index 1 to 2.
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100f, 500f, 0))
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100f, 380f, 0))
        assertEquals(2, selection)
        // OK opens the channel grid; Back closes it, then leaves the player for the channel pages
        press(host, KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals(View.VISIBLE, player.binding.leftPanel.visibility)
        // The first Back only closes the open grid; the second leaves the player.
        host.onBackPressedDispatcher.onBackPressed()
        assertEquals(View.GONE, player.binding.leftPanel.visibility)
        host.onBackPressedDispatcher.onBackPressed()
        assertEquals(R.id.inTvViewPagerFargment, StartApp.destination(host))
    }

    /** Runs the main looper until 11 s after begun: a banner loop begun then would have marked its banner as loading. */
    private fun pastFirstCycle(begun: Long) = StartApp.pause(begun + 11000 - System.currentTimeMillis())

    @Test fun bannerShowsTheServersImageAndHidesOnError() {
        val begun = System.currentTimeMillis()
        val host = openPlayer(1)
        val player = player(host)
        val banner = player.binding.logoImage
        // A drawable alone is not enough; the banner must also be visible.
        await { banner.drawable?.takeIf { banner.visibility == View.VISIBLE } }
        // The shown image came after a request to /api/sponsors.
        assertTrue("/api/sponsors" in ApiStandInServer.requests)
        // From here /api/banners fails, so the next requestBanner ends in ErrorState.
        ApiStandInServer.failing.add("/api/banners")
        val banners = player.channelSearchViewModel
        banners.requestBanner()
        await { banners.banners.value as? ChannelBannerState.ErrorState }
        assertEquals(View.GONE, banner.visibility)
        // leaving the player ends its banner loop
        repeat(2) {
            // Back is sent only while the player is still the destination, up to twice, and the
            // looper runs after each so navigation completes.
            if (StartApp.destination(host) == R.id.playerTvMainFragment) host.onBackPressedDispatcher.onBackPressed()
            shadowOf(getMainLooper()).idle()
        }
        // On a phone, leaving the player lands on tvChannelsFragment.
        assertEquals(R.id.tvChannelsFragment, StartApp.destination(host))
        pastFirstCycle(begun)
        // A loop still running would have moved the state off ErrorState by now, so it must still
        // hold.
        assertTrue(banners.banners.value is ChannelBannerState.ErrorState)
    }

    @Test fun playerActivityHandlesTheSameKeys() {
        StartApp.freshDevice(false)
        assertTrue(StartApp.leftStart(StartApp.launch()))
        // the app's channels, the first picked as a tap on the list picks it; nothing in the app starts this activity
        SelectedTvViewModel.instance!!.selectedIndex.value = 0
        val begun = System.currentTimeMillis()
        // setup takes the activity through create, start and resume until it is visible.
        val controller = Robolectric.buildActivity(PlayerActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(getMainLooper()).idle()
        press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        // DOWN from 0 wraps to 3 and UP wraps back to 0, the same as on the player screen.
        assertEquals(3, selection)
        press(activity, KeyEvent.KEYCODE_DPAD_UP)
        assertEquals(0, selection)
        press(activity, KeyEvent.KEYCODE_2)
        assertEquals("2", activity.binding.channelNumberBar.channelNumberText.text.toString())
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(1, selection)
        // 0 is no channel
        press(activity, KeyEvent.KEYCODE_0)
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(1, selection)
        press(activity, KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals(View.VISIBLE, activity.binding.tvChannelsDialog.visibility)
        // RIGHT pages the open grid, which shows the playing channel (1), by its four children less two
        press(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
        // From the playing index 1, a page of 4 − 2 = 2 rows lands on 3.
        await { activity.binding.tvChannelsVerticalGrid.selectedPosition.takeIf { it == 3 } }
        // and shows the banner too
        await { activity.binding.logoImage.drawable?.takeIf { activity.binding.logoImage.visibility == View.VISIBLE } }
        // closing the activity ends its banner loop
        controller.pause().stop().destroy()
        pastFirstCycle(begun)
        // BannerSuccess still holding after the first cycle shows the loop ended with the
        // activity.
        assertTrue(activity.viewModel.banners.value is ChannelBannerState.BannerSuccess)
    }
}
