/*
 * Plain bean that ties a controller's id, IP and sync time to a ControlNodeStats object.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.model;

import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.ControlNodeStats;

public class ControllerNodeSystemStatsInfo {

    private String controllerId;
    private String controllerIp;
    /**
     * A string, as in ControllerNodeSystemStatsDto; nothing here parses it into a time value.
     */
    private String syncTime;
    /**
     * Held by reference and null until set.
     */
    private ControlNodeStats nodeStats;

    public String getControllerId() {
        return controllerId;
    }

    public void setControllerId(String controllerId) {
        this.controllerId = controllerId;
    }

    public String getControllerIp() {
        return controllerIp;
    }

    public void setControllerIp(String controllerIp) {
        this.controllerIp = controllerIp;
    }

    public String getSyncTime() {
        return syncTime;
    }

    public void setSyncTime(String syncTime) {
        this.syncTime = syncTime;
    }

    public ControlNodeStats getNodeStats() {
        return nodeStats;
    }

    public void setNodeStats(ControlNodeStats nodeStats) {
        this.nodeStats = nodeStats;
    }
}
