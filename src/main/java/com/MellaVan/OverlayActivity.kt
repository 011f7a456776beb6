package com.MellaVan

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.MellaVan.models.ActiveSheet
import com.MellaVan.models.Settings
import com.MellaVan.views.HowToCalendarFragment
import com.MellaVan.views.HowToMantraFragment
import com.MellaVan.views.MenuFragment
import com.MellaVan.views.PremiumFragment
import com.MellaVan.views.SelectedCardFragment
import com.MellaVan.views.SettingsFragment
import com.MellaVan.views.UpgradeAlertFragment

class OverlayActivity : AppCompatActivity() {

    /*! pops the view for the current overlay onto the screen */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must come before the transactions below, which place each fragment in
        // R.id.frameLayout from this layout.
        setContentView(R.layout.activity_overlay)

        // The overlay is read from the shared Settings instance when the activity is created, so
        // callers must set currOverlay before starting this activity.
        val overlay = Settings.getInstance().currOverlay
        // Every ActiveSheet value has a branch here, so a new value needs one too. A recreated
        // activity already holds its restored fragment, so nothing is added then.
        if (savedInstanceState == null) when (overlay) {
            ActiveSheet.MENU -> supportFragmentManager.beginTransaction().add(R.id.frameLayout, MenuFragment()).commit()
            ActiveSheet.SETTINGS -> supportFragmentManager.beginTransaction().add(R.id.frameLayout, SettingsFragment()).commit()
            ActiveSheet.ALERT -> supportFragmentManager.beginTransaction().add(R.id.frameLayout, UpgradeAlertFragment()).commit()
            ActiveSheet.PREMIUM -> supportFragmentManager.beginTransaction().add(R.id.frameLayout, PremiumFragment()).commit()
            ActiveSheet.CARD -> supportFragmentManager.beginTransaction().add(R.id.frameLayout, SelectedCardFragment()).commit()
            ActiveSheet.HOWTO -> supportFragmentManager.beginTransaction().add(R.id.frameLayout, HowToMantraFragment()).commit()
            ActiveSheet.CAL -> supportFragmentManager.beginTransaction().add(R.id.frameLayout, HowToCalendarFragment()).commit()
            ActiveSheet.SHARE -> println("Share")
        }
    }
}
