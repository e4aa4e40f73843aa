/*
 * Base for the app's screens: it fixes portrait orientation, applies the task description, tracks
 * connectivity in the connected flag and may ask the user to rate the app. Connectivity is read
 * once in onCreate, then refreshed by a receiver that is registered only while the activity is
 * resumed. That receiver calls networkStateChanged, which subclasses override to react. The rating
 * prompt depends on a launch counter kept by AppRateUtils, and its three buttons are handled by
 * RateNowListener, RateLaterListener and RateNeverListener.
 */
package tj.buildforuse.tengerate.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import tj.buildforuse.tengerate.R;
import tj.buildforuse.tengerate.util.AppRateUtils;
import tj.buildforuse.tengerate.util.DebugLog;
import tj.buildforuse.tengerate.util.NetworkUtils;
import tj.buildforuse.tengerate.util.TaskDescriptionHelper;

public abstract class BaseActivity extends AppCompatActivity {

    private NetworkStateReceiver networkReceiver;
    /**
     * Subclasses read this flag. It can go stale while the activity is paused, because the
     * receiver is unregistered then.
     */
    protected  boolean connected;

    protected abstract String getLogTag();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugLog.d(getLogTag(), "enter onCreate");


        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        TaskDescriptionHelper.applyTaskDescription(this);
        // Seeds the flag before any broadcast arrives; the receiver is only created here and is
        // registered later, in onResume.
        connected = NetworkUtils.isConnected(this);
        networkReceiver = new NetworkStateReceiver();

        checkRateApp();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        DebugLog.d(getLogTag(), "enter setContentView");
        // Binding here means subclasses get their annotated views as soon as they call this
        // overload; views set through other setContentView overloads are not bound.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        DebugLog.d(getLogTag(), "enter onResume");
        // This must stay paired with the unregister in onPause, because unregistering a receiver
        // that is not registered throws.
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onPause() {
        super.onPause();
        DebugLog.d(getLogTag(), "enter onPause");
        unregisterReceiver(networkReceiver);
    }

    @Override
    public void onStop(){
        super.onStop();
        DebugLog.d(getLogTag(), "enter onStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DebugLog.d(getLogTag(), "enter onDestroy");
    }

    protected void networkStateChanged(Context context) {
        DebugLog.d(getLogTag(), "enter networkStateChanged");
        connected = NetworkUtils.isConnected(context);
    }

    protected void openGooglePage(){
        DebugLog.d(getLogTag(), "enter openGooglePage");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("market://details?id=tj.buildforuse.tengerate"));
        startActivity(goToMarket);
    }

    private void checkRateApp() {
        DebugLog.d(getLogTag(), "enter checkRateApp");
        if (AppRateUtils.isDoNotShowRate(this))
            return;
        // The counter rises on every onCreate, including recreations. Example: after four counted
        // creations, the fifth returns 5 and, if online, shows the dialog. Later creations keep
        // showing it until a button resets the count or sets the do-not-show flag.
        int launchCount = AppRateUtils.incrementLaunchCount(this);
        if (launchCount >= 5 && NetworkUtils.isConnected(this))
            showRateApp();
    }

    private void showRateApp() {
        DebugLog.d(getLogTag(), "enter showRateApp");
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.RateAppDialog);
        builder.setTitle(R.string.rate_app_title);
        builder.setMessage(R.string.rate_app_content);
        builder.setPositiveButton(R.string.rate_app_now, new RateNowListener(this));
        builder.setNegativeButton(R.string.rate_app_later, new RateLaterListener(this));
        builder.setNeutralButton(R.string.rate_app_never, new RateNeverListener(this));
        builder.create().show();
    }


    private class NetworkStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            networkStateChanged(context);
        }
    }
}
