/*
 * Shows a static help screen for the calendar inside the hosting activity, paints that activity's
 * status bar black, and ends the whole hosting activity when the close button is tapped.
 */
package com.MellaVan.views

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.MellaVan.R

class HowToCalendarFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_how_to_calendar, container, false)
        val window = requireActivity().window
        // The color is set on the activity's window, not on this fragment's view.
        window.statusBarColor = Color.BLACK;

        // close button
        view.findViewById<Button>(R.id.closeButton).setOnClickListener {
            // `activity` is null once the fragment is detached, and then the tap does nothing.
            activity?.finish()
        }
        return view
    }

}
