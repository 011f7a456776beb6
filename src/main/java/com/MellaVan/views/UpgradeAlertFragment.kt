/*
 * Shows an upgrade prompt on a black status bar. Close finishes the host activity, and upgrade
 * sets the shared Settings.currOverlay to PREMIUM, then starts OverlayActivity.
 */
package com.MellaVan.views

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.MellaVan.OverlayActivity
import com.MellaVan.R
import com.MellaVan.models.ActiveSheet
import com.MellaVan.models.Settings

class UpgradeAlertFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_upgrade_alert, container, false)
        requireActivity().window.setStatusBarColor(Color.BLACK)
        val closeButton = view.findViewById<Button>(R.id.closeButton)
        val useThisDeckButton = view.findViewById<Button>(R.id.upgradeButton)
        closeButton.setOnClickListener {
            activity?.finish()
        }

        useThisDeckButton.setOnClickListener {
            println("Upgrade" )
            Settings.getInstance().currOverlay = ActiveSheet.PREMIUM
            // The context is read with a safe call, so if the fragment is detached the tap starts
            // nothing. currOverlay is assigned first, so it already holds PREMIUM when the
            // activity is started.
            this.context?.startActivity(Intent(this.context, OverlayActivity::class.java))
        }

        return view
    }

}
