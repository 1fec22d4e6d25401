/*
 * Read-only maintenance result; no constructor or setter assigns the fields, so deserialization
 * fills them.
 */
package com.briverex.quchuangmiao.model.api;

/**
 * 应用维护状态
 */
public class MaintenanceStatusResponse {
    private boolean inMaintenance;
    private String maintenanceMessage;

    public boolean isInMaintenance() {
        return inMaintenance;
    }

    public String getMaintenanceMessage() {
        return maintenanceMessage;
    }
}
