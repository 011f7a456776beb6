/*
 * Keeps one shared card catalogue per process, reached through getInstance. loaddata fetches a
 * JSON array on the IO dispatcher and replaces results, and getCard then finds records by ID in
 * that list. populateCardMap fills map with drawable resource IDs keyed by card-ID strings.
 * dailyCard reads and writes go through preferences, so preferences must be assigned before
 * anything is stored; while it is null, reads return null.
 */
package com.MellaVan.models

import android.content.Context
import android.content.SharedPreferences
import com.MellaVan.R
import java.net.HttpURLConnection
import java.net.URL
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

class Card {
    val items = mutableListOf<Item>()

  //Class-Level Constants and Variables
    companion object {
        // Volatile makes an instance written under the lock visible to threads that take the
        // unlocked fast path.
        @Volatile
        private var instance: Card? = null
        fun getInstance(): Card {
            return instance
                ?: synchronized(this) {
                    // Checked again inside the lock, so two threads racing past the first null
                    // check still create only one Card.
                    instance
                        ?: Card().also { instance = it }
                }
        }
    }

    var map = mutableMapOf<String, Int>()
    var preferences: SharedPreferences? = null
    var dailyCard: Int? = 99
        get() {
            // Example: a time stored at 1000 s expires after 87400 s, and from then on this
            // returns 99 whatever is stored.
            return if (dailyExpired()) {
                99
            } else {
                // The stored value defaults to 0 when the key is absent and gives null when
                // preferences is unset.
                preferences?.getInt("dailyCard", 0)
            }
        }
        set(dc) {
            field = dc
            // commit writes synchronously; a null assignment updates only the field and leaves the
            // stored value unchanged.
            if (dc != null) preferences?.edit()?.putInt("dailyCard", dc)?.commit()
        }
    var selCard = "0"
    var results = mutableListOf<CardStruct>()


    private fun dailyExpired(): Boolean {
        // A missing key or null preferences default to now, so the card counts as not expired.
        val timestamp = preferences?.getLong("dailyCardTime", Instant.now().epochSecond)
             ?: Instant.now().epochSecond;
        val stored = Instant.ofEpochSecond(timestamp);
        val today = Instant.now();
        val validUntil = stored.plusSeconds(86400);
        // isAfter is strict, so at exactly 86400 s after the stored time the card is still valid.
        return today.isAfter(validUntil);
    }
    private fun dailyAvail(): Boolean {
        val dailyCard = dailyCard
        // True unless the getter returned 99, the value it gives after expiry.
        return if (dailyCard == null)
            true
        else if (dailyCard != 99)
            true
        else
            false
    }

    init {
        println("******Inn card init")
            // preferences is still null here, since it is only assigned after construction.
            if (dailyExpired()) {
                dailyCard = 99
                preferences?.edit()?.putInt("dailyCard", dailyCard!!)?.commit()
            }
        println("DailyCard is: " + dailyCard)
    }

    // Currently does nothing
    fun retrieveItem(id: UInt) {
    }

    // Function to get the items sorted by ID
    fun getSortedItems(): List<Item> {
        return items.sortedBy { it.id }
    }

    // Function to retrieve a card from the results list by ID
    fun getCard(id: String): CardStruct? {
        return results.find { it.id == id }
    }

    // Function to get an item by ID
    fun getItem(id: UInt): Item? {
        return items.find { it.id == id }
    }

    // Builds the back image URL of every card that has no matching item
    suspend fun saveCards() {
        dailyAvail()

        results.forEach { item ->
            // Check whether an item with this card's ID exists
            val itemIndex = items.indexOfFirst { it.id == item.id.toUInt() }

            if (itemIndex == -1) {
                val url = URL(item.backImg)
            }
        }
    }

    // Maps card IDs to their drawable resources
    fun populateCardMap(context: Context) {
        // Keys "0" to "32" map one higher, to c1 to c33; "34" maps to the deck front, and "33" has
        // no entry, so its lookup returns null.
        map["34"] = R.drawable.deckfront
        map["0"] = R.drawable.c1
        map["1"] = R.drawable.c2
        map["2"] = R.drawable.c3
        map["3"] = R.drawable.c4
        map["4"] = R.drawable.c5
        map["5"] = R.drawable.c6
        map["6"] = R.drawable.c7
        map["7"] = R.drawable.c8
        map["8"] = R.drawable.c9
        map["9"] = R.drawable.c10
        map["10"] = R.drawable.c11
        map["11"] = R.drawable.c12
        map["12"] = R.drawable.c13
        map["13"] = R.drawable.c14
        map["14"] = R.drawable.c15
        map["15"] = R.drawable.c16
        map["16"] = R.drawable.c17
        map["17"] = R.drawable.c18
        map["18"] = R.drawable.c19
        map["19"] = R.drawable.c20
        map["20"] = R.drawable.c21
        map["21"] = R.drawable.c22
        map["22"] = R.drawable.c23
        map["23"] = R.drawable.c24
        map["24"] = R.drawable.c25
        map["25"] = R.drawable.c26
        map["26"] = R.drawable.c27
        map["27"] = R.drawable.c28
        map["28"] = R.drawable.c29
        map["29"] = R.drawable.c30
        map["30"] = R.drawable.c31
        map["31"] = R.drawable.c32
        map["32"] = R.drawable.c33
    }

    // Function to load data from the RetrieveCard endpoint and populate the results array
    suspend fun loaddata(context: Context) {
        return withContext(Dispatchers.IO) {
            var urlConnection: HttpURLConnection? = null
            try {
                val url = URL(Settings.websiteHost + "/RetrieveCard.php")
                urlConnection = url.openConnection() as HttpURLConnection
                urlConnection.requestMethod = "GET"

                // Reading responseCode is what sends the request.
                val responseCode = urlConnection.responseCode
                println("***Resp code:" + urlConnection.responseCode)
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    // use closes the reader even if reading fails.
                    val response = urlConnection.inputStream.bufferedReader().use { it.readText() }

                    // Parse the JSON response
                    val data = JSONArray(response)

                    // Cleared only after the whole body parses as an array, so a bad body leaves
                    // earlier results intact; a missing key later throws partway and leaves
                    // results partly filled.
                    results.clear()
                    // Iterate through the result array and extract card details
                    for (i in 0 until data.length()) {
                        val cardItem = data.getJSONObject(i)
                        val id = cardItem.getString("id")
                        val audio = cardItem.getString("audio")
                        val video = cardItem.getString("video")
                        val description = cardItem.getString("description")
                        val mantra = cardItem.getString("mantra")

                        // Front and back images start empty and flipped starts false; only server
                        // text and media fields are kept.
                        val card = CardStruct(id, "", "", audio, video, description, mantra, false)
                        results.add(card)
                    }
                } else {
                    // Non-200 responses and every exception are only logged, so callers cannot
                    // tell a failed load from an empty one except by inspecting results.
                    println("Error loading cards: HTTP $responseCode")
                }
            }
            catch (e: Exception) {
                //handle all unknown exceptions and log it
                println("Exception in loaddata: ${e.localizedMessage}")
            } finally {
                // Runs on success and on failure so the connection is always released.
                urlConnection?.disconnect()
            }
        }
    }
}
