/*
 * Shows three switches bound to fields of the shared Settings singleton, plus restore-purchases,
 * remove-ads and close buttons. onCreateView copies each Settings value into its switch before
 * attaching change listeners. After that, each toggle writes its new state straight back to
 * Settings. Remove ads hands the no-ads id to the billing object held in Settings.
 */
package com.MellaVan.views

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Switch
import androidx.fragment.app.Fragment
import com.MellaVan.R
import com.MellaVan.models.Settings

class SettingsFragment : Fragment()
{
    /**
     * This flag is set true when the restore dialog opens and set false by the dialog's OK button;
     * nothing here reads it.
     */
    private var restored:Boolean = false;
    private lateinit var enableNotif: Switch
    private lateinit var enableAudio: Switch
    private lateinit var appIntro: Switch

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var view = inflater.inflate(R.layout.settings_view, container, false)
        requireActivity().window.setStatusBarColor(Color.BLACK)
        enableNotif = view.findViewById<Switch>(R.id.enableNotificationsSwitch)
        enableAudio = view.findViewById<Switch>(R.id.playAudioOnlyWifiSwitch)
        appIntro = view.findViewById<Switch>(R.id.turnOffAppIntro)
        // The starting states are set before the listeners are attached, so loading the saved
        // values does not trigger a write back to Settings.
        enableNotif.isChecked = Settings.getInstance().enableNotif
        enableAudio.isChecked = Settings.getInstance().playAudioOnlyWifi
        appIntro.isChecked = Settings.getInstance().appIntro
        val restorePurchasesButton = view.findViewById<Button>(R.id.restorePurchasesButton)
        val removeAdsButton = view.findViewById<Button>(R.id.removeAdsButton)
        val closeButton = view.findViewById<Button>(R.id.closeButton)
        closeButton.setOnClickListener {
            activity?.finish()
        }

        enableNotif.setOnCheckedChangeListener { buttonView, isChecked ->
            Settings.getInstance().enableNotif = isChecked
        }
        enableAudio.setOnCheckedChangeListener { buttonView, isChecked ->
            Settings.getInstance().playAudioOnlyWifi = isChecked
        }

        appIntro.setOnCheckedChangeListener { buttonView, isChecked ->
            Settings.getInstance().appIntro = isChecked
        }

        // The button only shows a confirmation dialog; no billing call is made here.
        restorePurchasesButton.setOnClickListener{
            restored = true
            showRestoredDialog()
        }
        removeAdsButton.setOnClickListener{
            // If billing or noAdsId is null, the tap does nothing. Otherwise the id goes to
            // startBuyProcess along with the current activity.
            Settings.getInstance().billing?.noAdsId?.let { sku->
                    Settings.getInstance().billing?.startBuyProcess(requireActivity(), sku)
            }
        }
        return view
    }

    private fun showRestoredDialog(){
        AlertDialog.Builder(requireContext())
            .setTitle("Restored")
            .setMessage("Purchased Items restored")
            .setPositiveButton("OK") { dialog, which ->
                dialog.dismiss()
                // Only the OK button clears the flag.
                this.restored = false
            }.create().show()
    }
}
