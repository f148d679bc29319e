/*
 * Sends the user to a web page through a view intent: openQuiz and openAstro pass fixed pages to
 * open, which takes any URL.
 */
package app.ads.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AdLauncher {
    static final String QUIZ_URL = "https://www.quizzop.com/";
    static final String ASTRO_URL = "https://www.astrozop.com/";

    public static void openQuiz(Context context) {
        open(context, QUIZ_URL);
    }

    public static void openAstro(Context context) {
        open(context, ASTRO_URL);
    }

    /**
     * Opens the page in a browser; the context may not be an Activity, hence a new task.
     */
    public static void open(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With no app able to handle the URI, startActivity throws ActivityNotFoundException to
        // the caller.
        context.startActivity(intent);
    }
}
