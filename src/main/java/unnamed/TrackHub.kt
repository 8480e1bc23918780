package unnamed

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/** Reports the app's events to the Sensors analytics SDK. */
class TrackHub private constructor() {

    /** Reports [event] with its properties given as key, value, key, value, … */
    fun trackEvent(event: String, vararg keyValues: String) {
        val properties = JSONObject()
        for (i in 0 until keyValues.size / 2) {
            properties.put(keyValues[2 * i], keyValues[2 * i + 1])
        }
        SensorsDataAPI.sharedInstance().track(event, properties)
    }

    companion object {
        val instance: TrackHub by lazy { TrackHub() }
    }
}
