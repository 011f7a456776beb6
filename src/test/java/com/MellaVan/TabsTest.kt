/*
 * Checks the bottom navigation of DetailActivity: the tab it starts on, the fragment type each tab
 * shows, and that a tab returns the same fragment instance when visited again. It also checks the
 * About tab's texts and its menu button.
 */
package com.MellaVan

import android.view.View
import android.widget.TextView
import com.MellaVan.models.ActiveSheet
import com.MellaVan.views.AboutFragment
import com.MellaVan.views.CalendarFragment
import com.MellaVan.views.DailyCardFragment
import com.MellaVan.views.MantraFragment
import com.MellaVan.views.ReadingsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class TabsTest : AppTest() {
    /** J5: Daily card shows first; each tab shows its own fragment, the same instance on return. */
    @Test
    fun eachTabShowsItsFragmentAndKeepsIt() {
        val detail = launchDetail()
        val nav = detail.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        assertEquals(R.id.dailycard, nav.selectedItemId)
        val first = detail.supportFragmentManager.findFragmentById(R.id.flFragment)
        assertTrue(first is DailyCardFragment)
        // mapOf keeps insertion order, so the tabs are visited info, readings, dailycard, mantra,
        // calendar.
        val tabs = mapOf(R.id.info to AboutFragment::class.java, R.id.readings to ReadingsFragment::class.java,
            R.id.dailycard to DailyCardFragment::class.java, R.id.mantra to MantraFragment::class.java,
            R.id.calendar to CalendarFragment::class.java)
        val seen = tabs.mapValues { (tab, type) ->
            detail.tab(tab).also { assertEquals(type, it.javaClass); assertTrue(it.view!!.isShown) }
        }
        // The daily card fragment shown at start must be the same instance shown on returning to
        // that tab.
        assertSame(first, seen[R.id.dailycard])
        // Visiting the tabs in reverse order must give back each instance seen before.
        tabs.keys.reversed().forEach { assertSame(seen[it], detail.tab(it)) }
    }

    /** J16: About shows its texts; its menu button opens the menu overlay. */
    @Test
    fun aboutShowsItsTextsAndMenuOpensMenu() {
        val view = launchDetail().tab(R.id.info).view!!
        mapOf(R.id.textView to R.string.about, R.id.infoNavText to R.string.navigate_your_life_text,
            R.id.textViewImpInfoDesc to R.string.important_info_longtext,
            R.id.textViewMeetKadyDesc to R.string.meet_kady_longtext, R.id.textViewDisc to R.string.only_listen_text)
            .forEach { (id, text) ->
                val tv = view.findViewById<TextView>(id)
                // The text is compared as a String against the resource, so any styling on the
                // view does not matter.
                assertEquals(app.getString(text), tv.text.toString())
                assertEquals(View.VISIBLE, tv.visibility)
            }
        view.findViewById<View>(R.id.menuBtn).performClick()
        openOverlay(ActiveSheet.MENU)
    }
}
