/*
 * Shows the reading cards in a horizontal card list and sends button taps to the overlay screen.
 * onCreateView inflates the layout, wires the menu and upgrade buttons, and refills the list from
 * the Card singleton's results. It then calls setupRecyclerView, which wires the daily-card and
 * flip buttons and hands the list to the card view. Each navigation writes a sheet value into the
 * shared Settings singleton's currOverlay before calling startActivity with OverlayActivity.
 */
package com.MellaVan.views

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.MellaVan.OverlayActivity
import com.MellaVan.R
import com.MellaVan.models.ActiveSheet
import com.MellaVan.models.Card
import com.MellaVan.models.CardStruct
import com.MellaVan.models.Settings
import com.MellaVan.ui.CardsHorizontalRecyclerView

class ReadingsFragment : Fragment() {
    /**
     * The list starts with one placeholder CardStruct, but onCreateView clears it before the card
     * view gets the list, so that entry is never shown.
     */
    private val list = mutableListOf<CardStruct>(
        CardStruct("1","front", "back","audio","video", "desc", "*ABC",false),
    )


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        var view:View = inflater.inflate(R.layout.fragment_readings, container, false)
        val upgradeToPremButton = view.findViewById<Button>(R.id.upgradeToPremButton)
        val menuBtn = view.findViewById<ImageButton>(R.id.menuBtn)
        menuBtn.setOnClickListener{
            val intent = Intent(activity, OverlayActivity::class.java);
            Settings.getInstance().currOverlay = ActiveSheet.MENU;
            startActivity(intent)
        }
        // Non-premium users get a handler that opens the premium sheet. Premium users have the
        // button set to GONE, so it also takes no layout space.
        if(!Settings.getInstance().premUser){
            upgradeToPremButton.setOnClickListener {
                val intent = Intent(activity, OverlayActivity::class.java)
                Settings.getInstance().currOverlay = ActiveSheet.PREMIUM
                startActivity(intent)
            }
        }else{
            upgradeToPremButton.setVisibility(View.GONE)
        }
        // The list field outlives each view, so clearing before addAll stops entries from piling
        // up as duplicates each time the view is recreated.
        list.clear()
        list.addAll(Card.getInstance().results)
        // This must come after the refill, because setupRecyclerView passes this same list to
        // setData.
        setupRecyclerView(view)
        return view
    }

    private fun setupRecyclerView(v: View?) {
        // The !! throws on a null view; onCreateView always passes the view it just inflated.
        val cardsView = v!!.findViewById<CardsHorizontalRecyclerView>(R.id.rvCard)
        val flipButton = v.findViewById<Button>(R.id.flipButton)
        val dailyCardButton = v.findViewById<Button>(R.id.dailyCardButton)
        dailyCardButton.setOnClickListener {
            // Both conditions are read at tap time, so shuffling later makes the button work
            // without rebuilding the view. The daily card is opened only when dailyCard is not 99.
            // The id is stored in selCard as text, so dailyCard 12 becomes "12".
            if(Settings.getInstance().isShuffled && Card.getInstance().dailyCard != 99){
                val intent = Intent(activity, OverlayActivity::class.java)
                Card.getInstance().selCard = Card.getInstance().dailyCard.toString()
                Settings.getInstance().currOverlay = ActiveSheet.CARD;
                startActivity(intent)
            }else{
                Toast.makeText(requireActivity(), "Daily Card not available. Shuffle on Daily tab for Daily Card!", Toast.LENGTH_SHORT).show()
            }

        }

        flipButton.setOnClickListener {
            // Premium users flip every card in place; other users are sent to the premium sheet
            // instead.
            if(Settings.getInstance().premUser) {
                cardsView.flipAll()
            }else{
                val intent = Intent(activity, OverlayActivity::class.java)
                Settings.getInstance().currOverlay = ActiveSheet.PREMIUM;
                startActivity(intent)
            }
        }

        cardsView.itemSelected = {
            println("**item sel in Readings" )
        }

        cardsView.setData(list)

        cardsView.longClickPressListener = { _ ->
        }
    }
}
