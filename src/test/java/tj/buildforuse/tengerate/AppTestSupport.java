/*
 * Helpers the Robolectric tests share. useLatest must run before start, so that the activity reads
 * the prepared tree. start builds MainActivity through its whole setup and lets the main looper
 * run. fragment, text and click then read or press views on the live screen, and every click is
 * followed by idle, so the next read sees its effects.
 */
package tj.buildforuse.tengerate;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import tj.buildforuse.tengerate.screen.activity.MainActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the app's tests share: their own database file, the start, and reading the screen.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /**
     * Writes the tree under /erp/v1/kz/latest and points the database stand-in at it.
     */
    public static void useLatest(File folder, String latest) throws IOException {
        File file = new File(folder, "database.json");
        // latest is pasted in unescaped and must be a JSON object: {"bank_rate": {}} ends up at
        // erp/v1/kz/latest/bank_rate.
        String tree = "{\"erp\": {\"v1\": {\"kz\": {\"latest\": " + latest + "}}}}";
        Files.write(file.toPath(), tree.getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.database.file", file.getPath());
    }

    public static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Runs what is due on the main thread, with time for a layout pass.
     */
    public static void idle() {
        // 50 ms of simulated time, not real waiting; tasks posted further ahead stay queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    public static <T extends Fragment> T fragment(MainActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment))
                return type.cast(fragment);
        }
        // Throwing instead of returning null makes a missing fragment fail the test at the lookup
        // itself.
        throw new AssertionError("no " + type.getSimpleName());
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static void click(View root, int... ids) {
        for (int id : ids) {
            root.findViewById(id).performClick();
            idle();
        }
    }
}
