// Stand-in for Firebase Realtime Database's snapshot: wraps the parsed JSON of one location.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds only parsed JSON; getValue converts it with Gson, unlike Firebase, which maps values with
 * its own class mapper.
 */
public class DataSnapshot {
    private static final Gson GSON = new Gson();
    private final JsonElement json;

    public DataSnapshot(JsonElement json) { this.json = json == null ? JsonNull.INSTANCE : json; }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> out = new ArrayList<>();
        if (json.isJsonObject()) json.getAsJsonObject().entrySet().forEach(e -> out.add(new DataSnapshot(e.getValue())));
        else if (json.isJsonArray()) json.getAsJsonArray().forEach(e -> out.add(new DataSnapshot(e)));
        return out;
    }

    public <T> T getValue(Class<T> type) { return GSON.fromJson(json, type); }
}
