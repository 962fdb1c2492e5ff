/*
 * Launches the app with the StartApp helpers under Robolectric, reaches the settings and About
 * screens, and checks them against ApiStandInServer, which each test starts and stops. start
 * launches on a phone or a TV and waits for the start-up chain to leave its first screen. open
 * starts on a phone and navigates to a destination, and shown returns the nav host's primary
 * fragment. preferences digs the PreferencesFragment out of the settings screen. Each test changes
 * a preference or presses a button, then checks the layout direction, the next launch's
 * destination, text loaded from the server or the intent started.
 */
package com.quavovan.iqtv.settings

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper.getMainLooper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.preference.ListPreference
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreferenceCompat
import app.ui.ConfirmDialog
import app.viewmodels.SharedViewModel
import com.quavovan.iqtv.AboutFragment
import com.quavovan.iqtv.R
import com.quavovan.iqtv.StartApp.destination
import com.quavovan.iqtv.StartApp.freshDevice
import com.quavovan.iqtv.StartApp.launch
import com.quavovan.iqtv.StartApp.leftStart
import com.quavovan.iqtv.StartApp.navController
import com.quavovan.iqtv.StartApp.settle
import com.quavovan.iqtv.StartApp.store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiStandInServer

/** Settings (language, resume) and About (server settings, social links), reached in the running app. */
@RunWith(RobolectricTestRunner::class)
class SettingsAboutTest {
    @Before fun startServer() = ApiStandInServer.start()
    @After fun stopServer() {
        ApiStandInServer.stop()
        // SharedViewModel.instance is static, so it is nulled after each test and the next launch
        // does not find the one this test left.
        SharedViewModel.instance = null
    }

    private lateinit var activity: FragmentActivity

    /** Starts the app on a phone or a TV and lets the start-up chain leave mainFragment. */
    private fun start(tv: Boolean = false) {
        freshDevice(tv)
        activity = launch()
        assertTrue(leftStart(activity))
    }

    /**
     * Both !! throw if the nav host or its shown fragment is missing, failing the test at once.
     */
    private fun shown(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!

    /** On the phone, the bottom bar's destination. */
    private fun open(destination: Int): Fragment {
        // This is always a phone launch, since start's tv defaults to false.
        start()
        navController(activity).navigate(destination)
        // Idling lets the navigation's fragment transaction run, so shown returns the new screen.
        shadowOf(getMainLooper()).idle()
        return shown()
    }

    private fun preferences() = open(R.id.settingsFragment).childFragmentManager
        .findFragmentById(R.id.preferencesFragment) as PreferencesFragment

    @Test fun settingsListsBothAndLanguageSetsDirection() {
        val preferences = preferences()
        // Two rows are expected, one for each preference this class reads.
        assertEquals(2, preferences.listView.adapter!!.itemCount)
        val language = preferences.findPreference<ListPreference>(activity.getString(R.string.languagesKey))!!
        // Arabic comes first, then English, so the second step proves the direction also switches
        // back to left-to-right.
        for ((value, direction) in listOf("ar" to View.LAYOUT_DIRECTION_RTL, "en" to View.LAYOUT_DIRECTION_LTR)) {
            language.value = value
            shadowOf(getMainLooper()).idle()
            // The language value is the failure message.
            assertEquals(value, direction, activity.window.decorView.layoutDirection)
        }
    }

    @Test fun resumeSwitchOffStartsOnTheChannelList() {
        val resume = preferences().findPreference<SwitchPreferenceCompat>(activity.getString(R.string.resume_state_switch_key))!!
        assertTrue(resume.isChecked)
        // The switch is turned off before a player screen and channel are stored, so the relaunch
        // that follows must ignore them and open the channel list.
        resume.isChecked = false
        store("1234", "3", "playerActivity")
        val again = launch()
        assertTrue(leftStart(again))
        assertEquals(R.id.tvChannelsFragment, destination(again))
    }

    @Test fun aboutShowsServerSettingsInEnglishOnTv() {
        start(tv = true)
        SharedViewModel.instance!!.selectedIndex.value = 3 // the side menu's About page
        shadowOf(getMainLooper()).idle()
        val about = shown().childFragmentManager.findFragmentById(R.id.pageContainer) as AboutFragment
        // settle polls until the server's settings have reached the fragment, and the text checks
        // run only after that.
        assertTrue(settle { about.settings != null })
        assertEquals("About us", about.binding.aboutTitle!!.text.toString())
        assertEquals("Sample about text.", about.binding.aboutText!!.text.toString())
        assertTrue(about.binding.addressText!!.text.startsWith("Address: 1 Sample Street\nPhone: +000 000 0000"))
    }

    @Test fun aboutShowsServerSettingsInArabicOnPhone() {
        val app = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so Arabic is stored before open launches the app; on a
        // phone the Mob views carry the texts.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(app.getString(R.string.languagesKey), "ar").commit()
        val about = open(R.id.aboutFragment) as AboutFragment
        assertTrue(settle { about.settings != null })
        assertEquals("من نحن", about.binding.aboutTitleMob!!.text.toString())
        assertEquals("نص تجريبي", about.binding.aboutTextMob!!.text.toString())
        assertTrue(about.binding.contactMessage.text.startsWith("Address: 1 Sample Street"))
    }

    @Test fun socialButtonsAskThenOpenTheirLinks() {
        val binding = (open(R.id.aboutFragment) as AboutFragment).binding
        binding.telegramButton.performClick()
        // shownDialog holds the dialog that the click opened.
        val dialog = ConfirmDialog.shownDialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.cancelDialogBtn).performClick()
        assertFalse(dialog.isShowing)
        // Cancelling started no activity.
        assertNull(shadowOf(activity).nextStartedActivity)
        binding.telegramButton.performClick()
        // shownDialog is read again, so the confirm click reaches whichever dialog the second
        // click opened.
        ConfirmDialog.shownDialog.findViewById<View>(R.id.confirmationDialogBtn).performClick()
        assertFalse(ConfirmDialog.shownDialog.isShowing)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("https://chat.example/sample_channel"), intent.data)

        // No app takes fb://, a browser takes the page: Facebook's button falls back to the web link.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://social.example/sample-page"))
        shadowOf(activity.packageManager).addResolveInfoForIntent(web,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        binding.facebookButton.performClick()
        ConfirmDialog.shownDialog.findViewById<View>(R.id.confirmationDialogBtn).performClick()
        assertEquals(web.data, shadowOf(activity).nextStartedActivity.data)
    }
}
