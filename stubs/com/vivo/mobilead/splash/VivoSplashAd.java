// Stand-in for the vivo ad SDK's splash ad: with no ad server here, it reports no ad at the fetch timeout.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SplashAdParams params;
    private final Runnable noAd;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.params = params;
        noAd = () -> listener.onNoAD(new AdError("no ad came"));
    }

    public void loadAd() {
        handler.postDelayed(noAd, params.fetchTimeout);
    }

    public void close() {
        handler.removeCallbacks(noAd);
    }
}
