/*
 * Stand-in for the ad SDK (com.anythink.*), which no registry serves. A plain stand-in: no ad ever
 * fills, every load ends in its failure callback on the main thread, and nothing is ever ready.
 */
package com.anythink.nativead.api;

/** The material of a loaded native ad; the stand-in never has one. */
public interface ATNativeMaterial {
    String getAdType();

    int getNativeAdInteractionType();

    String getTitle();

    String getDescriptionText();

    String getCallToActionText();

    String getAdFrom();
}
