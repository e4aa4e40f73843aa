/*
 * Walks every page of the main pager in order and gives each one a second of looper time. It then
 * prints that page's visible texts and renders the decor view into a PNG. Native graphics mode and
 * the 360x640 dp qualifier let draw produce a real bitmap at a phone screen size.
 */
package tj.buildforuse.tengerate;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import tj.buildforuse.tengerate.screen.activity.MainActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app with Robolectric as its host (App and the launcher MainActivity from the
 * manifest), then prints what each tab shows and saves it as target/screen-N.png. Run it with
 * mvn -q test -Dtest=StartApp; its name keeps it out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Android hands a newly registered receiver the last connectivity broadcast.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            // false skips the page-change animation, so the page is already in place when the
            // looper runs.
            pager.setCurrentItem(page, false);
            // One simulated second, far more than the 50 ms of AppTestSupport.idle, gives posted
            // work such as data delivery time to reach the screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            View screen = activity.getWindow().getDecorView();
            System.out.println("== " + pager.getAdapter().getPageTitle(page));
            print(screen);
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // The path is relative to the working directory, so the run has to start in the
            // project folder, where target/ exists.
            try (OutputStream out = new FileOutputStream("target/screen-" + page + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    /**
     * Prints the texts on screen, one line per row of views that share a parent.
     */
    private static void print(View view) {
        // getGlobalVisibleRect is false for a view that lies entirely off screen, so pages the
        // pager keeps beside the current one are skipped, not only hidden views.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect()))
            return;
        // Buttons and EditTexts are TextViews too, so their labels print as well.
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
                print(group.getChildAt(i));
        }
    }
}
