/*
 * Opens quiz pages through AdLauncher: one fixed URL, and one read from Firebase Remote Config by
 * prepare.
 */
package quiz;

import android.app.Activity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.ads.util.AdLauncher;

public class QuizLauncher {
    static final String QUREKA_URL = "https://www.qureka.com/";
    private static String quizUrl;

    public static void prepare(Activity activity) {
        // openGamezop opens the value read here, so prepare must run before it.
        quizUrl = FirebaseRemoteConfig.getInstance().getString("Kannada_Jokes_Quizzop_URL");
    }

    public static void openGamezop(Activity activity) {
        AdLauncher.open(activity, quizUrl);
    }

    public static void openQureka(Activity activity) {
        AdLauncher.open(activity, QUREKA_URL);
    }
}
