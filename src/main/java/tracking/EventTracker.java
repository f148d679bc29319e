package tracking;

import com.google.gson.Gson;

public class EventTracker {
    private final Gson gson = new Gson();

    public String serialize(Object value) {
        return gson.toJson(value);
    }
}
