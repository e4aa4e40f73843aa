/*
 * On Lollipop and later, sets the activity's recents entry to the app name, launcher icon and
 * primary theme color; on older versions it does nothing. The icon bitmap is decoded once and kept
 * in a static field for later calls.
 */
package tj.buildforuse.tengerate.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import tj.buildforuse.tengerate.R;

public abstract class TaskDescriptionHelper {

    private static Bitmap launcherIcon;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void applyTaskDescription(Activity activity) {
        // TaskDescription and setTaskDescription exist only from API 21, so older devices return
        // before touching them.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }

        final Resources resources = activity.getResources();
        String title = resources.getString(R.string.app_name);
        int color = UIUtils.getThemeColor(activity, R.color.theme_primary);

        if (launcherIcon == null) {
            launcherIcon = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher);
        }

        ActivityManager.TaskDescription taskDescription = new ActivityManager.TaskDescription(title, launcherIcon, color);
        activity.setTaskDescription(taskDescription);
    }

}
