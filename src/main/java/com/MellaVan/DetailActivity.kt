/*
 * Shows a bottom navigation bar and swaps one of five fragments into the single flFragment
 * container as items are picked. Each fragment is made once per onCreate and reused, so picking an
 * item again puts back the same instance; the daily card is shown first.
 */
package com.MellaVan

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.MellaVan.views.AboutFragment
import com.MellaVan.views.CalendarFragment
import com.MellaVan.views.DailyCardFragment
import com.MellaVan.views.MantraFragment
import com.MellaVan.views.ReadingsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

class DetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail)
        window.statusBarColor = Color.BLACK
        val bottomNavigationView: BottomNavigationView = findViewById(R.id.bottomNavigationView)
        // necessary to preserve bottom nav icons own colors
        bottomNavigationView.itemIconTintList = null
        val aboutF = AboutFragment()
        val readingsF = ReadingsFragment()
        val dailycardF = DailyCardFragment()
        val mantraF = MantraFragment()
        val calendarF = CalendarFragment()

        // Fills the container before any item is picked.
        setCurrentFragment(dailycardF)

        // The click runs before the listener below is set, so it cannot start a second replace of
        // the daily card.
        val placeholder = bottomNavigationView.findViewById<View>(R.id.dailycard)
        placeholder.performClick()

        @Suppress("DEPRECATION")
        bottomNavigationView.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.info -> setCurrentFragment(aboutF)
                R.id.readings -> setCurrentFragment(readingsF)
                R.id.dailycard -> setCurrentFragment(dailycardF)
                R.id.mantra -> setCurrentFragment(mantraF)
                R.id.calendar -> setCurrentFragment(calendarF)
            }
            // Returning true for every id, matched or not, lets the picked item show as selected.
            true
        }
    }

    /**
     * Replace drops whatever the container holds and adds the given fragment; commit schedules the
     * change rather than running it at once.
     */
    private fun setCurrentFragment(fragment: Fragment): FragmentTransaction =
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.flFragment, fragment)
            commit()
        }
}
