/*
 * Starts process-wide services once per launch: offline database persistence first, then
 * analytics.
 */
package tj.buildforuse.tengerate;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.FirebaseDatabase;

import tj.buildforuse.tengerate.util.AnalyticsUtils;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        // This must run before any other use of the database instance, or Firebase rejects the
        // call.
        FirebaseDatabase.getInstance().setPersistenceEnabled(true);

        FirebaseAnalytics.getInstance(this);
        AnalyticsUtils.init(this);
    }
}
