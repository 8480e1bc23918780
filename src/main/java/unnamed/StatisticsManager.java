/*
 * Creates one shared instance on first use, which keeps the application context, and sends each
 * event to SensorsDataAPI with its property map turned into a JSONObject.
 */
package unnamed;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

import java.util.Map;

/** Reports the reward panels' events to the Sensors analytics SDK. */
public final class StatisticsManager {
    private static StatisticsManager instance;
    private final Context context;

    private StatisticsManager(Context context) {
        // The application context is stored so the static instance does not hold on to a calling
        // activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so two first calls can't both create an instance. The context passed on later
     * calls is ignored.
     */
    public static synchronized StatisticsManager getInstance(Context context) {
        if (instance == null) {
            instance = new StatisticsManager(context);
        }
        return instance;
    }

    public void trackEvent(String event, Map<String, Object> properties) {
        SensorsDataAPI.sharedInstance(context).track(event, new JSONObject(properties));
    }
}
