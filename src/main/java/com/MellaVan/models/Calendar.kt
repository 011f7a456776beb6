package com.MellaVan.models

import android.os.Looper
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds one calendar entry. Code that uses getInstance shares it, so every reader sees the fields
 * that loaddata overwrites.
 */
class Calendar {
    /*! id of the calendar entry */
    public var id: String
    /*! happenings on moon */
    public var mainTxt: String
    /*! date of month*/
    public var dateStr: String
    /*! year*/
    public var year: String
    /*! phase of the moon */
    public var phaseTxt: String
    /*! phase image URL*/
    public var phaseImg: String
    /*! support mantra*/
    public var mantra: String
    /*! course of action */
    public var actionCourse: String
    /*! steps to do when there is a phase */
    public var actionSteps: String

    companion object {
        @Volatile private var _instance: Calendar? = null

        fun getInstance(): Calendar =
            _instance ?: synchronized(this) {
                // The second null check inside synchronized, together with @Volatile, makes
                // concurrent first calls share one instance.
                _instance ?: Calendar().also { _instance = it }
            }

    }

    /**
     * Fields stay empty until a successful load.
     */
    init {
        println("******In calendar init")
        id = ""
        dateStr = ""
        year = ""
        mainTxt = ""
        phaseTxt = ""
        phaseImg = ""
        mantra = ""
        actionCourse = ""
        actionSteps = ""
    }


    /*! sets the fields from one calendar entry; a missing key throws JSONException */
    fun fill(calDB: JSONObject) {
        id = calDB.getString("id")
        dateStr = calDB.getString("dateStr")
        year = calDB.getString("year")
        mainTxt = calDB.getString("mainTxt")
        phaseTxt = calDB.getString("phaseTxt")
        phaseImg = calDB.getString("phaseImg")
        mantra= calDB.getString("mantra")
        actionCourse = calDB.getString("actionCourse")
        actionSteps = calDB.getString("actionSteps")
    }

    /*! fetches the calendar data from the server and stores it in this object */
    fun loaddata() {
        // Android forbids network calls on the main thread, so loaddata returns before any field
        // is set.
        Thread(Runnable {
            //Asynchronous Thread
            Looper.prepare() //Initialize Looper


            // A failed connection or read is printed, and the fields keep their values.
            try {
                val connURL = URL(Settings.websiteHost + "/RetrieveCalendar.php")
                val connection: HttpURLConnection = connURL.openConnection() as HttpURLConnection

                connection.requestMethod = "GET"
                connection.setRequestProperty("Content-Type", "application/json; utf-8")


                // Reading responseCode sends the request; only HTTP 200 is parsed, and other codes
                // leave every field unchanged.
                val responseCode = connection.responseCode
                if (responseCode == HttpURLConnection.HTTP_OK) {

                    // Read the successful response
                    connection.inputStream.bufferedReader().use { reader ->
                        val response = reader.readText()
                        println("***All text from Calendar loaddata" + response)
                        // A missing key makes getString throw, so fields assigned before it keep new
                        // values and later ones keep old values.
                        try {
                            fill(JSONObject(response))
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    // Error response
                    val errorBody = connection.errorStream?.bufferedReader()?.use {
                        it.readText()
                    }
                    println("Error response ($responseCode): $errorBody")
                }

                connection.disconnect()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }).start()


    }
}
