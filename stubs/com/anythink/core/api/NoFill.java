/*
 * Stand-in for the ad SDK (com.anythink.*), which no registry serves. A plain stand-in: no ad ever
 * fills, every load ends in its failure callback on the main thread, and nothing is ever ready.
 */
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

/** Delivers the stand-in's failure callbacks on the main thread, as the SDK does. */
public final class NoFill {
    private NoFill() {
    }

    public static void post(Runnable failureCallback) {
        new Handler(Looper.getMainLooper()).post(failureCallback);
    }
}
