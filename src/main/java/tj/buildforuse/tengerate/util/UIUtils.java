/*
 * Static UI helpers: one resolves a color resource through ContextCompat, and one exposes a View
 * property typed as an Integer background color.
 */
package tj.buildforuse.tengerate.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.Property;
import android.view.View;

import tj.buildforuse.tengerate.R;

public abstract class UIUtils {

    private static final String TAG = DebugLog.tag("UIUtils");

    private static final int[] ACTION_BAR_ATTRS = new int[]{R.attr.actionBarSize};

    public static final Property<View, Integer> BACKGROUND_COLOR = new BackgroundColorProperty(Integer.class, "backgroundColor");

    /**
     * Reads a color resource directly, not a theme attribute, so id must be a color resource id.
     */
    public static int getThemeColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

}
