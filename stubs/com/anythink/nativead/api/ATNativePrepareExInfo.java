/*
 * Stand-in for the ad SDK (com.anythink.*), which no registry serves. A plain stand-in: no ad ever
 * fills, every load ends in its failure callback on the main thread, and nothing is ever ready.
 */
package com.anythink.nativead.api;

import android.view.View;

import java.util.List;

/** The views of a self-rendered ad that the SDK makes clickable and closable in prepare(). */
public class ATNativePrepareExInfo {
    private List<View> clickViewList;
    private View closeView;

    public void setClickViewList(List<View> clickViewList) {
        this.clickViewList = clickViewList;
    }

    public void setCloseView(View closeView) {
        this.closeView = closeView;
    }
}
