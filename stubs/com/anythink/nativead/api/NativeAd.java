/*
 * Stand-in for the ad SDK (com.anythink.*), which no registry serves. A plain stand-in: no ad ever
 * fills, every load ends in its failure callback on the main thread, and nothing is ever ready.
 */
package com.anythink.nativead.api;

import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdRevenueListener;

/** A loaded native ad; the stand-in never has one. */
public interface NativeAd {
    void setAdRevenueListener(ATAdRevenueListener listener);

    void setNativeEventListener(ATNativeEventExListener listener);

    void setDislikeCallbackListener(ATNativeDislikeListener listener);

    boolean isNativeExpress();

    void renderAdContainer(ATNativeView view, View selfRenderView);

    void prepare(ATNativeView view, ATNativePrepareExInfo prepareInfo);

    ATNativeMaterial getAdMaterial();

    ATAdInfo getAdInfo();

    void setVideoMute(boolean mute);

    void resumeVideo();

    void pauseVideo();

    long getVideoDuration();

    long getVideoProgress();

    int getDownloadStatus();

    int getDownloadProgress();

    void destory();
}
