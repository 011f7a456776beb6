/*
 * Shows the purchase screen. It reads prices and product ids from the Settings singleton and
 * starts purchases through the billing object held there. Terms and privacy pages open through
 * ACTION_VIEW intents. Both purchase buttons do nothing when billing or the matching product id is
 * null. The restore button shows an alert dialog that the user dismisses with OK.
 */
package com.MellaVan.views

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.MellaVan.R
import com.MellaVan.models.Settings

class PremiumFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_premium, container, false)
        val window = requireActivity().window
        // Applied to the activity's window, so it affects the whole hosting activity.
        window.statusBarColor = Color.BLACK;

        // buttons
        val closeButton = view.findViewById<Button>(R.id.closeButton)
        val premiumBtn = view.findViewById<ImageButton>(R.id.purchPremButton)
        val noAdsBtn = view.findViewById<Button>(R.id.removeAdsButton)
        val termsButton = view.findViewById<Button>(R.id.termsButton)
        val privacyButton = view.findViewById<Button>(R.id.privacyButton)
        val restoreButton = view.findViewById<Button>(R.id.restoreButton)

        // text fields
        val premCost = view.findViewById<TextView>(R.id.premCost)

        // close button
        closeButton.setOnClickListener {
            activity?.finish()
        }

        // premium purchase button
        premiumBtn.setOnClickListener {
            // The safe-call chain skips the purchase if either billing or premUserId is null.
            val mBillingClient = Settings.getInstance().billing
            mBillingClient?.premUserId?.let { it2 ->
                Settings.getInstance().billing?.startBuyProcess(
                    requireActivity(), it2
                )
            }
            // close overlay window
            activity?.finish()
        }

        // no ads purchase button
        noAdsBtn.setOnClickListener {
            // Unlike the premium button, this one leaves the screen open after starting the
            // purchase.
            Settings.getInstance().billing?.noAdsId?.let { it2 ->
                Settings.getInstance().billing?.startBuyProcess(
                    requireActivity(), it2
                )
            }
        }

        // set button values in purchase screen
        noAdsBtn.text = getString(R.string.remove_ads_for, Settings.getInstance().removeAdsCost)
        premCost.text = getString(R.string.only_one_payment,Settings.getInstance().premUserCost)

        // terms button
        termsButton.setOnClickListener {
            val termsUrl = "https://www.app-site.example/terms"
            openUrl(termsUrl)
        }

        // privacy button
        privacyButton.setOnClickListener {
            val privacyUrl = "https://www.app-site.example/privacy"
            openUrl(privacyUrl)
        }

        // restore button
        restoreButton.setOnClickListener {
            // show popup
            val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
            builder.setTitle("Restored")
            builder.setMessage("Purchased Items restored")

            // The single button only dismisses the dialog; the screen stays open.
            builder.setPositiveButton(
                "OK"
            ) { dialog, _ -> dialog.dismiss() }

            val alertDialog: AlertDialog = builder.create()
            alertDialog.show()

        }
        return view
    }

    /**
     * The system picks an app for the URI. startActivity throws ActivityNotFoundException if none
     * can handle it.
     */
    private fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }
}
