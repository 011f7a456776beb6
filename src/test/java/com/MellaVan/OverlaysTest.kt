/*
 * Exercises the OverlayActivity sheets reached from DetailActivity: menu, settings, premium, card,
 * upgrade alert and the how-to texts. openOverlay checks the sheet a tap stored and builds the
 * activity; url and nextStarted read the other Intents, such as links and share choosers. Playback
 * runs on ShadowMediaPlayer, which needs each audio source registered before a player prepares it.
 * Buy buttons only print that billing is not ready. Unpaid and premium setups use separate helpers
 * because the play button behaves differently for each.
 */
package com.MellaVan

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.MellaVan.models.ActiveSheet
import com.MellaVan.models.Card
import com.MellaVan.models.Settings
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.util.DataSource

class OverlaysTest : AppTest() {
    private fun tap(a: Activity, id: Int) = a.findViewById<View>(id).performClick()
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    /**
     * Pops the next started Intent and requires a VIEW action, the one used to open a link.
     */
    private fun url(): String { val i = nextStarted(); assertEquals(Intent.ACTION_VIEW, i.action); return i.dataString!! }
    private fun dialogTitle() = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString()
    private fun resId(v: ImageView) = shadowOf(v.drawable).createdFromResId


    /** Registers every card's audio with the media shadow; returns the shadow of the next player. */
    private fun audio(): () -> ShadowMediaPlayer {
        Card.getInstance().results.forEach {
            // MediaInfo(1000, 0) describes a 1000 ms clip with no preparation delay, so prepare
            // completes at once; without it the shadow has no info for that source.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it.audio), ShadowMediaPlayer.MediaInfo(1000, 0))
        }
        var made: ShadowMediaPlayer? = null
        // Each new player replaces the captured one, so the returned function always gives the
        // latest player, such as the one made after a recreate.
        ShadowMediaPlayer.setCreateListener { _, s -> made = s }
        return { made!! }
    }

    /** Unpaid: a shuffled daily card [id] opened from the Readings daily-card button. */
    private fun dailyCardOverlay(id: Int): OverlayActivity {
        val detail = launchDetail()
        // Set directly instead of by shuffling, so the id is known and no animation has to run.
        Card.getInstance().dailyCard = id       // as the shuffle stores it
        Settings.getInstance().isShuffled = true
        detail.tab(R.id.readings)
        tap(detail, R.id.dailyCardButton)
        // The daily-card button copies the pick into selCard as a string.
        assertEquals("$id", Card.getInstance().selCard)
        // Registered before openOverlay, whose setup creates the card's player.
        audio()
        return openOverlay(ActiveSheet.CARD)
    }

    /** J17 */
    @Test
    fun menuOpensSettingsPremiumShareReviewPodcastAndCloses() {
        launchDetail().findViewById<View>(R.id.menuBtn).performClick()
        val menu = openOverlay(ActiveSheet.MENU)
        tap(menu, R.id.settingsButton)
        // Each sheet is checked by a button that only its own layout has.
        assertTrue(openOverlay(ActiveSheet.SETTINGS).findViewById<View>(R.id.restorePurchasesButton) != null)
        tap(menu, R.id.upgradeToPremButton)
        assertTrue(openOverlay(ActiveSheet.PREMIUM).findViewById<View>(R.id.purchPremButton) != null)

        tap(menu, R.id.shareAppButton)
        val chooser = nextStarted()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        // The shared text must carry the app's store link, checked by its details query.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=com.MellaVan"))

        // no Play Store here: the request fails and the failure is printed
        assertTrue(printed { tap(menu, R.id.leaveReviewButton); idle() }.contains("ReviewException"))

        tap(menu, R.id.podcastButton)
        assertEquals("https://www.app-site.example/podcast", url())
        tap(menu, R.id.closeButton)
        assertTrue(menu.isFinishing)
    }

