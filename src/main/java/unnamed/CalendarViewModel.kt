/*
 * Fetches the calendar entry from Settings.websiteHost on the IO dispatcher. It fills the shared
 * Calendar singleton from the JSON reply and posts that same instance to calendarData. Any failure
 * posts its message to error instead.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.MellaVan.models.Calendar
import com.MellaVan.models.Settings
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Loads the calendar entry into the shared Calendar instance and posts it to calendarData, or
 * posts the failure's message to error.
 */
class CalendarViewModel : ViewModel() {
    /**
     * postValue is needed because loadData runs off the main thread; if several posts arrive
     * before the main thread runs, only the last one is delivered.
     */
    val calendarData = MutableLiveData<Calendar>()
    val error = MutableLiveData<String>()

    /*! fetches the entry off the main thread; a JSON missing a key leaves a partly filled entry */
    fun loadData() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val connection = URL(Settings.websiteHost + "/RetrieveCalendar.php").openConnection() as HttpURLConnection
                val response = try {
                    // responseCode is checked before inputStream is read, so a non-200 reply
                    // becomes an "HTTP <code>" message rather than the stream's IOException.
                    if (connection.responseCode != HttpURLConnection.HTTP_OK) throw Exception("HTTP ${connection.responseCode}")
                    connection.inputStream.bufferedReader().use { it.readText() }
                } finally {
                    connection.disconnect()
                }
                Calendar.getInstance().fill(JSONObject(response))
                calendarData.postValue(Calendar.getInstance())
            } catch (e: Exception) {
                error.postValue(e.message)
            }
        }
    }
}
