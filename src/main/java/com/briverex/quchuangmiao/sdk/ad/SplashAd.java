/*
 * Holds one ATSplashAd that load creates with every listener callback left empty and a 5000 load
 * timeout, then starts loading. show records entry into the ad scenario and displays the ad in the
 * given container only when the SDK reports it ready. load must run before show, because show
 * reads the ad field that load assigns.
 */
package com.briverex.quchuangmiao.sdk.ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;

public class SplashAd {
    private final String placementId = "";
    /**
     * Created lazily by getInstance; the constructor is public, so separate instances can also
     * exist.
     */
    private static SplashAd instance;
    private ATSplashAd splashAd;

    public SplashAd() {

    }

    public static SplashAd getInstance() {
        if (instance == null) {
            instance = new SplashAd();
        }
        return instance;
    }

    public void load(Context context) {
        // Each call replaces any previously created ad object. The final 5000 is the load timeout
        // whose expiry leads to onAdLoadTimeout.
        splashAd = new ATSplashAd(context, placementId, new ATSplashAdListener() {
            @Override
            public void onAdLoaded(boolean b) {

            }

            @Override
            public void onNoAdError(AdError adError) {

            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {

            }

            @Override
            public void onAdLoadTimeout() {

            }
        }, 5000);
        splashAd.loadAd();
    }

    public void show(Activity activity, ViewGroup container) {
        ATSplashAd.entryAdScenario("your splash placementID", "your scenarioID");
        // When the ad is not ready, nothing is shown and no new load is started.
        if (splashAd.isAdReady()) {
            splashAd.show(activity, container);
        }
    }
}
