/*
 * Checks the Mantra and Calendar tabs against the entry the MoonServer serves from
 * stubs/calendar.json. Texts must match, and the banner must show for unpaid users and hide after
 * either purchase. How to use must reach its overlay and Share must reach the chooser. Loads run
 * off the main thread, so tests poll for a text or a toast.
 */
package com.MellaVan

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.MellaVan.models.ActiveSheet
import com.MellaVan.models.Settings
import java.io.File
import java.time.LocalDate
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class MantraCalendarTest : AppTest() {
    /** The entry the stand-in serves: the one covering today, else the latest. */
    private val served: JSONObject by lazy {
        // The path is relative to the test's working directory; each array element becomes one
        // JSONObject.
        val all = JSONArray(File("stubs/calendar.json").readText()).let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
        val today = LocalDate.now()
        // from and to are both inclusive: today matches when it is neither before from nor after
        // to. With no match the entry with the latest to is used, and an empty array fails at !!.
        all.firstOrNull { !today.isBefore(LocalDate.parse(it.getString("from"))) && !today.isAfter(LocalDate.parse(it.getString("to"))) }
            ?: all.maxByOrNull { LocalDate.parse(it.getString("to")) }!!
    }


    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.shows(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /** J14: the served mantra shows, with the banner; How to use and Share work. */
    @Test
    fun mantraShowsServedMantraHowToAndShare() {
        val view = launchDetail().tab(R.id.mantra).view!!
        // The tab shows its layout's placeholder until the load arrives, so the text is polled.
        waitFor { view.text(R.id.mantraText) == served.getString("mantra") }
        assertEquals(served.getString("mantra"), view.text(R.id.mantraTextShr))
        assertTrue(view.shows(R.id.adView))
        view.findViewById<View>(R.id.howToUseBtn).performClick()
        openOverlay(ActiveSheet.HOWTO)

        view.findViewById<View>(R.id.shareBtn).performClick()
        // The share button must have written this image to the external cache before starting the
        // chooser.
        val file = File(app.externalCacheDir, "Share.png")
        assertTrue(file.length() > 0)
        val chooser = nextStarted()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/*", send.type)
        @Suppress("DEPRECATION") assertSharesFile(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM), file)
    }

    /** J14: a failed load toasts its error and leaves the placeholder text. */
    @Test
    fun mantraLoadFailureToastsError() {
        val detail = launchDetail()
        // The host is changed after launchDetail, so the cards load from the working host and only
        // the tab's request gets the 404.
        Settings.websiteHost = Stub.server.baseUrl() + "/missing"
        val view = detail.tab(R.id.mantra).view!!
        waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("Error: ") == true }
        assertEquals("Error: HTTP 404", ShadowToast.getTextOfLatestToast())
        // The failed load leaves the layout's default mantra text in place.
        assertEquals(app.getString(R.string.a_mantra_text), view.text(R.id.mantraText))
    }

    /** J15: the calendar tab shows every field of the served entry, with the banner; How to use opens CAL. */
    @Test
    fun calendarShowsServedEntryAndHowTo() {
        val view = launchDetail().tab(R.id.calendar).view!!
        waitFor { view.text(R.id.dateRangeView) == served.getString("dateStr") }
        mapOf(R.id.dateYearView to "year", R.id.phaseText2 to "phaseTxt", R.id.mantraText to "mantra",
            R.id.coaText2 to "actionCourse", R.id.actionStepsText2 to "actionSteps")
            .forEach { (id, key) -> assertEquals(key, served.getString(key), view.text(id)) }
        assertTrue(view.shows(R.id.adView))
        view.findViewById<View>(R.id.howToUseBtn).performClick()
        openOverlay(ActiveSheet.CAL)
    }

    /** Either purchase, no-ads or premium, hides the banner on both Mantra and Calendar. */
    @Test
    fun bannerHiddenForNoAdsOrPremium() {
        val detail = launchDetail()
        // This is set before the tabs are created, so each tab's view is built with no-ads already
        // on.
        Settings.getInstance().noAds = true
        listOf(R.id.mantra, R.id.calendar).forEach { assertEquals(View.GONE, detail.tab(it).view!!.findViewById<View>(R.id.adView).visibility) }
        // It is cleared again so that the second check shows premium alone hides the banner.
        Settings.getInstance().noAds = false
        buyPremium()
        listOf(R.id.mantra, R.id.calendar).forEach { assertEquals(View.GONE, detail.tab(it).view!!.findViewById<View>(R.id.adView).visibility) }
    }
}
