/*
 * Loads card data, gets the card, settings and calendar instances and gives settings a billing
 * object, then either opens DetailActivity at once or plays a breathing intro on one TextView. The
 * intro chains ViewPropertyAnimator end actions: a slide down, a shrink while a Timer counts
 * breathe-in 1 to 4, a grow while it counts breathe-out 4 to 1, then two prompt slides before the
 * shuffle button appears. Timer ticks share cnt and cntDown with the chain. Skip jumps to the
 * final prompt; shuffle stops the timer and hands over to DetailActivity.
 */
package com.MellaVan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.MellaVan.models.Calendar
import com.MellaVan.models.Card
import com.MellaVan.models.Settings
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch
import unnamed.GoogleBilling

class MainActivity : AppCompatActivity() {

    private lateinit var lp: ViewGroup.LayoutParams
    private var origY: Float = 0F
    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null
    /**
     * cnt is the number the next tick shows; cntDown picks whether ticks count it up or down.
     */
    private var cnt: Int = 1
    private var cntDown: Boolean = false
    private lateinit var wcadjtxt: TextView
    /** Register the permissions callback, which handles the user's response to the
     * system permissions dialog. The result is not used.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
        }

    /**
     * Asks only when not yet granted and no rationale is due; otherwise it does nothing and the
     * app goes on.
     */
    private fun askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
                && !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
            ) {
                // Directly ask for the permission
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }
    /**
     * The fields keep the cancelled Timer and task and startTimer replaces both, so stop must come
     * before each new start or the old timer keeps ticking beside the new one.
     */
    private fun stopTimer() {
        if (mTimer != null) {
            mTimerTask?.cancel()
            mTimer!!.cancel()
            mTimer!!.purge()
        }
    }
    private fun startTimer() {
        mTimer = Timer()
        mTimerTask = object : TimerTask() {
            override fun run() {
                // The TimerTask runs on the timer's own thread, so the text change is posted to
                // the UI thread.
                runOnUiThread {
                    // Ticks show only 1 to 4: counting up from 1 shows 1, 2, 3, 4 and leaves cnt
                    // at 5; counting down from 4 shows 4, 3, 2, 1 and leaves 0, so later ticks
                    // change nothing.
                    if ((cnt > 0) and (cnt < 5)) {
                        if (cntDown) {
                            wcadjtxt.text = "Breathe out...\n" + cnt.toString()
                            cnt -= 1
                        }
                        else {
                            wcadjtxt.text = "Breathe in...\n" + cnt.toString()
                            cnt += 1
                        }
                    }
                }
            }
        }

        // First tick after 999 ms, then one each second, so four ticks fit in the 6 s (1 s delay
        // plus 5 s) of each scale step.
        mTimer!!.schedule(mTimerTask, 999, 1000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val card = Card.getInstance()
        // Launched in lifecycleScope, so it is cancelled if the activity is destroyed.
        lifecycleScope.launch{
            card.loaddata(applicationContext)
            println( "*** Loaddata results" + card.results.size)
        }
        val settings=Settings.getInstance()
        settings.billing= GoogleBilling(applicationContext)
        settings.billing?.setupBillingClient(applicationContext)
        Calendar.getInstance()

        card.preferences= PreferenceManager.getDefaultSharedPreferences(applicationContext)
        card.populateCardMap(applicationContext)
        println("Shuffled is: " + settings.isShuffled)
        askNotificationPermission()
        // Both branches run before setContentView; on R and later content is drawn behind the
        // system bars, before that the status bar is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }
        setContentView(R.layout.activity_main)
        // Kept because inside with(wcadjtxt) below, this is the TextView, not the activity.
        val activityContext: Activity = this
        wcadjtxt=findViewById(R.id.wcadjtxt)

        val skipButton: Button = findViewById(R.id.skipButton)
        val shuffleBtn: ImageButton = findViewById(R.id.shuffleBtn)
        skipButton.setOnClickListener{
            stopTimer()
            with (wcadjtxt){
                // Skip can come mid-intro; cancelling the animator also drops its pending end
                // action, so the rest of the chain never runs, and the scale is reset from
                // wherever it stopped.
                this.animate().cancel()
                clearAnimation()
                scaleY = 1F
                scaleX = 1F
                text = getString(R.string.set_your_intention)
                // 1% of the usable height, the same resting spot the full intro ends at.
                translationY =   getScreenHeight(activityContext)*.01F
            }
            skipButton.visibility = View.INVISIBLE
            shuffleBtn.visibility = View.VISIBLE

        }
        shuffleBtn.setOnClickListener {
            stopTimer()
            startActivity(Intent(this, DetailActivity::class.java))
            finish()
        }

        lp = wcadjtxt.layoutParams
        origY = wcadjtxt.translationY
        settings.preferences= PreferenceManager.getDefaultSharedPreferences(applicationContext)
        settings.updatedPref()

        // With appIntro set the intro is skipped and the detail screen opens at once.
        if (settings.appIntro){
            startActivity(Intent(this, DetailActivity::class.java))
            finish()
        }
        else {
            // After 1 s the text slides down to 4% of the height over 2 s, then the breathe-in
            // count and the shrink start together.
            val animation = wcadjtxt.animate()
            animation.duration = 2000
            animation.startDelay = 1000
            animation.translationY(getScreenHeight(activityContext) * .04F)
            animation.withEndAction {
                startTimer()
                val animation2 = wcadjtxt.animate()

                animation2.duration = 5000
                animation2.startDelay = 1000
                animation2.scaleY(.8F)
                animation2.scaleX(.8F)
                animation2.withEndAction {
                    // Ends the breathe-in timer before the countdown timer starts; the text shows
                    // 4 now and the first tick shows 4 again after 999 ms.
                    stopTimer()
                    wcadjtxt.text = "Breathe out...\n4"
                    cnt = 4
                    cntDown = true
                    startTimer()
                    val animation3 = wcadjtxt.animate()
                    animation3.duration = 5000
                    animation3.startDelay = 1000
                    animation3.scaleY(1.2F)
                    animation3.scaleX(1.2F)
                    // The countdown timer keeps running here, but after four ticks cnt is 0, so
                    // its ticks no longer change the text.
                    animation3.withEndAction {
                        wcadjtxt.scaleY = 1F
                        wcadjtxt.scaleX = 1F
                        wcadjtxt.animate().setDuration(200)
                        wcadjtxt.text = getString(R.string.what_are_you_seeking)
                        // Snaps to 1% and slides to 4% over 1.2 s for the first prompt.
                        wcadjtxt.translationY = getScreenHeight(activityContext) * .01F
                        val animation4 = wcadjtxt.animate()
                        animation4.duration = 1200
                        animation4.translationY(getScreenHeight(activityContext) * .04F)
                        animation4.withEndAction {
                            wcadjtxt.animate().setDuration(200)
                            wcadjtxt.text = getString(R.string.set_your_intention)
                            // Snaps above, to -3%, then slides to 1%, the resting spot skip uses
                            // too.
                            wcadjtxt.translationY = getScreenHeight(activityContext) * -.03F
                            val animation5 = wcadjtxt.animate()
                            animation5.duration = 1200
                            animation5.translationY(getScreenHeight(activityContext) * .01F)
                            animation5.withEndAction {
                                shuffleBtn.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }.start()
        }
    }

    /** Leaving during the intro ends its animation chain and the count's timer with the activity. */
    override fun onDestroy() {
        wcadjtxt.animate().cancel()
        stopTimer()
        super.onDestroy()
    }
    @Suppress("DEPRECATION")
    fun getScreenHeight(activity: Activity): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            val b: Rect = windowMetrics.bounds
            return b.height() - insets.top - insets.bottom

        } else {
            val displaymetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displaymetrics)
            return displaymetrics.heightPixels
        }
    }
}
