/*
 * Stand-in for the ad SDK (com.anythink.*), which no registry serves. A plain stand-in: no ad ever
 * fills, every load ends in its failure callback on the main thread, and nothing is ever ready.
 */
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.NoFill;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ATNative {
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public List<?> checkValidAdCaches() {
        return Collections.emptyList();
    }

    public void makeAdRequest() {
        NoFill.post(() -> listener.onNativeAdLoadFail(AdError.noFill()));
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo();
    }

    /** Never an ad: nothing is ever loaded. */
    public NativeAd getNativeAd() {
        return null;
    }
}
