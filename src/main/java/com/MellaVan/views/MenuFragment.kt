/*
 * Shows the menu overlay. Close ends the hosting activity. Settings and upgrade each store a sheet
 * type in the Settings singleton and then start OverlayActivity. Share sends the app's store link
 * as plain text. Review asks the Play review API for review info. Podcast opens a web page through
 * an ACTION_VIEW intent.
 */
package com.MellaVan.views

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.app.ShareCompat
import androidx.fragment.app.Fragment
import com.MellaVan.OverlayActivity
import com.MellaVan.R
import com.MellaVan.models.ActiveSheet
import com.MellaVan.models.Settings
import com.google.android.play.core.review.ReviewManagerFactory

class MenuFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.menu_view, container, false)
        val window = requireActivity().window
        // Applied to the activity's window, not to the inflated view.
        window.statusBarColor = Color.BLACK;

        // review manager
        val manager = ReviewManagerFactory.create(requireContext())

        // menu buttons
        val settingsButton = view.findViewById<Button>(R.id.settingsButton)
        val closeButton = view.findViewById<Button>(R.id.closeButton)
        val upgradeButton = view.findViewById<Button>(R.id.upgradeToPremButton)
        val shareButton = view.findViewById<Button>(R.id.shareAppButton)
        val reviewButton = view.findViewById<Button>(R.id.leaveReviewButton)
        val podcastButton = view.findViewById<Button>(R.id.podcastButton)

        // close button
        closeButton.setOnClickListener {
            // `activity` is null once the fragment is detached, and then the tap does nothing.
            activity?.finish()
        }

        // settings button
        settingsButton.setOnClickListener {
            val i = Intent(activity, OverlayActivity::class.java)
            // Written before startActivity because the sheet choice is passed through the
            // singleton, not through the intent.
            Settings.getInstance().currOverlay = ActiveSheet.SETTINGS
            startActivity(i)
        }

        // upgrade to premium button
        upgradeButton.setOnClickListener {
            val mainIntent = Intent(activity, OverlayActivity::class.java)
            // Same pattern as settings: store the sheet type first, then start the overlay.
            Settings.getInstance().currOverlay = ActiveSheet.PREMIUM
            startActivity(mainIntent)
        }

        // share app button
        shareButton.setOnClickListener {
            // The link is built from the running package name, so it always points at this app's
            // own store listing.
            ShareCompat.IntentBuilder.from(requireActivity())
                .setType("text/plain")
                .setChooserTitle("Share Mellavan")
                .setText("http://play.google.com/store/apps/details?id=" + requireActivity().packageName)
                .startChooser()

        }

        // leave review in app
        reviewButton.setOnClickListener {
            // requestReviewFlow returns a task, and the outcome arrives later on the listener
            // below.
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val reviewInfo = task.result
                } else {
                    // A failed request is only printed to standard output; nothing is shown to the
                    // user.
                    println(task.exception)
                }
            }
        }

        // podcast Button - go to web page
        podcastButton.setOnClickListener {
            openUrl("https://www.app-site.example/podcast")
        }



        return view
    }

    private fun openUrl(url: String) {
        // The system picks an app for the URI. startActivity throws ActivityNotFoundException if
        // no installed app can handle it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }
}
