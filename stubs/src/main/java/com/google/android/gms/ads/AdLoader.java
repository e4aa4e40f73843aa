// Stand-in for Google Mobile Ads (not served here): a load with nothing to fetch, reported as done
// on the main thread after the call returns, to the listener set by then.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

class AdLoader {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable loaded;
    AdListener listener;
    boolean isLoaded;

    AdLoader() {
        loaded = new Runnable() {
            @Override
            public void run() {
                isLoaded = true;
                if (listener != null)
                    listener.onAdLoaded();
            }
        };
    }

    void load() {
        isLoaded = false;
        main.post(loaded);
    }

    void cancel() {
        main.removeCallbacks(loaded);
    }
}
