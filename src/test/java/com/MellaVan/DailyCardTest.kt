/*
 * Drives the Daily card tab of DetailActivity. Tapping the deck picks a random card after the
 * shuffle animation, and a long press flips it and opens the card overlay. The reshuffle button
 * resets the deck, or opens Premium for unpaid users. State is read back from the Card and
 * Settings singletons, from view visibility and rotation, and from the stored dailyCardTime, whose
 * age decides whether a pick still holds.
 */
package com.MellaVan

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.MellaVan.models.ActiveSheet
import com.MellaVan.models.Card
import com.MellaVan.models.Settings
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class DailyCardTest : AppTest() {
    private lateinit var tab: DetailActivity
    private val card get() = Card.getInstance()
    private val settings get() = Settings.getInstance()
    private fun <T : View> v(id: Int): T = tab.findViewById(id)
    private fun c1() = v<ImageView>(R.id.imageView4)
    private fun cardM() = v<ImageView>(R.id.cardM)
    private fun text() = v<TextView>(R.id.instrText).text.toString()
    private fun shown(id: Int) = v<View>(id).visibility == View.VISIBLE
    /**
     * The resource id the card face was created from, or null when no face has been set.
     */
    private fun face() = cardM().drawable?.let { shadowOf(it).createdFromResId }

    /** Opens the tabs (Daily card first). */
    private fun openDaily() { tab = launchDetail(); idle() }

    /** Taps the deck and waits for the pick; returns dailyCard. */
    private fun shuffle(): Int? { c1().performClick(); idle(2000); return card.dailyCard }

    /** Taps [id] and opens the overlay it chose, which must be [sheet]. */
    private fun tapOpens(id: Int, sheet: ActiveSheet) {
        // The tap never chooses SHARE, so the check in openOverlay proves the tap itself stored
        // the sheet.
        settings.currOverlay = ActiveSheet.SHARE
        v<View>(id).performClick()
        openOverlay(sheet)
    }

    private fun assertDeckReset() {
        assertFalse(settings.isShuffled)
        assertEquals(tab.getString(R.string.shuffleTxt), text())
        assertFalse(shown(R.id.reShuffleButton) || shown(R.id.reShuffleTxt))
        listOf(R.id.imageView4, R.id.card2, R.id.card3, R.id.card4, R.id.card5).forEach { assertTrue(shown(it)) }
    }

    @Test
    fun j6_tapShufflesThenShowsTheFaceOfARandomCard() {
        openDaily()
        c1().performClick()
        assertFalse(shown(R.id.imageView4))          // the top card flies off
        assertTrue(c1().animation != null && v<View>(R.id.card2).animation != null)
        // 2000 ms of looper time covers the shuffle animation, after which the pick and the face
        // are set.
        idle(2000)
        val id = card.dailyCard!!
        assertTrue(id in 0 until card.results.size)
        assertEquals(card.map[id.toString()], face())
        assertTrue(shown(R.id.imageView4) && shown(R.id.reShuffleButton) && shown(R.id.reShuffleTxt))
        assertEquals(tab.getString(R.string.shuffledTxt), text())
        assertTrue(settings.isShuffled)
        val time = PreferenceManager.getDefaultSharedPreferences(app).getLong("dailyCardTime", 0)
        // dailyCardTime is in epoch seconds; a gap under 60 s shows that this shuffle wrote it.
        assertTrue(Instant.now().epochSecond - time < 60)
    }

    @Test
    fun j6_oneResultOrNoneKeeps99AndNoFace() {
        openDaily()
        // Only the first result is kept; with one card, or none below, the pick stays 99 and no
        // face is drawn.
        card.results.subList(1, card.results.size).clear()
        assertEquals(99, shuffle())
        assertNull(cardM().drawable)
        assertTrue(settings.isShuffled)
        c1().performLongClick()                     // 99 counts as not shuffled
        assertEquals("Shuffle again for new Daily Card!", ShadowToast.getTextOfLatestToast())
        assertDeckReset()
        card.results.clear()
        assertEquals(99, shuffle())
        assertNull(cardM().drawable)
    }

    @Test
    fun j6_twoResultsPickEachIndex() {
        openDaily()
        buyPremium()
        card.results.subList(2, card.results.size).clear()
        // Premium makes reshuffle reset the deck rather than open Premium. If the picks were
        // uniform, 24 of them would miss an index with chance 2·2⁻²⁴, about 1 in 8 million.
        val seen = (1..24).map { shuffle().also { v<View>(R.id.reShuffleButton).performClick() } }.toSet()
        assertEquals(setOf(0, 1), seen)
    }

    @Test
    fun j7_longPressAfterShuffleFlipsAndOpensTheCard() {
        openDaily()
        val id = shuffle()
        settings.currOverlay = ActiveSheet.SHARE
        c1().performLongClick()
        idle(5000)                                   // shake 3300 ms, two quarter turns 1000 ms
        // The deck card ends edge-on at 90° and the face at 0°, turned toward the viewer.
        assertEquals(90f, c1().rotationY)
        assertEquals(0f, cardM().rotationY)
        assertTrue(settings.isFlipped)
        assertEquals(id.toString(), card.selCard)
        openOverlay(ActiveSheet.CARD)
    }

    @Test
    fun j8_longPressBeforeShuffleToastsAndResets() {
        openDaily()
        settings.currOverlay = ActiveSheet.SHARE
        // performLongClick returns true only when a listener consumed the press.
        assertTrue(c1().performLongClick())
        idle(5000)
        assertEquals("Shuffle again for new Daily Card!", ShadowToast.getTextOfLatestToast())
        assertDeckReset()
        assertFalse(settings.isFlipped)
        assertEquals(ActiveSheet.SHARE, settings.currOverlay)   // no card overlay
    }

    @Test
    fun j9_premiumReshuffleUnflipsAndResetsTheDeck() {
        openDaily()
        buyPremium()
        shuffle()
        c1().performLongClick()
        idle(5000)
        // Takes the card overlay's Intent, started by the flip, off the queue of started
        // activities.
        nextStarted()
        v<View>(R.id.reShuffleButton).performClick()
        // 1100 ms covers the unflip; the rotations return to 0° for the deck card and −90° for the
        // face.
        idle(1100)
        assertDeckReset()
        assertFalse(settings.isFlipped)
        assertEquals(0f, c1().rotationY)
        assertEquals(-90f, cardM().rotationY)
        assertTrue(shuffle() in 0 until card.results.size)   // the deck shuffles anew
    }

    @Test
    fun j9_unpaidReshuffleOpensPremium() {
        openDaily()
        shuffle()
        tapOpens(R.id.reShuffleButton, ActiveSheet.PREMIUM)
        assertTrue(settings.isShuffled)
    }

    @Test
    fun j10_reopenedWithin24hShowsThePickedCard() {
        openDaily()
        val id = shuffle()
        // 85,800 s is 23 h 50 min, ten minutes short of the 86,400 s in a day.
        PreferenceManager.getDefaultSharedPreferences(app).edit()   // 23 h 50 min ago
            .putLong("dailyCardTime", Instant.now().epochSecond - 85_800).commit()
        openDaily()
        assertEquals(id, card.dailyCard)
        assertEquals(card.map[id.toString()], face())
        assertTrue(shown(R.id.imageView4) && shown(R.id.reShuffleButton) && shown(R.id.reShuffleTxt))
        // When reopened with a live pick, the rest of the deck stays hidden.
        assertFalse(shown(R.id.card2))
        assertEquals(tab.getString(R.string.shuffledTxt), text())
    }

    @Test
    fun j10_after24hDailyCardReads99AndTheDeckResets() {
        openDaily()
        shuffle()
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putLong("dailyCardTime", Instant.now().epochSecond - 86_401).commit()
        // 86,401 s is one second past 24 h. dailyCard already reads 99 before any screen is
        // reopened, so the age is checked when the value is read.
        assertEquals(99, card.dailyCard)
        openDaily()
        assertDeckReset()
        assertNull(cardM().drawable)
    }

    @Test
    fun menuButtonOpensMenu() {
        openDaily()
        tapOpens(R.id.menuBtn, ActiveSheet.MENU)
    }

    @Test
    fun upgradeButtonOpensPremiumAndIsHiddenForPremium() {
        openDaily()
        tapOpens(R.id.upgradeToPremButton, ActiveSheet.PREMIUM)
        buyPremium()
        // A fresh DetailActivity is opened so that the button's visibility is set with premium
        // already bought.
        openDaily()
        assertFalse(shown(R.id.upgradeToPremButton))
    }
}
