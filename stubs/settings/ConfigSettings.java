// Stand-in for Firebase Remote Config's settings object and its builder.
package settings;

public class ConfigSettings {
    ConfigSettings() {}

    public static class Builder {
        public ConfigSettings build() { return new ConfigSettings(); }
    }
}
