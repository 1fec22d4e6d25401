/*
 * Stand-in for the ad SDK (com.anythink.*), which no registry serves. A plain stand-in: no ad ever
 * fills, every load ends in its failure callback on the main thread, and nothing is ever ready.
 */
package com.anythink.banner.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdRevenueListener;
import com.anythink.core.api.AdError;
import com.anythink.core.api.NoFill;

import java.util.Map;

/** A real, empty view: no banner is ever drawn into it. */
public class ATBannerView extends FrameLayout {
    private ATBannerExListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public ATBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    public void setPlacementId(String placementId) {
    }

    public void setAdRevenueListener(ATAdRevenueListener listener) {
    }

    public void setBannerAdListener(ATBannerExListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void loadAd() {
        NoFill.post(() -> {
            if (listener != null) {
                listener.onBannerFailed(AdError.noFill());
            }
        });
    }

    /** After this no callback reaches the listener. */
    public void destroy() {
        listener = null;
    }
}
