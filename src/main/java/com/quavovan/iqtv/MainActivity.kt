/*
 * Hosts the app's navigation and chooses the input mode at start. A device judged TV-like or not
 * touch driven is locked to sensor landscape and gets no touch controls, while every other device
 * is locked to portrait and gets the bottom navigation and buttons. The saved language preference
 * sets both the app locale and the window's layout direction through setupConfig. That runs at
 * creation and again when the preference changes while the activity is resumed.
 */
package com.quavovan.iqtv

import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.binding.MainLayoutBinding
import app.callbacks.MainActivityClickListener
import app.callbacks.MainNavDestinationListener
import app.viewmodels.AppStateHolder
import app.viewmodels.SearchLiveModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import listeners.ListenerAdapter
import java.util.Locale

class MainActivity : AppCompatActivity(),SharedPreferences.OnSharedPreferenceChangeListener  {
    lateinit var binding: MainLayoutBinding
    lateinit var navController: NavController
    @JvmField var groupsViewModel: AppStateHolder? = null
    lateinit var sharedPreferences: SharedPreferences
    lateinit var bottomNav: BottomNavigationView

    /**
     * Created once per process through the static instance, so a recreated activity gets the same
     * model and its live data.
     */
    @JvmField val searchModel = SearchLiveModel.instance ?: SearchLiveModel().also { SearchLiveModel.instance=it }

    /**
     * Assigns sharedPreferences, which the language getter reads, so it must run first. The locale
     * change is posted to the main thread, so it runs after the current callback returns, but the
     * layout direction is set at once. For example, Arabic is RTL by its locale, ku-IQ is forced
     * to RTL by name, and en stays LTR.
     */
    fun setupConfig(){
        sharedPreferences = getSharedPreferences("${packageName}_preferences", MODE_PRIVATE)
        val language  = this.language
        GlobalScope.launch(Dispatchers.Main) {
            println("setAppCompactLocale: $language")
            val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags(language)
            AppCompatDelegate.setApplicationLocales(appLocale)
        }
        window.decorView.layoutDirection = if (TextUtils.getLayoutDirectionFromLocale(Locale.forLanguageTag(language)) == View.LAYOUT_DIRECTION_RTL || language == "ku-IQ") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        println("**Oncreate Main Activity!")
        val config = applicationContext.resources.configuration
        // False only when the device lacks leanback and reports both touchscreen and faketouch, as
        // a typical phone does.
        val isTv = applicationContext.packageManager.run {
            hasSystemFeature(PackageManager.FEATURE_LEANBACK)
                    || !hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN) || !hasSystemFeature("android.hardware.faketouch")
        }

        // a D-pad device without a finger touchscreen counts as not touch driven
        val uiModeType = config.uiMode and Configuration.UI_MODE_TYPE_MASK
        // Example: a TV box that reports DPAD navigation and NOTOUCH makes the bracketed test
        // true, so isTouchScreen is false. A phone with a FINGER touchscreen fails the second
        // test, so this stays true.
        val isTouchScreen = !(config.navigation != Configuration.NAVIGATION_NONAV
                && config.touchscreen != Configuration.TOUCHSCREEN_FINGER
                && config.navigation == Configuration.NAVIGATION_DPAD
                && (config.touchscreen == Configuration.TOUCHSCREEN_NOTOUCH
                || uiModeType == Configuration.UI_MODE_TYPE_DESK
                || uiModeType == Configuration.UI_MODE_TYPE_APPLIANCE
                || uiModeType == Configuration.UI_MODE_TYPE_TELEVISION))


        val nonTouchScreen = isTv || !isTouchScreen
        requestedOrientation = if(nonTouchScreen) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT


        // Runs before super.onCreate so the locale and layout direction are in place before the
        // layout is inflated.
        setupConfig()
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        groupsViewModel = AppStateHolder.instance ?: AppStateHolder().also { AppStateHolder.instance = it }
        actionBar?.hide()
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        // The nullable binding fields are reached with safe calls, so a layout without one of
        // these views simply skips that listener.
        if(!nonTouchScreen) {
            try{
                // If the cast or setup throws, the error is only printed, and the destination
                // listener and buttons below are still wired.
                bottomNav = binding.bottomNavigation as BottomNavigationView
                NavigationUI.setupWithNavController(bottomNav, navController)
                bottomNav.setOnItemSelectedListener(ListenerAdapter(7, this))
            }catch (e:Exception){
                println(e)
            }

            navController.addOnDestinationChangedListener(MainNavDestinationListener(this))


            try {
            binding.categoryButton?.setOnClickListener(MainActivityClickListener(this, 0))
            }catch (e:Exception){}
            binding.searchButton?.setOnClickListener(MainActivityClickListener(this,2))
            binding.extendedFab?.setOnClickListener(MainActivityClickListener(this,1))
        }



        // The options come from the google_* string resources (no init provider runs before the activity).
        FirebaseApp.initializeApp(this)
        val firebaseAnalytics = Firebase.analytics
        // Passing true forces a fresh installation token. For this token and the messaging one, a
        // failed task is only printed, and nothing waits on either.
        FirebaseInstallations.getInstance().getToken(true)
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    println(task.exception)
                }
            }
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    println(task.exception)
                }
            }

    }


        /**
         * Read again on each access from the preference under the languagesKey string, so it
         * always reflects the latest saved choice.
         */
        val language: String get() {
        return sharedPreferences.getString(resources.getString(R.string.languagesKey),"")?:"en"
    }

    /**
     * Only the language key triggers a reconfiguration, and other preference changes are ignored.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if( key == resources.getString(R.string.languagesKey)){
            println("Preference value was updated to: ${this.sharedPreferences.getString(key,"")}")
            setupConfig()
        }
    }


    override fun onDestroy() {
        println("**OnDestroy MainActivity!")
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so language changes are acted on only while
        // the activity is in the foreground.
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onRestart() {
        println("**Onrestart MainActivity")
        super.onRestart()
    }

    override fun onResume() {
        println("**OnResume MainActivity")
        super.onResume()
        sharedPreferences.registerOnSharedPreferenceChangeListener(this)
    }





}
