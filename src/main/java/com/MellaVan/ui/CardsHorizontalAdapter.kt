/*
 * Feeds a horizontal list of cards into a RecyclerView and draws each card as two stacked images,
 * a front and a shared back, whose Y rotations decide which face shows. The list lives in cards,
 * and setData replaces it whole. Each CardStruct's own flipped flag picks the face at bind time,
 * while the adapter-wide flipped flag picks the animation direction in flipAll. A tap reports the
 * card through itemSelected, sets shared Settings and Card state and opens OverlayActivity, and a
 * long press goes to longClickPressListener. context must be assigned before the first bind.
 */
package com.MellaVan.ui

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.MellaVan.OverlayActivity
import com.MellaVan.R
import com.MellaVan.models.ActiveSheet
import com.MellaVan.models.Card
import com.MellaVan.models.CardStruct
import com.MellaVan.models.Settings

class CardsHorizontalAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Owned list that setData refills from a fresh copy, so later changes to the caller's list do
     * not reach the adapter.
     */
    private val cards: MutableList<CardStruct> = ArrayList()
    private val viewHolders = ArrayList<CardViewHolder>()
    /**
     * Adapter-wide face state: animateView reads it to pick the rotation direction, and flipAll
     * toggles it once at the end.
     */
    var flipped = false

    /**
     * Called on tap with the card and its adapter position, before the overlay is started.
     */
    var itemSelected: (card: CardStruct, position: Int) -> Unit = { _, _ -> }

    var longClickPressListener: (card: CardStruct) -> Unit = {}

    /**
     * Used to load drawables and start the overlay, so onBindViewHolder fails if it is still
     * unset.
     */
    lateinit var context: Context

    companion object {
        const val CARD_TYPE = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Both branches inflate the same layout, and getItemViewType always returns CARD_TYPE.
        return if (viewType == CARD_TYPE) {
            CardViewHolder(inflater.inflate(R.layout.it_card_item, parent, false))
        } else {
            CardViewHolder(inflater.inflate(R.layout.it_card_item, parent, false))
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val card = cards[position]
        if (getItemViewType(position) == CARD_TYPE) {
            val vh: CardViewHolder = holder as CardViewHolder
            // The front image comes from the Card map keyed by this card's id, and the back uses
            // the same map entry for every card. A key missing from the map throws at the !!.
            vh.ivCardFront.setImageDrawable(context.getDrawable(Card.getInstance().map[card.id]!!))
            vh.ivCardBackground.setImageDrawable(context.getDrawable(Card.getInstance().map["34"]!!))

            // A face turned 90 degrees is edge-on and so hidden. When flipped, the front shows at
            // 0 and the back waits at -90. Otherwise the back shows at 0 and the front waits at
            // 90. These are the end angles animateView reaches, so a rebind after flipAll draws
            // the new face.
            if (card.flipped!!) {
                vh.ivCardFront.setRotationY(0f);
                vh.ivCardBackground.setRotationY(-90f);
                println("****flipping card $position in flipped")

            } else if (!card.flipped!!) {
                vh.ivCardFront.setRotationY(90f);
                vh.ivCardBackground.setRotationY(0f);
                println("****flipping card $position in not flipped")
            }

            // A tap selects the card. Premium users get the CARD overlay with selCard set to this
            // card. Everyone else gets the PREMIUM overlay. Both launch the same activity.
            vh.itemView.setOnClickListener {
                println("Item selected")
                itemSelected(card, position)
                if (Settings.getInstance().premUser) {
                    Settings.getInstance().currOverlay = ActiveSheet.CARD
                    Card.getInstance().selCard = card.id
                    context.startActivity(Intent(context, OverlayActivity::class.java))
                } else {
                    Settings.getInstance().currOverlay = ActiveSheet.PREMIUM
                    context.startActivity(Intent(context, OverlayActivity::class.java))
                }

            }
            // Returns false, so the press still ends in the tap above.
            vh.itemView.setOnLongClickListener { longClickPressListener(card); false }
        }
    }

    /**
     * Toggles every card's flipped flag but animates only items that currently have a bound
     * holder. Off-screen items pick up the new flag when they are next bound. The adapter flag is
     * toggled after the loop, so animateView still sees the state from before the flip.
     */
    fun flipAll(recyclerView: RecyclerView) {
        for (i in 0..itemCount - 1) {
            var card = cards[0]

            if (cards.size > i) {
                card = cards[i]
            }
            if (recyclerView.findViewHolderForAdapterPosition(i) != null) {
                println("Animate for card: " +i)
                val vh = recyclerView.findViewHolderForAdapterPosition(i) as CardViewHolder
                animateView(vh)
            }


            // Toggled for every card, whether or not it was animated.
            card.flipped = !card.flipped!!
            println("****Setting card $i to " + card.flipped)

        }
        println("********* CHANGING FLIPPED ***** to " + !flipped)
        flipped = !flipped
    }

    /**
     * rotationYBy adds to the current angle, so the result depends on the holder starting at the
     * bound angles. The showing face turns edge-on over 1000 ms, then the hidden face turns into
     * view over 500 ms. With flipped true, the front goes from 0 to 90, then the back goes from
     * -90 to 0. With flipped false, the back goes from 0 to -90, then the front goes from 90 to 0.
     */
    private fun animateView(vh: CardViewHolder) {

        if (flipped) {
            println("In flipped")

            vh.ivCardFront.animate().rotationYBy(90f)
                    .setInterpolator(LinearInterpolator()).setDuration(1000).withEndAction(Runnable {
                        vh.ivCardBackground.animate().rotationYBy(90f)
                                .setInterpolator(LinearInterpolator()).setDuration(500).withEndAction(Runnable { })
                    })

        } else {
           println("In Not flipped")
            vh.ivCardBackground.animate().rotationYBy(-90f)
                    .setInterpolator(LinearInterpolator()).setDuration(1000).withEndAction(Runnable {
                        vh.ivCardFront.animate().rotationYBy(-90f)
                                .setInterpolator(LinearInterpolator()).setDuration(500).withEndAction(Runnable { })
                    })

        }
    }


    fun setData(cardVo: List<CardStruct>) {
        val cardsCopy = cardVo.toMutableList()
        this.cards.clear()
        this.cards.addAll(cardsCopy)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return cards.size
    }

    fun getItemByPosition(position: Int): CardStruct {
        return cards[position]
    }

    fun makeViewSelected(position: Int) {
        cards.forEach { card -> }
        val card = cards[position]

        notifyDataSetChanged()
    }

    /**
     * Linear scan that returns the index of the first card whose id equals cardVo's id, or -1 when
     * none matches.
     */
    fun getItemPositionByData(cardVo: CardStruct?): Int {
        var i = 0
        for (card in cards) {
            if (card.id == cardVo?.id) {
                return i
            }
            i++
        }
        return -1
    }

    /**
     * Returns the card with this id, or null when no id matches.
     */
    fun getItemById(cardId: String): CardStruct? {
        for (card in cards) {
            if (card.id == cardId) {
                return card
            }
        }
        return null
    }

    override fun getItemViewType(position: Int): Int {
        return CARD_TYPE
    }

    fun isFirstItemSelected(position: Int): Boolean {
        return position == 0
    }

    /**
     * Holds the two stacked images that the Y rotations act on.
     */
    inner class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivCardBackground: ImageView = itemView.findViewById(R.id.ivCardBackground)
        var ivCardFront: ImageView = itemView.findViewById(R.id.ivCardFront)

    }

    inner class PlusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
