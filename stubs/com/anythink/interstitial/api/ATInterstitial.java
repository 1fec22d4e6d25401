/*
 * Stand-in for the ad SDK (com.anythink.*), which no registry serves. A plain stand-in: no ad ever
 * fills, every load ends in its failure callback on the main thread, and nothing is ever ready.
 */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.AdError;
import com.anythink.core.api.NoFill;

public class ATInterstitial {
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
    }

    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (listener != null) {
            NoFill.post(() -> listener.onInterstitialAdLoadFail(AdError.noFill()));
        }
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity) {
    }
}