    /** J18 */
    @Test
    fun settingsSwitchesShowAndStoreRestoreDialogRemoveAdsBuyFlowClose() {
        launchDetail().findViewById<View>(R.id.menuBtn).performClick()
        // Set before the settings sheet opens, so its switch starts checked.
        Settings.getInstance().playAudioOnlyWifi = true
        tap(openOverlay(ActiveSheet.MENU), R.id.settingsButton)
        val s = openOverlay(ActiveSheet.SETTINGS)
        val ids = listOf(R.id.enableNotificationsSwitch, R.id.playAudioOnlyWifiSwitch, R.id.turnOffAppIntro)
        // launch stores notifications on by default; Wi-Fi-only was set above; intro off is unset
        assertEquals(listOf(true, true, false), ids.map { s.findViewById<Switch>(it).isChecked })
        ids.forEach { tap(s, it) }
        val st = Settings.getInstance()
        assertEquals(listOf(false, false, true), listOf(st.enableNotif, st.playAudioOnlyWifi, st.appIntro))
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // prefs.all holds the stored Booleans under these keys, which shows the flips were saved
        // and not only kept in memory.
        assertEquals(listOf(false, false, true), listOf("enableNotif", "audioWifi", "appIntro").map { prefs.all[it] })

        tap(s, R.id.restorePurchasesButton)
        assertEquals("Restored", dialogTitle())
        assertTrue(printed { tap(s, R.id.removeAdsButton) }.contains("***Billing Client not ready"))
        tap(s, R.id.closeButton)
        assertTrue(s.isFinishing)
    }

    /** J19 */
    @Test
    fun premiumShowsPricesBuysOpensTermsPrivacyRestoresAndCloses() {
        val detail = launchDetail()
        tap(detail, R.id.upgradeToPremButton)
        val p = openOverlay(ActiveSheet.PREMIUM)
        val st = Settings.getInstance()
        // Both prices come from Settings, formatted through string resources.
        assertEquals(p.getString(R.string.only_one_payment, st.premUserCost), text(p, R.id.premCost))
        assertEquals(p.getString(R.string.remove_ads_for, st.removeAdsCost), text(p, R.id.removeAdsButton))
        assertTrue(printed { tap(p, R.id.removeAdsButton) }.contains("***Billing Client not ready"))
        // Remove ads keeps the sheet open, while the premium buy below finishes it even though
        // billing never became ready.
        assertFalse(p.isFinishing)
        tap(p, R.id.termsButton)
        assertEquals("https://www.app-site.example/terms", url())
        tap(p, R.id.privacyButton)
        assertEquals("https://www.app-site.example/privacy", url())
        tap(p, R.id.restoreButton)
        assertEquals("Restored", dialogTitle())
        assertTrue(printed { tap(p, R.id.purchPremButton) }.contains("***Billing Client not ready"))
        assertTrue(p.isFinishing)

        // The premium sheet is opened again to try its close button, since the buy tap already
        // finished the first one.
        tap(detail, R.id.upgradeToPremButton)
        val again = openOverlay(ActiveSheet.PREMIUM)
        tap(again, R.id.closeButton)
        assertTrue(again.isFinishing)
    }

    /** Premium: a card tapped in the Readings carousel; returns it with its player's shadow. */
    private fun premiumCardOverlay(): Pair<OverlayActivity, () -> ShadowMediaPlayer> {
        val detail = launchDetail()
        buyPremium()
        detail.tab(R.id.readings)
        // Tapping the first carousel card selects it and starts the card overlay.
        detail.findViewById<RecyclerView>(R.id.rvCardHorizontal).getChildAt(0).performClick()
        val player = audio()
        return openOverlay(ActiveSheet.CARD) to player
    }

    /** J20: premium, from the Readings carousel. */
    @Test
    fun cardShowsItsFaceTextsAndPlaysPausesWhenPremiumCloseStopsPlayer() {
        val (c, player) = premiumCardOverlay()
        val card = Card.getInstance().getCard(Card.getInstance().selCard)!!
        // The face image must be the drawable that Card.map lists for this card's id.
        assertEquals(Card.getInstance().map[card.id], resId(c.findViewById(R.id.cardM)))
        assertEquals(card.description, text(c, R.id.cardText))
        assertEquals(c.getString(R.string.activation_mantra) + card.mantra, text(c, R.id.actMantra))
        assertEquals(DataSource.toDataSource(card.audio), player().dataSource)
        // Opening the card prepares its player but does not start it.
        assertEquals(State.PREPARED, player().state)

        val btn = c.findViewById<ImageView>(R.id.playPauseBtn)
        btn.performClick()
        assertEquals(State.STARTED, player().state)
        assertEquals(android.R.drawable.ic_media_pause, resId(btn))
        btn.performClick()
        assertEquals(State.PAUSED, player().state)
        assertEquals(android.R.drawable.ic_media_play, resId(btn))
        tap(c, R.id.closeButton)
        // END means the player was released when close was tapped.
        assertEquals(State.END, player().state)
        assertTrue(c.isFinishing)
    }

