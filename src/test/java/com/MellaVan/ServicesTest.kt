/*
 * Tests the billing results, billing without a service, the push messaging services, settings
 * persistence and the loading of cards and calendar entries from the test server. Settings, Card
 * and Calendar are shared singletons, so state carries from step to step. Several steps reset a
 * field first (premUser, cal.id, card.items, cal.mantra) so that the check after them can only
 * pass through the code under test. Some steps change Settings.websiteHost to send loads to an
 * error path or to a port with no listener.
 */
package com.MellaVan

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import androidx.preference.PreferenceManager
import com.MellaVan.models.Calendar
import com.MellaVan.models.Card
import com.MellaVan.models.Item
import com.MellaVan.models.Settings
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.Purchase
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

class ServicesTest : AppTest() {
    private val settings get() = Settings.getInstance()

    /** J23: each purchase result sets premUser or toasts; a pending purchase grants nothing. */
    @Test
    fun purchaseResultsSetPremiumOrToast() {
        launchMain()
        // The client is expected never to be ready here, so every result below reaches the code
        // through deliver, not through a live connection.
        assertFalse(settings.billing!!.billingClient.isReady)
        assertFalse(settings.premUser)

        deliver(BillingResponseCode.OK, purchase(4))
        assertFalse(settings.premUser)
        // An unacknowledged purchase must both ask for an acknowledgement, seen in what the block
        // prints, and grant premium.
        assertTrue(printed { deliver(BillingResponseCode.OK, purchase(0, acked = false)) }
            .contains("BILLING ACKNOWLEDGE"))   // acknowledge was asked for
        assertTrue(settings.premUser)
        assertEquals("Purchase success", ShadowToast.getTextOfLatestToast())

        // premUser is cleared first, so the check after the next delivery proves that
        // ITEM_ALREADY_OWNED alone sets it.
        settings.premUser = false
        deliver(BillingResponseCode.ITEM_ALREADY_OWNED)
        assertTrue(settings.premUser)
        assertEquals("Item is already purchased", ShadowToast.getTextOfLatestToast())

        // Cleared again; each failure code below must only toast, and the final check shows none
        // of them granted premium.
        settings.premUser = false
        mapOf(BillingResponseCode.USER_CANCELED to "Purchase process cancelled",
            BillingResponseCode.SERVICE_UNAVAILABLE to "Google billing service not available",
            BillingResponseCode.ITEM_NOT_OWNED to "Item is not purchased").forEach { (code, toast) ->
            deliver(code)
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
        assertFalse(settings.premUser)
    }

    /** J23: with the billing service absent, querying purchases, prices or clearing history grants nothing. */
    @Test
    fun absentBillingServiceLeavesUserUnpaid() {
        val main = launchMain()
        val billing = settings.billing!!
        billing.queryPurchasesAsync()
        billing.startGetDetails(main, billing.premUserId, false)
        // Forces the ready path, so the price and purchase queries run even though no service
        // answers them.
        billing.billingSetupFinishedResult(true)    // as if ready: queries prices and purchases
        // withTimeout throws after 5000 ms, so a clearHistory that never returns fails the test
        // instead of hanging it.
        runBlocking { withTimeout(5000) { billing.clearHistory() } }
        idle(1000)
        assertFalse(settings.premUser)
        assertFalse(settings.noAds)
        // No details arrive, so the cost strings are expected to hold these values after all the
        // calls.
        assertEquals("$59.99", settings.premUserCost)
        assertEquals("$2.99", settings.removeAdsCost)
    }

    /** J24: whichever declared MESSAGING_EVENT service the host picks posts notification messages
     *  (title, body, notif_channnel), drops data-only ones and logs new tokens without their value. */
    @Test
    fun pushServicesShowNotificationsAndLogTokens() {
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val declared = app.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0).map { it.serviceInfo.name }
        assertEquals(2, declared.size)
        for (name in declared) {
            // Notifications and logs are cleared for each service, so each one is judged only on
            // what it does itself.
            nm.cancelAll(); ShadowLog.clear()
            @Suppress("UNCHECKED_CAST")
            val service = Robolectric.setupService(Class.forName(name) as Class<FirebaseMessagingService>)
            // A bundle without gcm.n. keys is a data-only message; it must post nothing.
            service.onMessageReceived(RemoteMessage(Bundle().apply { putString("k", "v") }))
            assertEquals(name, 0, shadowOf(nm).allNotifications.size)
            service.onMessageReceived(RemoteMessage(Bundle().apply {
                // gcm.n.e set to 1 marks the bundle as a notification message, and title and body
                // come from gcm.n.title and gcm.n.body.
                putString("gcm.n.title", "Full moon"); putString("gcm.n.body", "Tonight"); putString("gcm.n.e", "1") }))
            // singleOrNull also fails the test when more than one notification was posted.
            val n = shadowOf(nm).allNotifications.singleOrNull() ?: throw AssertionError("$name posted none")
            assertEquals("Full moon", n.extras.getString(Notification.EXTRA_TITLE))
            assertEquals("Tonight", n.extras.getString(Notification.EXTRA_TEXT))
            assertEquals("notif_channnel", n.channelId)
            assertTrue(nm.notificationChannels.any { it.id == "notif_channnel" })
            // FirebaseMessagingService.handleIntent passes the token extra of a NEW_TOKEN intent
            // to onNewToken.
            service.handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "tok-123"))
            val logs = ShadowLog.getLogs().map { it.msg }
            assertTrue("$name: $logs", logs.contains("Refreshed token received"))
            // No log message may contain the token value itself.
            assertFalse(logs.any { it.contains("tok-123") })
        }
    }

    /** J25: the settings persist in the preferences and come back through updatedPref; getFont picks the family. */
    @Test
    fun settingsPersistAndReload() {
        launchMain()
        // Each setter is expected to write its preference right away; note the keys differ from
        // some property names, such as shuffled for isShuffled and audioWifi for
        // playAudioOnlyWifi.
        settings.premUser = true; settings.noAds = true; settings.isShuffled = true; settings.isFlipped = true
        settings.enableNotif = false; settings.playAudioOnlyWifi = true; settings.appIntro = true
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        assertEquals(listOf(true, true, true, true, false, true, true),
            listOf("premUser", "noAds", "shuffled", "flipped", "enableNotif", "audioWifi", "appIntro").map { prefs.all[it] })
        // commit writes synchronously, so updatedPref reads the three changed values. Flipping
        // both true and false values shows the reload overrides what is in memory.
        prefs.edit().putBoolean("premUser", false).putBoolean("enableNotif", true).putBoolean("appIntro", false).commit()
        settings.updatedPref()
        assertEquals(listOf(false, true, true, true, true, true, false), with(settings) {
            listOf(premUser, noAds, isShuffled, isFlipped, enableNotif, playAudioOnlyWifi, appIntro) })
        // true picks the serif family and false sans-serif; the size argument plays no part in
        // these comparisons.
        assertEquals(Typeface.create("serif", Typeface.NORMAL), settings.getFont(12f, true))
        assertEquals(Typeface.create("sans-serif", Typeface.NORMAL), settings.getFont(12f, false))
        assertNotEquals(settings.getFont(12f, true), settings.getFont(12f, false))
    }

    /** J26: loaddata fills results from the endpoint, an HTTP error keeps them; the finders find what they name. */
    @Test
    fun cardsLoadKeepOnErrorAndAreFound() {
        launchMain()
        val card = Card.getInstance()
        // The expected cards come from the same data file the test server serves, read relative to
        // the working directory.
        val json = JSONArray(File("stubs/cards.json").readText())
        val expected = (0 until json.length()).map { json.getJSONObject(it).let { o ->
            listOf(o.getString("id"), o.getString("description"), o.getString("mantra"), o.getString("audio")) } }
        fun loaded() = card.results.map { listOf(it.id, it.description, it.mantra, it.audio) }
        assertEquals(expected, loaded())
        // Moves requests off the paths the server knows, so the load gets an HTTP error.
        Settings.websiteHost = Stub.server.baseUrl() + "/missing"
        runBlocking { card.loaddata(app) }
        assertEquals(expected, loaded())
        assertEquals(expected[3][1], card.getCard(expected[3][0])!!.description)
        assertNull(card.getCard("nope"))
        // Ids are added out of order so that getSortedItems must sort them ascending. Item(5u)
        // equals the stored Item(5u) by value.
        card.items.clear(); card.items.addAll(listOf(Item(5u), Item(2u), Item(9u)))
        assertEquals(listOf(2u, 5u, 9u), card.getSortedItems().map { it.id })
        assertEquals(Item(5u), card.getItem(5u))
        assertNull(card.getItem(7u))
        // Emptied again so these items do not reach other tests through the singleton.
        card.items.clear()
    }

    /** J27: loaddata fills the shared entry on HTTP 200; a 404 or no server leaves the fields as they were. */
    @Test
    fun calendarFillsOnlyOnSuccess() {
        val cal = Calendar.getInstance()
        // An empty id marks "not loaded yet"; loaddata finishes off the test thread, so waitFor
        // polls until an id arrives.
        cal.id = ""
        cal.loaddata()
        waitFor { cal.id.isNotEmpty() }
        val all = JSONArray(File("stubs/calendar.json").readText())
        // single fails if no entry or more than one entry has the loaded id.
        val e: JSONObject = (0 until all.length()).map { all.getJSONObject(it) }.single { it.getString("id") == cal.id }
        val keys = listOf("dateStr", "year", "mainTxt", "phaseTxt", "phaseImg", "mantra", "actionCourse", "actionSteps")
        fun fields() = with(cal) { listOf(dateStr, year, mainTxt, phaseTxt, phaseImg, mantra, actionCourse, actionSteps) }
        assertEquals(keys.map { e.getString(it) }, fields())

        // A marker value shows whether a failed load overwrote the field.
        cal.mantra = "kept"
        Settings.websiteHost = Stub.server.baseUrl() + "/missing"
        printed { out ->
            cal.loaddata()
            // Waits for the printed 404 message, since no other signal shows that the failed load
            // has finished.
            waitFor { out.toString().contains("Error response (404)") }
        }
        assertEquals("kept", cal.mantra)
        assertEquals(e.getString("id"), cal.id)

        var crash: Throwable? = null
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // An exception on a background thread would not fail the test by itself, so the default
        // handler is swapped to catch it.
        Thread.setDefaultUncaughtExceptionHandler { _, t -> crash = t }
        // ServerSocket(0) takes a free port and use closes it again, so nothing listens there and
        // the connection is refused.
        Settings.websiteHost = "http://localhost:" + ServerSocket(0).use { it.localPort }   // offline
        cal.loaddata()
        // There is no signal when the failed connection ends, so the test waits a fixed second.
        Thread.sleep(1000)
        // The old handler comes back before the assertions, so a failing assertion cannot leave it
        // swapped.
        Thread.setDefaultUncaughtExceptionHandler(handler)
        assertNull(crash)
        assertEquals("kept", cal.mantra)
        cal.fill(e)     // leaves the shared entry as loaded
    }
}
