/*
 * Wraps a carousel RecyclerView in a ConstraintLayout and drives a CardsHorizontalAdapter through
 * it. The init block wires the adapter's tap and long-press callbacks to this view's own
 * callbacks. A tap scrolls to the card and reports it through setSelectedItem, which setData and
 * flipAll also use to pick a starting card.
 */
package com.MellaVan.ui

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.MellaVan.R
import com.MellaVan.models.CardStruct
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview

class CardsHorizontalRecyclerView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {


    private val adapter = CardsHorizontalAdapter()
    private val startSnapHelper: SnapHelper = LinearSnapHelper()
    var rvCardH : CarouselRecyclerview? = null

    var itemSelected: (card: CardStruct) -> Unit = {}
    var longClickPressListener: (card: CardStruct) -> Unit = {}



    init {
        // adapter.context is set here, before setupRecyclerView attaches the adapter, so the
        // lateinit holds a value before any bind.
        rvCardH = this.inflate(R.layout.v_cards_horizontal, true).findViewById<CarouselRecyclerview>(R.id.rvCardHorizontal)

        adapter.context = context
        setupRecyclerView()
        registerCardClickListeners()
        registerLongClickPressListener()
    }


    private fun registerLongClickPressListener() {
        adapter.longClickPressListener = { card ->
            longClickPressListener(card)
        }
    }

    private fun registerCardClickListeners() {
        adapter.itemSelected = { _, position ->
            rvCardH?.smoothScrollToPosition( position);
            setSelectedItem(position)
            println("***Item selected in recycler view")
        }
    }

    private fun scrollToPosition(position: Int, rvCardHorizontal: RecyclerView) {

        rvCardHorizontal.smoothScrollToPosition(position)
    }

    private fun setupRecyclerView() {
        rvCardH?.setHasFixedSize(true)
        rvCardH?.setAdapter(adapter)
        rvCardH?.set3DItem(false)
        rvCardH?.setAlpha(false)
        // Carousel library settings: flat items, no alpha fade, endless scrolling and a horizontal
        // layout.
        rvCardH?.setInfinite(true)
        rvCardH?.setIntervalRatio(.75f)
        rvCardH?.setOrientation(RecyclerView.HORIZONTAL)
    }

    fun setData(cardVo: List<CardStruct>) {
        adapter.setData(cardVo)
        var position = 0

        // Starts on the card with id "1" if present, otherwise on position 0. firstCard comes from
        // the same list the adapter was just given, so the lookup finds it rather than returning
        // -1.
        val firstCard = cardVo.firstOrNull { card -> card.id == "1" }
        if (firstCard != null) {
            position = adapter.getItemPositionByData(firstCard)
        }
        println("***position: " + position)
        scrollToPosition(position, rvCardH!!)
        setSelectedItem(position)
    }

    /**
     * Scrolls to and selects position 0 first, then flips. Only items bound at that moment
     * animate.
     */
    fun flipAll() {


        scrollToPosition( 0, rvCardH!!);
        setSelectedItem(0)
        adapter.flipAll(rvCardH!!)

    }

    /**
     * Negative positions are ignored. makeViewSelected is posted to run later on the UI thread,
     * while itemSelected is reported at once.
     */
    fun setSelectedItem(position: Int) {
        if (position >= 0) {
            post {
                adapter.makeViewSelected(position)
            }
            val card = adapter.getItemByPosition(position)
            itemSelected(card)
        }
    }


    fun getItemById(cardId: String): CardStruct? {
        return adapter.getItemById(cardId)
    }

}