    /** A rotated card screen shows one card; leaving it without close releases each player. */
    @Test
    fun recreatedCardShowsOneFragmentAndLeavingReleasesPlayer() {
        val detail = launchDetail()
        buyPremium()
        detail.tab(R.id.readings)
        detail.findViewById<RecyclerView>(R.id.rvCardHorizontal).getChildAt(0).performClick()
        val player = audio()
        // Built through Robolectric directly, so the controller stays at hand for recreate and the
        // later lifecycle calls.
        val overlay = Robolectric.buildActivity(OverlayActivity::class.java, nextStarted()).setup()
        val first = player()
        overlay.recreate()
        // After recreate exactly one fragment exists, so the restored fragment was not joined by a
        // second.
        assertEquals(1, overlay.get().supportFragmentManager.fragments.size)
        // The player from before the recreate has been released.
        assertEquals(State.END, first.state)
        // Leaving through pause, stop and destroy, without tapping close, still releases the new
        // player.
        overlay.pause().stop().destroy()
        assertEquals(State.END, player().state)
    }

    @Test
    fun wifiOnlyAudioPlaysOnWifiElseShowsNotOnWifi() {
        val (c, player) = premiumCardOverlay()
        // Set after the overlay is open; the setting takes effect when play is tapped.
        Settings.getInstance().playAudioOnlyWifi = true
        val cm = c.getSystemService(ConnectivityManager::class.java)
        // Gives the active network only transport t, which is what the Wi-Fi check sees.
        fun transport(t: Int) = shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(t) })
        transport(NetworkCapabilities.TRANSPORT_CELLULAR)
        tap(c, R.id.playPauseBtn)
        assertEquals("Not On Wifi", dialogTitle())
        // On cellular the dialog appears and the player stays prepared.
        assertEquals(State.PREPARED, player().state)
        transport(NetworkCapabilities.TRANSPORT_WIFI)
        tap(c, R.id.playPauseBtn)
        assertEquals(State.STARTED, player().state)
    }

    @Test
    fun unpaidPlayOpensAlertForTheDailyCardElsePremium() {
        val c = dailyCardOverlay(3)
        tap(c, R.id.playPauseBtn)
        openOverlay(ActiveSheet.ALERT)
        Card.getInstance().selCard = "5"        // any other card, opened as the callers do
        Settings.getInstance().currOverlay = ActiveSheet.CARD
        // Sets selCard and currOverlay, then starts OverlayActivity, the same steps the app's own
        // callers take.
        c.startActivity(Intent(c, OverlayActivity::class.java))
        tap(openOverlay(ActiveSheet.CARD), R.id.playPauseBtn)
        // Only the daily card leads to the upgrade alert; any other card opens Premium for an
        // unpaid user.
        openOverlay(ActiveSheet.PREMIUM)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun shareCardSavesAHalfSizeImageAndOffersItToAChooser() {
        val c = dailyCardOverlay(3)
        // Native graphics gives real layout, so after idle sView has a nonzero width to scale.
        idle()
        val width = c.findViewById<View>(R.id.sView).width
        assertTrue(width > 0)
        tap(c, R.id.shareButton)
        val file = File(c.externalCacheDir, "ShareCard.png")
        // The saved image must be half as wide as sView by integer division; a 1080-px view gives
        // 540.
        assertEquals(width / 2, BitmapFactory.decodeByteArray(file.readBytes(), 0, file.length().toInt()).width)
        val chooser = nextStarted()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The chooser's stream must open to the same bytes as ShareCard.png.
        assertSharesFile(send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java), file)
    }

    /** J21 */
    @Test
    fun upgradeAlertOpensPremiumAndCloses() {
        tap(dailyCardOverlay(3), R.id.playPauseBtn)
        val a = openOverlay(ActiveSheet.ALERT)
        tap(a, R.id.upgradeButton)
        openOverlay(ActiveSheet.PREMIUM)
        // The alert's close is tapped after Premium has opened, and it finishes the alert.
        tap(a, R.id.closeButton)
        assertTrue(a.isFinishing)
    }

    /** J22 */
    @Test
    fun howToMantraAndCalendarShowTheirTextAndClose() {
        val detail = launchDetail()
        for ((tabId, sheet, res) in listOf(Triple(R.id.mantra, ActiveSheet.HOWTO, R.string.mantraHowToTxt),
                Triple(R.id.calendar, ActiveSheet.CAL, R.string.calIntroTxt))) {
            // Each tab is shown first, so howToUseBtn is looked up in that tab's fragment.
            detail.tab(tabId)
            tap(detail, R.id.howToUseBtn)
            val h = openOverlay(sheet)
            // Each sheet shows its own string in the shared descView.
            assertEquals(h.getString(res), text(h, R.id.descView))
            tap(h, R.id.closeButton)
            assertTrue(h.isFinishing)
        }
    }
}
