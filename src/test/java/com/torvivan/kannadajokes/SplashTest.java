/*
 * Checks the Splash screen: play and the title start MainActivity and finish the splash, and each
 * launch rolls one of three outcomes, a quiz card opening one of two pages or the other-apps list.
 * The list is fetched from the realtime database, which serve answers from a local folder at the
 * address in the app's database URL resource. waitFor covers the fetch running off the main
 * thread, and a missing folder makes every request return 404 for the error path.
 */
package com.torvivan.kannadajokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

public class SplashTest extends AppTestBase {

    @Test
    public void playAndTheTitleOpenTheMainScreenAndFinishTheSplash() {
        for (int id : new int[] {R.id.ply, R.id.newView}) {
            Splash splash = Robolectric.setupActivity(Splash.class);
            splash.findViewById(id).performClick();
            assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
            assertTrue(splash.isFinishing());
        }
    }

    @Test
    public void eachRollShowsItsQuizOrTheOtherApps() {
        Set<String> seen = new HashSet<>();
        // Up to 200 launches, stopping once all three outcomes have been seen, since one launch
        // shows only one of them.
        for (int i = 0; i < 200 && seen.size() < 3; i++) {
            Splash splash = Robolectric.setupActivity(Splash.class);
            View card = splash.findViewById(R.id.gamezopCardView);
            View apps = splash.findViewById(R.id.rv);
            if (card.getVisibility() == View.GONE) {
                assertEquals(View.VISIBLE, apps.getVisibility());
                seen.add("other apps");
                continue;
            }
            assertEquals(View.GONE, apps.getVisibility());
            assertEquals("Play Quiz", ((TextView) splash.findViewById(R.id.textPlaceholder)).getText().toString());
            card.performClick();
            seen.add(started().getDataString());
        }
        assertEquals(Set.of("other apps", "https://www.gamezop.com/", "https://www.qureka.com/"), seen);
    }

    @Test
    public void otherAppsComeFromTheDatabaseAreSavedAndOpenTheirPage() throws Exception {
        HttpServer server = serve(new File("stubs/realtime-db"));
        try {
            Splash splash = splashWithOtherApps();
            RecyclerView apps = splash.findViewById(R.id.rv);
            // The served folder holds three apps, which are bound once the fetch answers.
            waitFor(() -> apps.getChildCount() == 3);
            assertEquals("Kannada Riddles", ((TextView) apps.getChildAt(0).findViewById(R.id.textView)).getText().toString());
            SharedPreferences prefs = splash.getSharedPreferences("other_apps_data", 0);
            // The fetch also caches the list as JSON together with a save time.
            assertTrue(prefs.getLong("saved_time", 0) > 0);
            assertTrue(prefs.getString("other_apps", "").contains("\"title\":\"Kannada Quotes\""));
            apps.getChildAt(1).performClick();
            assertTrue(started().getDataString().startsWith("https://example.com/apps/"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aDatabaseErrorIsPrintedAndChangesNothing() throws Exception {
        HttpServer server = serve(new File("target/no-such-folder"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        // System.out is swapped to catch the printed error and is restored in finally even when an
        // assertion fails.
        System.setOut(new PrintStream(out, true));
        try {
            Splash splash = splashWithOtherApps();
            waitFor(() -> out.toString().contains("Failed to load Data."));
            assertEquals(0, ((RecyclerView) splash.findViewById(R.id.rv)).getChildCount());
            // A failed fetch binds no items and writes no cache.
            assertFalse(splash.getSharedPreferences("other_apps_data", 0).contains("other_apps"));
        } finally {
            System.setOut(stdout);
            server.stop(0);
        }
    }

    /** Rolls until the splash shows the other apps. */
    private static Splash splashWithOtherApps() {
        for (int i = 0; ; i++) {
            Splash splash = Robolectric.setupActivity(Splash.class);
            // Returns the 200th launch even when it shows the card, so an unlucky run fails in the
            // assertions that follow rather than looping forever.
            if (splash.findViewById(R.id.gamezopCardView).getVisibility() == View.GONE || i == 200) return splash;
        }
    }

    /** Serves the folder's files at the address of the app's realtime-database setting. */
    private static HttpServer serve(File folder) throws Exception {
        Uri url = Uri.parse(org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.firebase_database_url));
        // Uri.getPort gives -1 for a URL with no explicit port, which InetSocketAddress rejects,
        // so the resource must name a port.
        HttpServer server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext("/", exchange -> {
            // The request path is looked up under the folder, so for example /x.json maps to
            // folder/x.json.
            File file = new File(folder, exchange.getRequestURI().getPath());
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            // A length of -1 sends no body, as an empty array needs; 0 would mean a chunked body
            // of any length.
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length > 0 ? body.length : -1);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}
