/*
 * Stand-in for the ad SDK (com.anythink.*), which no registry serves. A plain stand-in: no ad ever
 * fills, every load ends in its failure callback on the main thread, and nothing is ever ready.
 */
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /** The stand-in's only error: there is no ad network behind it. */
    public static AdError noFill() {
        return new AdError("4001", "no fill: ad SDK stand-in");
    }

    public String getDesc() {
        return desc;
    }

    public String getFullErrorInfo() {
        return "code[" + code + "], desc[" + desc + "]";
    }
}
