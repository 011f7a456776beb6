/*
 * Tests the start screen, MainActivity: what startup sets up, the breathing intro, the skip
 * button, the shuffle button and the launch with the intro turned off. The tests share
 * MainActivity's views and the Card and Settings singletons.
 */
package com.MellaVan

import android.Manifest
import android.view.View
import android.widget.TextView
import com.MellaVan.models.Card
import com.MellaVan.models.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

class StartTest : AppTest() {
    /** J1: the start loads the cards, sets up unpaid billing, asks for notifications, runs the intro. */
    @Test
    fun launchRunsTheIntro() {
        ShadowChoreographer.setPaused(true)     // animation frames follow the looper's clock
        val main = launchMain()
        // Eight cards are expected from the server's data, with card "0" drawn by c1.
        assertEquals(8, Card.getInstance().results.size)
        assertEquals(R.drawable.c1, Card.getInstance().map["0"])
        assertNotNull(Settings.getInstance().billing)
        assertFalse(Settings.getInstance().premUser)
        assertTrue(shadowOf(main).lastRequestedPermission.requestedPermissions
            .contains(Manifest.permission.POST_NOTIFICATIONS))

        val text = main.findViewById<TextView>(R.id.wcadjtxt)
        val shuffle = main.findViewById<View>(R.id.shuffleBtn)
        val seen = mutableListOf<String>()
        // The animations follow the looper's clock and the count a real timer, so both move on
        // together until the intro ends.
        var steps = 0
        // Each step idles 20 ms and sleeps 20 ms, and the cap of 2000 steps ends a stuck intro
        // after about 80 s.
        while (shuffle.visibility != View.VISIBLE && steps++ < 2000) {
            idle(20)
            // A text is recorded only when it changes, so each countdown line appears once.
            text.text.toString().let { if (seen.lastOrNull() != it) seen.add(it) }
            Thread.sleep(20)
        }
        // drop(1) removes the text shown before the countdown starts, so the expected list begins
        // at the first "Breathe in" line.
        assertEquals((1..4).map { "Breathe in...\n$it" } + (4 downTo 1).map { "Breathe out...\n$it" } +
            listOf(main.getString(R.string.what_are_you_seeking), main.getString(R.string.set_your_intention)),
            seen.drop(1))
        assertEquals(View.VISIBLE, shuffle.visibility)
    }

    /** J2: skip stops the intro and shows the intention and the shuffle button. */
    @Test
    fun skipEndsTheIntro() {
        val main = launchMain()
        main.findViewById<View>(R.id.skipButton).performClick()
        // 20 seconds of idle let every timer the intro left pending run out.
        idle(20_000)
        assertEquals(main.getString(R.string.set_your_intention), main.findViewById<TextView>(R.id.wcadjtxt).text)
        assertEquals(View.INVISIBLE, main.findViewById<View>(R.id.skipButton).visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.shuffleBtn).visibility)
    }

    /** J3: the shuffle button opens the tabs and closes the start screen. */
    @Test
    fun shuffleEntersTheApp() {
        val main = launchMain()
        main.findViewById<View>(R.id.shuffleBtn).performClick()
        assertEquals(DetailActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(main.isFinishing)
    }

    /** J4: with the intro turned off the start goes straight on to the tabs. */
    @Test
    fun introOffGoesStraightToTheTabs() {
        launchMain()
        // In this test, setting appIntro to true is what makes the next launch skip the intro.
        Settings.getInstance().appIntro = true
        // A second MainActivity is built after the flag is set; the first launch only put the
        // singletons in place.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(DetailActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(again.isFinishing)
    }
}
