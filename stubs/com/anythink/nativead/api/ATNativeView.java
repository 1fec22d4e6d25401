/*
 * Stand-in for the ad SDK (com.anythink.*), which no registry serves. A plain stand-in: no ad ever
 * fills, every load ends in its failure callback on the main thread, and nothing is ever ready.
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A real, empty container: no ad is ever rendered into it. */
public class ATNativeView extends FrameLayout {
    public ATNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
