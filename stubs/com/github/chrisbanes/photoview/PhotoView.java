/*
 * Stand-in for PhotoView 2.x (com.github.chrisbanes.photoview), which no registry serves. It hands
 * on to the served PhotoView 1.2.4 (uk.co.senab.photoview) and, as 2.x does, reports a single tap
 * to the view's click listener.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

public class PhotoView extends uk.co.senab.photoview.PhotoView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        super.setOnClickListener(listener);
        setOnViewTapListener((view, x, y) -> listener.onClick(view));
    }
}
