/*
 * Holds a host's inventory data from BasicDomainObjectInfo plus four runtime values: connection
 * state, power state, standby mode and the maintenance-mode flag. XStream serializes it under the
 * element name hostsystem. Its equals first asks the parent whether the two objects match and then
 * requires all four runtime values to match too. So two instances the parent treats as equal still
 * count as different once any runtime value changes.
 */
package com.vmware.vshield.vsm.inventory.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.utils.ObjectUtil;

/**
 * Extends BasicDomainObjectInfo to return attributes of a HostSystem.
 * equals also compares the runtime attributes for diff detection.
 */
@XStreamAlias("hostsystem")
public class HostSystemDto extends BasicDomainObjectInfo {

    private static final long serialVersionUID = 1L;
    private String runtimeConnectionState;
    private String runtimePowerState;
    private String runtimeStandbyMode;
    /**
     * Primitive flag, so it reads false until setRuntimeInMaintenanceMode is called.
     */
    private boolean runtimeInMaintenanceMode;

    public String getRuntimeConnectionState() {
        return runtimeConnectionState;
    }

    public void setRuntimeConnectionState(String runtimeConnectionState) {
        this.runtimeConnectionState = runtimeConnectionState;
    }

    public String getRuntimePowerState() {
        return runtimePowerState;
    }

    public void setRuntimePowerState(String runtimePowerState) {
        this.runtimePowerState = runtimePowerState;
    }

    public String getRuntimeStandbyMode() {
        return runtimeStandbyMode;
    }

    public void setRuntimeStandbyMode(String runtimeStandbyMode) {
        this.runtimeStandbyMode = runtimeStandbyMode;
    }

    public boolean isRuntimeInMaintenanceMode() {
        return runtimeInMaintenanceMode;
    }

    public void setRuntimeInMaintenanceMode(boolean runtimeInMaintenanceMode) {
        this.runtimeInMaintenanceMode = runtimeInMaintenanceMode;
    }

    @Override
    public boolean equals(Object obj) {
        // The runtime fields are read only after the parent check passes and obj is a
        // HostSystemDto; instanceof is false for null, so such input falls to the else branch and
        // yields false.
        if (super.equals(obj) && obj instanceof HostSystemDto) {
            HostSystemDto cmpHost = (HostSystemDto) obj;
            // Any single mismatch decides the result: with equal parent data and equal states,
            // setting maintenance mode true on one side and false on the other makes equals return
            // false.
            if (!ObjectUtil.safeEquals(runtimeConnectionState, cmpHost.runtimeConnectionState) 
                    || !ObjectUtil.safeEquals(runtimePowerState, cmpHost.runtimePowerState)
                    || !ObjectUtil.safeEquals(runtimeStandbyMode, cmpHost.runtimeStandbyMode)
                    || !ObjectUtil.safeEquals(runtimeInMaintenanceMode, cmpHost.runtimeInMaintenanceMode)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

}
