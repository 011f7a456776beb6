/*
 * Runs the daily-card draw screen. The fragment builds its view, restores it from the shared
 * Settings and Card singletons, and wires up the top card, the reshuffle, upgrade and menu
 * buttons. A tap on the top card, while nothing is shuffled, slides the deck cards in with
 * animCardImg. After 1900 ms it picks a random index into Card results, stores it as dailyCard,
 * shows its drawable and sets isShuffled. A long press after a draw shakes and flips the card
 * through animShake, sets isFlipped and opens OverlayActivity on the CARD sheet, which a premium
 * reshuffle later turns back. Every overlay is chosen by writing Settings.currOverlay before
 * startActivity, since the intents carry no extras.
 */
package com.MellaVan.views

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.MellaVan.OverlayActivity
import com.MellaVan.R
import com.MellaVan.models.ActiveSheet
import com.MellaVan.models.Card
import com.MellaVan.models.Settings

import java.time.Instant

/**
 * The fragment holds no fields of its own. All draw state lives in Settings (isShuffled,
 * isFlipped, premUser, currOverlay) and Card (dailyCard, results, map, selCard), so a rebuilt view
 * reads back the last draw from there.
 */
class DailyCardFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        val view = inflater.inflate(R.layout.fragment_daily_card, container, false)
        val c1= view.findViewById<ImageView>(R.id.imageView4)
        val c2= view.findViewById<ImageView>(R.id.card2)
        val c3= view.findViewById<ImageView>(R.id.card3)
        val c4= view.findViewById<ImageView>(R.id.card4)
        val c5= view.findViewById<ImageView>(R.id.card5)
        val menuBtn= view.findViewById<ImageButton>(R.id.menuBtn)
        val cardM= view.findViewById<ImageView>(R.id.cardM)
        val instruTxt = view.findViewById<TextView>(R.id.instrText)
        val upgrBtn= view.findViewById<Button>(R.id.upgradeToPremButton)
        val reShuffleBtn=view.findViewById<Button>(R.id.reShuffleButton)
        val reShuffleTxt = view.findViewById<TextView>(R.id.reShuffleTxt)
        menuBtn.setOnClickListener {
            // Open the menu overlay
            val intent = Intent(activity, OverlayActivity::class.java)
            // currOverlay must be set before startActivity, because the intent has no extras and
            // this shared field is the only data this code passes along with it.
            Settings.getInstance().currOverlay=ActiveSheet.MENU
            startActivity(intent)
        }
        //Hide and show reShuffle based on selection
        if (Settings.getInstance().isShuffled){
            // 99 is the dailyCard value the draw writes when Card results hold at most one entry.
            // A shuffled state holding 99 therefore has no card to show and is reset to the full
            // unshuffled deck.
            if (Card.getInstance().dailyCard == 99) {
                println("GONE reShuffle")
                reShuffleBtn.visibility = Button.GONE
                reShuffleTxt.visibility = Button.GONE
                c2.visibility = ImageView.VISIBLE
                c3.visibility = ImageView.VISIBLE
                c4.visibility = ImageView.VISIBLE
                c5.visibility = ImageView.VISIBLE
                c1.visibility = ImageView.VISIBLE
                instruTxt.setText(getString(R.string.shuffleTxt))
                Settings.getInstance().isShuffled = false
            } else {
                println("Show reShuffle")
                reShuffleBtn.visibility = Button.VISIBLE
                reShuffleTxt.visibility = Button.VISIBLE
                var cardId = Card.getInstance().dailyCard
                // The drawable id is looked up by the card index turned into a string; for
                // example, dailyCard 3 reads map["3"]. The !! throws if the map has no entry for
                // that index.
                cardM.setImageDrawable(requireContext().getDrawable(Card.getInstance().map.get(cardId.toString())!!))
                // Only c1 stays visible after a draw, as the card a long press will shake and
                // flip.
                c2.visibility = ImageView.GONE
                c3.visibility = ImageView.GONE
                c4.visibility = ImageView.GONE
                c5.visibility = ImageView.GONE
                c1.visibility = ImageView.VISIBLE
                instruTxt.setText(getString(R.string.shuffledTxt))
                doShake(instruTxt)
            }
        } else {
            println("GONE reShuffle")
            reShuffleBtn.visibility = Button.GONE
            reShuffleTxt.visibility = Button.GONE
            c2.visibility = ImageView.VISIBLE
            c3.visibility = ImageView.VISIBLE
            c4.visibility = ImageView.VISIBLE
            c5.visibility = ImageView.VISIBLE
            c1.visibility = ImageView.VISIBLE
            instruTxt.setText(getString(R.string.shuffleTxt))
            if ((Card.getInstance().dailyCard!=null) && (Card.getInstance().dailyCard == 99)) {
                Settings.getInstance().isShuffled = false
            }
        }
        // Hide the upgrBtn if Premium
        if (Settings.getInstance().premUser) {
            upgrBtn.visibility= View.GONE
        } else {
            upgrBtn.visibility=View.VISIBLE
            // The listener is attached only for non-premium users; premium users never see this
            // button.
            upgrBtn.setOnClickListener {
                // Open the premium overlay
                val intent = Intent(activity, OverlayActivity::class.java)
                Settings.getInstance().currOverlay=ActiveSheet.PREMIUM
                startActivity(intent)
            }
        }
        // Every branch returns true, which consumes the long press so the plain click listener
        // below does not also run.
        c1.setOnLongClickListener {
            if (Settings.getInstance().isShuffled) {
                if ((Card.getInstance().dailyCard!=null) && (Card.getInstance().dailyCard == 99)) {
                    println("**** NOT SHUFFLED YET")
                    Toast.makeText(requireActivity(), "Shuffle again for new Daily Card!", Toast.LENGTH_SHORT).show()
                    reShuffleBtn.visibility=Button.GONE
                    reShuffleTxt.visibility=Button.GONE
                    c2.visibility= ImageView.VISIBLE
                    c3.visibility= ImageView.VISIBLE
                    c4.visibility= ImageView.VISIBLE
                    c5.visibility= ImageView.VISIBLE
                    c1.visibility= ImageView.VISIBLE
                    instruTxt.setText(getString(R.string.shuffleTxt))
                    Settings.getInstance().isShuffled=false
                    return@setOnLongClickListener true
                }
                println("*******Long click")
                // Only reached with a real card index; animShake shakes c1, flips c1 and cardM,
                // then opens the card overlay.
                animShake(c1,cardM)
            } else {
                // Without a draw, a long press resets the deck to the unshuffled layout and clears
                // isShuffled.
                println("**** NOT SHUFFLED YET")
                Toast.makeText(requireActivity(), "Shuffle again for new Daily Card!", Toast.LENGTH_SHORT).show()
                reShuffleBtn.visibility=Button.GONE
                reShuffleTxt.visibility=Button.GONE
                c2.visibility= ImageView.VISIBLE
                c3.visibility= ImageView.VISIBLE
                c4.visibility= ImageView.VISIBLE
                c5.visibility= ImageView.VISIBLE
                c1.visibility= ImageView.VISIBLE
                instruTxt.setText(getString(R.string.shuffleTxt))
                Settings.getInstance().isShuffled=false
            }
            true
        }
        // The handler is bound to the main looper, so the delayed pick already runs on the UI
        // thread, and runOnUiThread there executes its block at once.
        val handler = Handler(Looper.getMainLooper())
        c1.setOnClickListener{
            // Taps act only before a draw; once isShuffled is true they are ignored until a
            // reshuffle or a reset clears it.
            if (!Settings.getInstance().isShuffled) {
                // Animate here
                val animate1 = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.ABSOLUTE,
                    -1 * this.getScreenWidth(
                        requireActivity()
                    )
                    .toFloat(), Animation.ABSOLUTE, 0.0f,
                    Animation.ABSOLUTE, 0.0f);
                // c1 moves from its own position to one screen width further left over 500 ms.
                animate1.duration = 500
                c1.visibility=ImageView.GONE
                c1.startAnimation(animate1);
                //Animate remaining cards
                animCardImg(c2, c1.x,-1 * this.getScreenWidth(requireActivity()).toFloat(),0.0f, 500)
                animCardImg(c3, c1.x,this.getScreenWidth(requireActivity()).toFloat(),0.0f, 500)
                animCardImg(c4, c1.x,-1 * this.getScreenWidth(requireActivity()).toFloat(),0.0f, 650)
                animCardImg(c5, c1.x,this.getScreenWidth(requireActivity()).toFloat(),0.0f, 650)

                //Pick a card
                handler.postDelayed({
                    // Everything related to ui should be running on ui thread.
                    activity?.runOnUiThread {
                        c1.visibility=ImageView.VISIBLE
                        var cardId:Int =99
                        // With n results the index is uniform in 0..n-1; for example, 5 results
                        // give 0 to 4. With 0 or 1 result, cardId stays 99, which the restore code
                        // and the long press treat as no card.
                        if (Card.getInstance().results.count() > 1) {
                            cardId = (0..(Card.getInstance().results.count() - 1)).random()
                        }
                        Card.getInstance().dailyCard=cardId
                        println("*****CM visible: " + (cardM.visibility == View.VISIBLE) + "cardId: " + cardId )
                        // With 99, cardM keeps whatever image it already had.
                        if (cardId != 99) {
                            cardM.setImageDrawable(requireContext().getDrawable(Card.getInstance().map.get(cardId.toString())!!))
                        }

                        println("Show reShuffle daily is " + cardId)
                        instruTxt.setText(getString(R.string.shuffledTxt))
                        doShake(instruTxt)
                        reShuffleBtn.visibility=Button.VISIBLE
                        reShuffleTxt.visibility=Button.VISIBLE
                        // isShuffled becomes true only here, at the end of the delay, so taps
                        // during the 1900 ms still pass the check in the click listener.
                        Settings.getInstance().isShuffled=true
                        // Stores the moment of the draw in epoch seconds under dailyCardTime.
                        // commit writes synchronously, and nothing is saved when preferences is
                        // null.
                        Settings.getInstance().preferences
                            ?.edit()
                            ?.putLong("dailyCardTime", Instant.now().epochSecond)
                            ?.commit()
                        System.out.println("Shuffled is: " + Settings.getInstance().isShuffled)
                        println("******POST DELAYED")
                    }
                }, 1900) // Meant to transpire after animation

            }
        }
        reShuffleBtn.setOnClickListener{
            // Reshuffling is limited to premium users; everyone else is sent to the premium
            // overlay instead.
            if (Settings.getInstance().premUser) {
                Settings.getInstance().isShuffled = false
                instruTxt.setText(getString(R.string.shuffleTxt))
                reShuffleBtn.visibility = Button.GONE
                reShuffleTxt.visibility = Button.GONE
                // isFlipped is set by the long-press flip. The two -90 degree turns undo its two
                // +90 degree turns in reverse order, cardM first and then c1, and only after both
                // are c2 to c5 shown again. Without a flip, c2 to c5 keep their current
                // visibility.
                if (Settings.getInstance().isFlipped) {
                    Settings.getInstance().isFlipped = false
                    cardM.animate().rotationYBy(-90.0f)
                        .setInterpolator(LinearInterpolator()).setDuration(500).withEndAction {
                            c1.animate().rotationYBy(-90.0f)
                                .setInterpolator(LinearInterpolator()).setDuration(500)
                                .withEndAction {
                                    c2.visibility = ImageView.VISIBLE
                                    c3.visibility = ImageView.VISIBLE
                                    c4.visibility = ImageView.VISIBLE
                                    c5.visibility = ImageView.VISIBLE
                                }
                        }
                }
            } else {
                //Move to upgrade screen since not a premium user

                val intent = Intent(activity, OverlayActivity::class.java)
                Settings.getInstance().currOverlay=ActiveSheet.PREMIUM
                startActivity(intent)
            }
        }
        return view
    }

    /**
     * Shakes v along X through 21 keyframes (20 steps, about 250 ms each on average, peaks of 15
     * px) over 5000 ms. It then runs the same keyframes along Y starting 300 ms later, so the two
     * overlap into a diagonal wobble that ends back at translation 0 at 5300 ms.
     */
    fun doShake(v: View) {
        var animation = ObjectAnimator.ofFloat(
            v,
            "translationX", 0f, +15f, -15f, +15f, -15f, +15f, -15f, +15f, -15f, +15f, -15f, +15f,
            -15f, +15f, -15f, +15f, +15f, -15f, +6f, -6f, 0f
        )
        animation.duration = 5000
        animation.start()

        animation = ObjectAnimator.ofFloat(
            v,
            "translationY", 0f, +15f, -15f, +15f, -15f, +15f, -15f, +15f, -15f, +15f, -15f, +15f,
            -15f, +15f, -15f, +15f, +15f, -15f, +6f, -6f, 0f
        )
        animation.startDelay=300
        animation.duration = 5000
        animation.start()
    }
    /**
     * Works like doShake, but with 25 px peaks and 25 keyframes over 3000 ms. The X run ends at
     * 3000 ms and the Y run, delayed by 300 ms, ends at 3300 ms.
     */
    fun animShake(c: ImageView,sel:ImageView) {
        var animation = ObjectAnimator.ofFloat(
            c,
            "translationX", 0f, +25f, -25f, +25f, -25f, +25f, -25f, +25f, -25f, +25f, -25f, +25f,
            -25f, +25f, -25f, +25f, -25f, +25f, -25f, +25f,  +15f, -15f, +6f, -6f, 0f
        )
        animation.duration= 3000
        animation.start()

        animation = ObjectAnimator.ofFloat(
            c,
            "translationY", 0f, +25f, -25f, +25f, -25f, +25f, -25f, +25f, -25f, +25f, -25f, +25f,
            -25f, +25f, -25f, +25f, -25f, +25f, -25f, +25f, +15f, -15f, +6f, -6f, 0f
        )
        animation.startDelay=300
        animation.duration = 3000
        animation.start()
        // Only the Y animator gets this listener, so the flip waits for the later of the two runs.
        // Adding it after start() still delivers the end callback, because the animator has not
        // finished yet.
        animation.addListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            // isFlipped is set first so the reshuffle button knows to turn the cards back. c turns
            // 90 degrees edge-on in 500 ms, then sel turns 90 degrees in another 500 ms. The
            // overlay opens only after both, about 4300 ms after the shake began.
            override fun onAnimationEnd(animation: Animator) {
                //Move to OverlayActivity
                Settings.getInstance().isFlipped=true
                c.animate().rotationYBy(90.0f)
                    .setInterpolator(LinearInterpolator()).setDuration(500).withEndAction {
                        sel.animate().rotationYBy(90.0f)
                            .setInterpolator(LinearInterpolator()).setDuration(500)
                            .withEndAction {
                            // Everything related to ui should be running on ui thread.
                            activity?.runOnUiThread {
                                //Start the Card details overlay
                                val intent = Intent(activity, OverlayActivity::class.java)
                                // selCard receives the dailyCard index as a string, the same key
                                // form used for the image map.
                                Card.getInstance().selCard = Card.getInstance().dailyCard.toString()
                                Settings.getInstance().currOverlay=ActiveSheet.CARD
                                startActivity(intent)
                            }

                        }
                    }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
    }
    /**
     * Slides c horizontally from fromx to tox pixels relative to its layout position while
     * spinning it one full turn, both over 2000 ms after offset ms. AnimationSet(true) shares the
     * set's interpolator, so MyBounceInterpolator drives both the slide and the spin. fillAfter
     * keeps the end transform once the set finishes.
     */
    fun animCardImg (c:ImageView, origx:Float, fromx: Float,tox: Float, offset:Long) {
        val animateSet = AnimationSet(true);
        animateSet.interpolator = MyBounceInterpolator(0.2, 6.5);
        animateSet.fillAfter = true
        val animate = TranslateAnimation(Animation.ABSOLUTE, fromx, Animation.ABSOLUTE, tox,
            Animation.ABSOLUTE, 0.0f,
            Animation.ABSOLUTE, 0.0f); // new animation instance
        animate.duration = 2000
        animate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                println("***animStart")
                // At start the card's x is placed at origx, and the caller passes c1.x, so every
                // deck card slides relative to the top card's position.
                c.x=origx
            }
            override fun onAnimationEnd(animation: Animation?) {
                println("***animEnd")
                // At the end the card is moved to x equal to minus the screen width, past the left
                // edge; for example, -1080 on a 1080 px wide window.
                c.x=-1 * this@DailyCardFragment.getScreenWidth(this@DailyCardFragment.requireActivity()).toFloat()
            }
            override fun onAnimationRepeat(animation: Animation?) {
                TODO("Not yet implemented")
            }
        })
        // The card spins a full turn about its own centre during the 2000 ms slide.
        val animate2 = RotateAnimation(
            0f, 360f, Animation.RELATIVE_TO_SELF,
            0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        animate2.duration = 2000
        // The offset applies to the whole set, delaying both the slide and the spin.
        animateSet.startOffset = offset
        animateSet.addAnimation(animate2)
        animateSet.addAnimation(animate)

        c.startAnimation(animateSet)
    }

    /**
     * Returns the window width in pixels. On API 30 and above it uses the current window bounds;
     * on older versions it uses the default display's widthPixels.
     */
    fun getScreenWidth(activity: Activity): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.windowManager.currentWindowMetrics.bounds.width()
        } else {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.widthPixels
        }
    }
}
