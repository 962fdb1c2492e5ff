package com.quavovan.iqtv

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment

/** Test host: the app's navigation graph opened on the player, as the channel list opens it. */
class PlayerHost : FragmentActivity() {
    lateinit var navHost: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        navHost = NavHostFragment()
        supportFragmentManager.beginTransaction().add(container.id, navHost).setPrimaryNavigationFragment(navHost).commitNow()
        val controller = navHost.navController
        controller.graph = controller.navInflater.inflate(R.xml.nav_graph).apply { setStartDestination(R.id.playerTvMainFragment) }
    }

    val player get() = navHost.childFragmentManager.primaryNavigationFragment as PlayerTvMainFragment
}
