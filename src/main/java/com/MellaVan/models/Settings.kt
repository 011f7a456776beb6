/*
 * Holds app-wide settings in one lazily created shared instance. Most flags are Boolean properties
 * whose getters read SharedPreferences and whose setters set the backing field and commit the
 * value under its key. Each flag therefore reads its fallback until preferences is assigned. Other
 * values, such as the overlay, scale factors and cost strings, live only in memory.
 */
package com.MellaVan.models

import android.content.SharedPreferences
import android.graphics.Typeface
import unnamed.GoogleBilling

class Settings {


    var billing: GoogleBilling? = null



    /**
     * Assign this before reading or persisting the flags below. While it is null, getters return
     * their fallback and setters write nothing.
     */
    var preferences: SharedPreferences? = null
    var premUser = false
        get() = preferences?.getBoolean("premUser", false) ?: false
        set(p) {
            println("***Set premUser to $p")
            field = p
            // commit() writes synchronously on the calling thread, so the value is stored by the
            // time the setter returns.
            preferences?.edit()?.putBoolean("premUser", p)?.commit()
        }

    var currOverlay = ActiveSheet.MENU
    var noAds = false
        get() = preferences?.getBoolean("noAds", false) ?: false
        set(a) {
            field = a
            preferences?.edit()?.putBoolean("noAds", a)?.commit()
        }
    var hideBanner = false

    // Preference/Setting variables
    var isShuffled = false
        get() = preferences?.getBoolean("shuffled",false) ?: false
        set(s) {
            field = s
            preferences?.edit()?.putBoolean("shuffled",  s)?.commit()
        }


    var isFlipped = false
        get() = preferences?.getBoolean("flipped",false) ?: false
        set(f) {
            field = f
            preferences?.edit()?.putBoolean("flipped", f)?.commit()
        }

    /**
     * If "enableNotif" has never been stored, this getter returns true, the default that
     * updatedPref also reads and stores.
     */
    var enableNotif = true
        get() = preferences?.getBoolean("enableNotif",true) ?: false
        set(en) {
            field = en
            preferences?.edit()?.putBoolean("enableNotif", en)?.commit()
        }

    // Audio specific variables
    var playAudioOnlyWifi = false
        get() = preferences?.getBoolean("audioWifi",false) ?: false
        set(aw) {
            println("Setting audioWifi to: $aw")
            field = aw
            preferences?.edit()?.putBoolean("audioWifi", aw)?.commit()
        }


    // App Intro
    var appIntro = false
        get() = preferences?.getBoolean("appIntro", false) ?: false
        set(ai) {
            println("Settinng appIntro to: $ai")
            field = ai
            preferences?.edit()?.putBoolean("appIntro", ai)?.commit()
        }


    var scaleFactor: Double = 1.0
    var scaleHFactor: Double = 1.0

    var premUserCost = "$59.99"
    var removeAdsCost = "$2.99"


    companion object {

        var websiteHost = "https://quotes.example/moonapp/mellavanApp"
        @Volatile
        private var instance: Settings? = null

        fun getInstance() =
            instance ?: synchronized(this) {
                instance ?: Settings().also { instance = it }
            }
    }


    /**
     * preferences is still null when this block runs, because its initializer above sets it to
     * null. Each assignment here therefore only sets a backing field from the fallback value.
     */
    init {
       premUser = preferences?.getBoolean("premUser",false) ?: false
       noAds = preferences?.getBoolean("noAds", false) ?: false
       println("is shuffled = $isShuffled")
       isShuffled = preferences?.getBoolean("shuffled", false) ?: false
       println("is shuffled = $isShuffled")
       isFlipped  = preferences?.getBoolean("flipped", false) ?: false
       enableNotif  = preferences?.getBoolean("enableNotif", true) ?: true
       playAudioOnlyWifi = preferences?.getBoolean("audioWifi", false) ?: false
       appIntro = preferences?.getBoolean("appIntro", false) ?: false
       println("***appIntro: $appIntro audioWifi: $playAudioOnlyWifi")
    }



    // Reload all preference-backed settings
    fun updatedPref() {
        // Reads each key and writes it back through its setter. For example, an unset "shuffled"
        // key is read as false and committed as false, so once preferences is set, all seven keys
        // are stored after this call.
        premUser = preferences?.getBoolean("premUser", false) ?: false
        noAds = preferences?.getBoolean("noAds", false) ?: false
        isShuffled = preferences?.getBoolean("shuffled", false) ?: false
        isFlipped  = preferences?.getBoolean("flipped", false) ?: false
        enableNotif  = preferences?.getBoolean("enableNotif", true) ?: true
        playAudioOnlyWifi = preferences?.getBoolean("audioWifi", false) ?: false
        appIntro = preferences?.getBoolean("appIntro", false) ?: false
    }

    // Text size and font preferences
    fun getFont(textSize: Float, useNY: Boolean): Typeface {
        // Only useNY picks the family: true gives the system serif face and false gives
        // sans-serif, both in NORMAL style.
        var textFont = Typeface.create("sans-serif", Typeface.NORMAL)
        if (useNY) {
            textFont = Typeface.create("serif", Typeface.NORMAL)
        }
        return textFont
    }

    fun checkNotif() {

    }

}
