/*
 * Inflates the About layout and makes its menu button open OverlayActivity on the menu sheet.
 */
package com.MellaVan.views

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import com.MellaVan.OverlayActivity
import com.MellaVan.R
import com.MellaVan.models.ActiveSheet
import com.MellaVan.models.Settings

/**
 * Info screen. Its texts live in the layout; the only action is the menu button.
 */
class AboutFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_about, container, false)
        // The listener goes on the inflated view before it is returned; attachToRoot false leaves
        // adding it to container to the fragment manager.
        view.findViewById<ImageButton>(R.id.menuBtn).setOnClickListener {
            val i = Intent(activity, OverlayActivity::class.java)
            // The chosen sheet goes into the shared Settings instance, not into the Intent, which
            // names only the target class.
            Settings.getInstance().currOverlay = ActiveSheet.MENU
            startActivity(i)
        }
        return view
    }
}
