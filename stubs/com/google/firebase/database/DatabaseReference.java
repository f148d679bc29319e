// Stand-in for Firebase Realtime Database's reference: one REST read (GET <url><path>.json) off the main thread, answered on it.
package com.google.firebase.database;

import android.app.Application;
import android.app.ActivityThread;
import android.os.Handler;
import android.os.Looper;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.Strictness;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) { this.path = path.startsWith("/") ? path : "/" + path; }

    public void b(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        Application app = ActivityThread.currentApplication();
        int id = app.getResources().getIdentifier("firebase_database_url", "string", app.getPackageName());
        if (id == 0) { main.post(() -> listener.onCancelled(new DatabaseError("firebase_database_url not set"))); return; }
        String url = app.getString(id).replaceAll("/+$", "") + path + ".json";
        // Each read is its own unauthenticated REST GET with no cache, whereas Firebase reads over
        // a kept-open connection carrying the user's auth token.
        new Thread(() -> {
            Runnable answer;
            HttpURLConnection c = null;
            try {
                c = (HttpURLConnection) new URL(url).openConnection();
                c.setConnectTimeout(10_000);
                c.setReadTimeout(10_000);
                if (c.getResponseCode() != 200) throw new IllegalStateException("HTTP " + c.getResponseCode() + " for " + url);
                String body;
                try (InputStream in = c.getInputStream()) { body = new String(in.readAllBytes(), StandardCharsets.UTF_8); }
                JsonElement json = new GsonBuilder().setStrictness(Strictness.STRICT).create().fromJson(body, JsonElement.class);
                if (json == null) throw new IllegalStateException("Empty response from " + url);
                answer = () -> listener.onDataChange(new DataSnapshot(json));
            } catch (Exception e) {
                String msg = e.getClass().getSimpleName() + ": " + e.getMessage();
                answer = () -> listener.onCancelled(new DatabaseError(msg));
            } finally {
                if (c != null) c.disconnect();
            }
            main.post(answer);
        }, "realtime-db-read").start();
    }
}
