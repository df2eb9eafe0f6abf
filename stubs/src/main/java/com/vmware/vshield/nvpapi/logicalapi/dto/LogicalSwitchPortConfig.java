/*
 * Stands in for the controller cluster API library: its "LogicalSwitchPortConfig" schema type,
 * holding the members the manager reads or sets and keeping every other member it is sent.
 */
package com.vmware.vshield.nvpapi.logicalapi.dto;

public class LogicalSwitchPortConfig extends LogicalPortConfig {
    private Boolean allow_ingress_multicast;
    private Boolean mac_learning;
    private Boolean admin_status_enabled;

    public Boolean getAllow_ingress_multicast() {
        return allow_ingress_multicast;
    }

    public void setAllow_ingress_multicast(Boolean allow_ingress_multicast) {
        this.allow_ingress_multicast = allow_ingress_multicast;
    }

    public Boolean getMac_learning() {
        return mac_learning;
    }

    public void setMac_learning(Boolean mac_learning) {
        this.mac_learning = mac_learning;
    }

    public Boolean getAdmin_status_enabled() {
        return admin_status_enabled;
    }

    public void setAdmin_status_enabled(Boolean admin_status_enabled) {
        this.admin_status_enabled = admin_status_enabled;
    }
}
