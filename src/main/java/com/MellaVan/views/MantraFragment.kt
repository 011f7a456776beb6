/*
 * Builds the mantra tab. It fills two text views from a fragment-scoped view model and shows or
 * hides a banner ad according to the purchase flags. Its buttons either open an overlay screen or
 * share the mantra as an image. Overlay buttons pass the wanted sheet through the shared Settings
 * singleton, so the value is written before OverlayActivity starts. Sharing renders one layout
 * group to a PNG in the external cache and hands its content URI to a send intent aimed at a
 * single package.
 */
package com.MellaVan.views

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.MellaVan.OverlayActivity
import com.MellaVan.R
import com.MellaVan.models.ActiveSheet
import com.MellaVan.models.Settings
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import java.io.File
import java.io.FileOutputStream
import unnamed.CalendarViewModel

/**
 * Ads load only when neither the no-ads purchase nor premium is set; either one hides the
 * banner completely. The Mantra and Calendar tabs share this rule.
 */
fun showBannerUnlessPaid(mAdView: AdView) {
    // Both flags are read from the Settings singleton at call time, so the banner reflects the
    // purchase state as it is when this runs.
    if (!Settings.getInstance().noAds && !Settings.getInstance().premUser) {
        mAdView.setVisibility(View.VISIBLE)

        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
    } else {
        // GONE rather than INVISIBLE, so the banner takes no space in the layout.
        mAdView.setVisibility(View.GONE)

    }
}

class MantraFragment : Fragment() {
    private lateinit var viewModel: CalendarViewModel
    private lateinit var mAdView : AdView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_mantra, container, false)

        mAdView = view.findViewById(R.id.adView)
        showBannerUnlessPaid(mAdView)
        // button setups
        val menuBtn = view.findViewById<ImageButton>(R.id.menuBtn)
        val shareBtn = view.findViewById<Button>(R.id.shareBtn)
        val howToUseBtn = view.findViewById<Button>(R.id.howToUseBtn)

        // text setups
        val mantraText = view.findViewById<TextView>(R.id.mantraText)
        val mantraTextShare = view.findViewById<TextView>(R.id.mantraTextShr)

        val shareGrp = view.findViewById<RelativeLayout>(R.id.shareGrp)

        // Scoped to this fragment through ViewModelProvider(this), so it survives view recreation
        // but is not shared with other fragments.
        viewModel = ViewModelProvider(this).get(CalendarViewModel::class.java)

        // Observe LiveData
        viewModel.calendarData.observe(viewLifecycleOwner) { calendarItem ->
            // Update UI with calendarItem data
            println("Calendar ID: ${calendarItem.id}")
            mantraText.text = calendarItem.mantra
            // The share copy sits inside shareGrp, the group that gets rendered to an image, so
            // the shared picture carries the same mantra as the screen.
            mantraTextShare.text = mantraText.text

        }

        viewModel.error.observe(viewLifecycleOwner) { errorMessage ->
            // Handle error
            Toast.makeText(context, "Error: $errorMessage", Toast.LENGTH_SHORT).show()
        }

        // Starts the load. Results and errors come back only through the two observers above.
        viewModel.loadData()
        // button setups
        menuBtn.setOnClickListener {
            val i = Intent(activity, OverlayActivity::class.java)
            // The sheet choice travels through the Settings singleton rather than an intent extra,
            // so it must be set before startActivity.
            Settings.getInstance().currOverlay = ActiveSheet.MENU
            startActivity(i)
        }

        // how to use button
        howToUseBtn.setOnClickListener {
            val i = Intent(activity, OverlayActivity::class.java)
            Settings.getInstance().currOverlay = ActiveSheet.HOWTO
            startActivity(i)
        }

        // share button
        shareBtn.setOnClickListener {
            println("Share")
            // drawToBitmap throws if shareGrp has not been laid out. By the time the user can tap,
            // the view is already on screen.
            val bitmap = shareGrp.drawToBitmap()

            // A fixed file name, so each share overwrites the previous image.
            val file = File(requireContext().externalCacheDir, "Share.png")
            val fOut = FileOutputStream(file)
            // PNG is lossless, and the quality value is ignored for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut)
            fOut.flush()
            fOut.close()
            // The authority is the package name plus ".provider". It must match a FileProvider
            // declared in the manifest whose paths cover the external cache, or getUriForFile
            // throws.
            val uri: Uri = FileProvider.getUriForFile(
                requireContext(), requireContext().applicationContext.packageName + ".provider", file)
            // false selects the image MIME type.
            shareFileToInstagram(uri, false)
        }
        return view
    }

    /**
     * Sends one media URI to a single target package, granting that package read access to the URI
     * first, because it cannot otherwise open a content URI owned by this app.
     */
    private fun shareFileToInstagram(uri: Uri, isVideo: Boolean) {
        val share = Intent(Intent.ACTION_SEND)
        share.type = if (isVideo) "video/*" else "image/*"
        share.putExtra(Intent.EXTRA_STREAM, uri)
        share.setPackage("com.instagram.android")
        share.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Gives that package read access to the content uri so it can open the image.
        requireActivity().grantUriPermission(
            "com.instagram.android",
            uri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
        // The chooser shows the given title; setPackage limits the choices to that one package.
        startActivity(Intent.createChooser(share, "Way to Mantra! \nRemember to tag us: @sample.handle"))
    }
}
