/*
 * Drives the readings tab of DetailActivity: the card carousel, the flip-all button, the daily
 * card button and the menu and upgrade buttons. Each test checks its results against the shared
 * Card and Settings singletons. Most tests first check the unpaid behaviour, then call buyPremium
 * and check the paid behaviour, so the order of steps inside a test matters.
 */
package com.MellaVan

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.MellaVan.models.ActiveSheet
import com.MellaVan.models.Card
import com.MellaVan.models.Settings
import com.MellaVan.ui.CardsHorizontalAdapter
import com.MellaVan.ui.CardsHorizontalRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ReadingsTest : AppTest() {
    /**
     * A getter, so every use reads Card.getInstance().results as it is at that moment rather than
     * a list captured when the test object was built.
     */
    private val cards get() = Card.getInstance().results


    /**
     * The rvCard view is a CardsHorizontalRecyclerView; the RecyclerView that holds the cards is
     * its rvCardH, which must be non-null here.
     */
    private fun View.carousel(): RecyclerView = findViewById<CardsHorizontalRecyclerView>(R.id.rvCard).rvCardH!!

    /** The holder of the card at [pos], scrolled into view. */
    private fun RecyclerView.holder(pos: Int): CardsHorizontalAdapter.CardViewHolder {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, and the
        // cast below would then fail. So the card is scrolled to and the looper idled before the
        // lookup.
        scrollToPosition(pos)
        idle()
        return findViewHolderForAdapterPosition(pos) as CardsHorizontalAdapter.CardViewHolder
    }

    /**
     * Robolectric's drawable shadow records the resource id a drawable was loaded from, so images
     * can be compared by resource id.
     */
    private fun ImageView.resId() = shadowOf(drawable).createdFromResId

    /** J11: each card of Card.results shows its face; a tap selects it and opens it when premium, else premium. */
    @Test
    fun carouselShowsEveryCardAndTapOpensItForPremium() {
        val view = launchDetail().tab(R.id.readings).view!!
        val rv = view.carousel()
        val heard = mutableListOf<String>()
        view.findViewById<CardsHorizontalRecyclerView>(R.id.rvCard).apply {
            // Both listeners append to the same list, so the check at the end proves both the
            // order of the events and the card id each one carried.
            itemSelected = { heard += "tap " + it.id }
            longClickPressListener = { heard += "hold " + it.id }
        }
        assertEquals(cards.size, rv.adapter!!.itemCount)
        cards.forEachIndexed { i, card ->
            val vh = rv.holder(i)
            // Card.map is expected to map a card id to the drawable of its face.
            assertEquals(Card.getInstance().map[card.id], vh.ivCardFront.resId())
            assertEquals(R.drawable.deckfront, vh.ivCardBackground.resId())
        }
        // Unpaid, a tap on a card must open the premium overlay instead of the card.
        rv.holder(3).itemView.performClick()
        openOverlay(ActiveSheet.PREMIUM)
        rv.holder(4).itemView.performLongClick()
        assertEquals(listOf("tap " + cards[3].id, "hold " + cards[4].id), heard)
        // After the purchase the same kind of tap must open the card sheet and store the card's id
        // in selCard.
        buyPremium()
        rv.holder(5).itemView.performClick()
        openOverlay(ActiveSheet.CARD)
        assertEquals(cards[5].id, Card.getInstance().selCard)
    }

    /** J12: premium turns every card face up; unpaid opens the premium overlay instead. */
    @Test
    fun flipAllIsPremiumOnly() {
        val detail = launchDetail()
        // The readings tab is looked up again on every call, and 2000 ms of idle follow the click
        // so the flip can finish before anything is checked.
        val flip = { detail.tab(R.id.readings).view!!.findViewById<View>(R.id.flipButton).performClick(); idle(2000) }
        flip()
        openOverlay(ActiveSheet.PREMIUM)
        // flipped is nullable; every card is expected to have it set, or the !! throws.
        assertTrue(cards.none { it.flipped!! })
        buyPremium()
        flip()
        assertTrue(cards.all { it.flipped!! })
        // Reads whatever fragment sits in flFragment now instead of switching tabs again.
        val rv = detail.supportFragmentManager.findFragmentById(R.id.flFragment)!!.view!!.carousel()
        // A rotationY of 0 means each card face ends unrotated.
        cards.indices.forEach { assertEquals(0f, rv.holder(it).ivCardFront.rotationY) }
    }

    /** J13: the daily card button toasts before a shuffle, opens the daily card after one. */
    @Test
    fun dailyCardButtonNeedsAShuffle() {
        val detail = launchDetail()
        detail.tab(R.id.readings).view!!.findViewById<View>(R.id.dailyCardButton).performClick()
        assertEquals("Daily Card not available. Shuffle on Daily tab for Daily Card!", ShadowToast.getTextOfLatestToast())
        // A tap on imageView4 in the daily tab is the shuffle this test relies on; the idle lets
        // it finish before the readings button is tried again.
        detail.tab(R.id.dailycard).view!!.findViewById<View>(R.id.imageView4).performClick()
        idle(2000)
        detail.tab(R.id.readings).view!!.findViewById<View>(R.id.dailyCardButton).performClick()
        openOverlay(ActiveSheet.CARD)
        // selCard holds a String, so dailyCard is compared through its toString().
        assertEquals(Card.getInstance().dailyCard.toString(), Card.getInstance().selCard)
    }

    /** Menu opens the menu; upgrade opens premium, and is hidden once premium. */
    @Test
    fun menuAndUpgradeButtons() {
        val detail = launchDetail()
        var view = detail.tab(R.id.readings).view!!
        view.findViewById<View>(R.id.menuBtn).performClick()
        openOverlay(ActiveSheet.MENU)
        view.findViewById<View>(R.id.upgradeToPremButton).performClick()
        openOverlay(ActiveSheet.PREMIUM)
        buyPremium()
        // Going to the info tab and back gives the readings view again before the upgrade button's
        // visibility is checked.
        detail.tab(R.id.info)
        view = detail.tab(R.id.readings).view!!
        assertEquals(View.GONE, view.findViewById<View>(R.id.upgradeToPremButton).visibility)
        assertTrue(Settings.getInstance().premUser)
    }
}
