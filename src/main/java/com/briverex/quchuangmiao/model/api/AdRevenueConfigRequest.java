/*
 * Carries an ad unit's settings as a request body. Platform, type, unit id and placement are fixed
 * by the constructor; the numeric fields, the enabled flag and the device id are filled through
 * setters. Anything not set keeps its Java default: 0, 0.0, false or null. Only platform and type
 * can be read back.
 */
package com.briverex.quchuangmiao.model.api;

/**
 * 广告收益上报（ad-config）请求体
 */
public class AdRevenueConfigRequest {
    private final String adPlatform;
    private final String adType;
    private final String adUnitId;
    private final String adPlacement;
    private double ecpm;
    private double fillRate;
    private boolean enabled;
    private int priority;
    private int dailyCap;
    private String deviceId;

    public AdRevenueConfigRequest(String adPlatform, String adType, String adUnitId, String adPlacement) {
        this.adPlatform = adPlatform;
        this.adType = adType;
        this.adUnitId = adUnitId;
        this.adPlacement = adPlacement;
    }

    public String getAdPlatform() {
        return adPlatform;
    }

    public String getAdType() {
        return adType;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public void setFillRate(double fillRate) {
        this.fillRate = fillRate;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setDailyCap(int dailyCap) {
        this.dailyCap = dailyCap;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
