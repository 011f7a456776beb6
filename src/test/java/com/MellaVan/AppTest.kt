/*
 * Base class for the Robolectric tests. Before each test it points Settings.websiteHost at the
 * MoonServer. Its helpers launch activities as Android would, pump the main looper, capture
 * printed output and deliver billing results. A tap records its sheet in Settings.currOverlay and
 * starts an activity, which the shadow application queues. nextStarted pops that Intent and open
 * builds the activity through create, start and resume.
 */
package com.MellaVan

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.MellaVan.models.ActiveSheet
import com.MellaVan.models.Card
import com.MellaVan.models.Settings
import com.MellaVan.stubs.MoonServer
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.OutputStream
import java.io.PrintStream
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The server stand-in, started once per test class loader. */
object Stub {
    val server: MoonServer = MoonServer.start()
}

/** Shared steps of the tests: the app is started as Android starts it, pointed at the stand-in. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @Before
    fun pointAtStub() {
        Settings.websiteHost = Stub.server.baseUrl()
    }

    val app get() = RuntimeEnvironment.getApplication()

    /** Runs what is due on the main looper, after moving its clock on by [ms]. */
    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).run { if (ms == 0L) idle() else idleFor(Duration.ofMillis(ms)) }

    /** Idles the main looper until [done] holds, for up to ten seconds of real time. */
    fun waitFor(done: () -> Boolean) {
        // 500 rounds of idle plus a 20 ms sleep come to about ten seconds; the sleep gives
        // background threads, such as an IO coroutine, time to finish.
        repeat(500) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }

    /** Starts MainActivity from the launcher and waits until the cards have loaded. */
    fun launchMain(): MainActivity {
        // results is cleared first because the Card singleton still holds the previous test's
        // cards, which would end the wait at once.
        Card.getInstance().results.clear()
        val main = Robolectric.buildActivity(MainActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        waitFor { Card.getInstance().results.isNotEmpty() }
        return main
    }

    /** Starts the app, then DetailActivity as shuffleBtn does. */
    fun launchDetail(): DetailActivity {
        launchMain().findViewById<View>(R.id.shuffleBtn).performClick()
        return open(nextStarted()) as DetailActivity
    }

    /** Selects tab [id] as a tap on the bottom navigation does; returns the fragment it shows. */
    fun DetailActivity.tab(id: Int): Fragment {
        findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = id
        idle()
        // Selecting the item only schedules the fragment change; the idle above lets it commit,
        // and !! fails the test if no fragment is shown.
        return supportFragmentManager.findFragmentById(R.id.flFragment)!!
    }

    /** Runs [block] with what the app prints from then on (still echoed); returns all of it. */
    fun printed(block: (ByteArrayOutputStream) -> Unit): String {
        val out = System.out
        val buf = ByteArrayOutputStream()
        // Each byte goes both to the buffer and to the saved stream; autoflush true pushes println
        // output through at once.
        System.setOut(PrintStream(object : OutputStream() {
            override fun write(b: Int) { buf.write(b); out.write(b) }
        }, true))
        // System.out is restored even if block throws, so a failing test does not swallow the
        // output of later tests.
        try { block(buf) } finally { System.setOut(out) }
        return buf.toString()
    }

    /** Asserts that [uri] is a content link through which another app reads [file]. */
    fun assertSharesFile(uri: Uri?, file: File) {
        assertEquals("content", uri!!.scheme)
        // Reading through contentResolver proves that the link resolves for a reader, not just
        // that a file exists.
        assertArrayEquals(file.readBytes(), app.contentResolver.openInputStream(uri)!!.use { it.readBytes() })
    }

    fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

    /** Creates the activity that [intent] names, as Android would on startActivity. */
    @Suppress("UNCHECKED_CAST")
    fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()

    /** Opens the overlay that the last tap chose; asserts it is [sheet]. */
    fun openOverlay(sheet: ActiveSheet): OverlayActivity {
        // The tapped code stores its sheet in Settings before starting the activity, so checking
        // the sheet here tells which overlay the tap chose.
        assertEquals(sheet, Settings.getInstance().currOverlay)
        return open(nextStarted()) as OverlayActivity
    }

    /** A premium purchase; [state] is the JSON purchaseState: 4 pending, anything else purchased. */
    fun purchase(state: Int, acked: Boolean = true) = Purchase(
        """{"orderId":"o1","packageName":"com.MellaVan","productId":"com.mellavan.premium","purchaseTime":1,
        "purchaseState":$state,"purchaseToken":"t1","acknowledged":$acked}""", "sig")

    /** Delivers a purchase result to the app's billing listener, as the billing service would. */
    fun deliver(code: Int, vararg p: Purchase) = Settings.getInstance().billing!!.onPurchasesUpdated(
        BillingResult.newBuilder().setResponseCode(code).build(), p.toList().ifEmpty { null })

    /**
     * purchaseState 0 counts as purchased, so this makes the user premium through the same
     * listener a real purchase reaches.
     */
    fun buyPremium() = deliver(BillingResponseCode.OK, purchase(0))
}
