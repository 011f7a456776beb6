/*
 * Builds the calendar screen by looking up the entry views once and observing a CalendarViewModel:
 * each posted entry fills the texts and starts a lifecycle-bound coroutine that downloads the
 * moon-phase image. Each posted error becomes a toast. The menu and How to use buttons both record
 * a sheet in Settings, then start OverlayActivity.
 */
package com.MellaVan.views

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.MellaVan.OverlayActivity
import com.MellaVan.R
import com.MellaVan.models.ActiveSheet
import com.MellaVan.models.Settings
import com.google.android.gms.ads.AdView
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CalendarViewModel

/**
 * Shows the calendar entry (dates, moon phase, mantra, course of action and steps) and an ad
 * banner unless the user has paid.
 */
class CalendarFragment : Fragment() {
    private lateinit var viewModel: CalendarViewModel
    private lateinit var mAdView : AdView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_calendar, container, false)

        mAdView = view.findViewById(R.id.adView)
        showBannerUnlessPaid(mAdView)
        // button setups
        val menuBtn = view.findViewById<ImageButton>(R.id.menuBtn)
        val howToUseBtn = view.findViewById<Button>(R.id.howToUseBtn)

        // entry views; mainTxt has no view of its own (textView is the screen title)
        val dateRangeView = view.findViewById<TextView>(R.id.dateRangeView)
        val dateYearView = view.findViewById<TextView>(R.id.dateYearView)
        val phaseText = view.findViewById<TextView>(R.id.phaseText2)
        val phaseImg = view.findViewById<ImageView>(R.id.phaseImg)
        val mantraText = view.findViewById<TextView>(R.id.mantraText)
        val coaText = view.findViewById<TextView>(R.id.coaText2)
        val actionStepsText = view.findViewById<TextView>(R.id.actionStepsText2)

        // ViewModelProvider(this) scopes the model to the fragment, so a newly created view gets
        // the same model and its last entry.
        viewModel = ViewModelProvider(this).get(CalendarViewModel::class.java)

        // Observers use viewLifecycleOwner, so they stop with this view and a recreated view
        // registers fresh ones instead of adding to old ones.
        viewModel.calendarData.observe(viewLifecycleOwner) { calendarItem ->
            dateRangeView.text = calendarItem.dateStr
            dateYearView.text = calendarItem.year
            phaseText.text = calendarItem.phaseTxt
            mantraText.text = calendarItem.mantra
            coaText.text = calendarItem.actionCourse
            actionStepsText.text = calendarItem.actionSteps
            // phaseImg is a URL: the image is downloaded off the main thread and set on it.
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    // decodeStream returns null for data it cannot decode, which clears the image;
                    // URL and network errors go to the catch and leave the previous image.
                    phaseImg.setImageBitmap(withContext(Dispatchers.IO) {
                        URL(calendarItem.phaseImg).openStream().use { BitmapFactory.decodeStream(it) }
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // errorMessage is the exception message from loadData, so a 404 reply reaches the user as
        // "Error: HTTP 404".
        viewModel.error.observe(viewLifecycleOwner) { errorMessage ->
            Toast.makeText(context, "Error: $errorMessage", Toast.LENGTH_SHORT).show()
        }

        // Runs on every view creation, so returning to this tab fetches again; LiveData first
        // hands the new observers the entry the model already holds.
        viewModel.loadData()

        menuBtn.setOnClickListener {
            val i = Intent(activity, OverlayActivity::class.java)
            Settings.getInstance().currOverlay = ActiveSheet.MENU
            startActivity(i)
        }

        howToUseBtn.setOnClickListener {
            val i = Intent(activity, OverlayActivity::class.java)
            Settings.getInstance().currOverlay = ActiveSheet.CAL
            startActivity(i)
        }
        return view
    }
}
