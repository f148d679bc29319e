/*
 * A read-only value: the no-argument constructor leaves all three fields null, and without setters
 * only reflection can fill them.
 */
package com.torvivan.Model;

/**
 * One entry of the realtime database's other-apps list.
 */
public class OtherApps {
    private String title;
    private String image;
    private String url;

    public OtherApps() {
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
