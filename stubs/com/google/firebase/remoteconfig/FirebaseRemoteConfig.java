// Stand-in for Firebase Remote Config: no fetching, serves the defaults loaded from the app's XML resource.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.res.XmlResourceParser;
import android.util.Log;
import java.util.HashMap;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, String> values = new HashMap<>();

    private FirebaseRemoteConfig() {}

    /**
     * Needs no initialised FirebaseApp, unlike Firebase, which throws IllegalStateException
     * without one.
     */
    public static FirebaseRemoteConfig getInstance() { return INSTANCE; }

    public void i(FirebaseRemoteConfigSettings s) {} // Nothing is fetched, so fetch settings have nothing to tune.

    public synchronized void k(int xmlResId) {
        try (XmlResourceParser p = ActivityThread.currentApplication().getResources().getXml(xmlResId)) {
            String tag = null, key = null, value = null;
            for (int ev = p.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = p.next()) {
                if (ev == XmlPullParser.START_TAG) {
                    tag = p.getName();
                    if (tag.equals("entry")) { key = null; value = ""; }
                } else if (ev == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) key = p.getText().trim();
                    else if ("value".equals(tag)) value = p.getText();
                } else if (ev == XmlPullParser.END_TAG) {
                    if (p.getName().equals("entry") && key != null) values.put(key, value);
                    tag = null;
                }
            }
        } catch (Exception e) {
            Log.e("FirebaseRemoteConfig", "Cannot read defaults resource " + xmlResId, e);
        }
    }

    public synchronized String getString(String key) { return values.getOrDefault(key, ""); }

    public boolean getBoolean(String key) {
        return getString(key).trim().toLowerCase().matches("1|true|t|yes|y|on");
    }
}
