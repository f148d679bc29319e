/*
 * Holds the last Activity set only weakly, so it never keeps a screen alive; get gives null before
 * any set or once collected.
 */
package lifecycle;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The screen in front, kept by BaseApp's lifecycle callbacks.
 */
public class CurrentActivity {
    private static WeakReference<Activity> current = new WeakReference<>(null);

    public static Activity get() {
        return current.get();
    }

    public static void set(Activity activity) {
        current = new WeakReference<>(activity);
    }
}
