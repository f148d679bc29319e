/*
 * Stores each value under the key event + "." + param in ads_events, so ads_initializer and
 * network_name become ads_initializer.network_name; a repeat overwrites.
 */
package tracking;

import android.content.Context;

/**
 * Keeps each recorded event, with its parameter, in the app's preferences.
 */
public class AdsInitTracker {
    public static void record(Context context, String event, String param, String value) {
        context.getSharedPreferences("ads_events", Context.MODE_PRIVATE).edit()
                .putString(event + "." + param, value).apply();
    }
}
