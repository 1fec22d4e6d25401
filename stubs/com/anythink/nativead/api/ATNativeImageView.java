/*
 * Stand-in for the ad SDK (com.anythink.*), which no registry serves. A plain stand-in: no ad ever
 * fills, every load ends in its failure callback on the main thread, and nothing is ever ready.
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** A real image view for an ad's logo; the stand-in never loads one into it. */
public class ATNativeImageView extends ImageView {
    public ATNativeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
