/*
 * Stands in for the controller cluster API library: its "LogicalSwitchConfig" schema type,
 * holding the members the manager reads or sets and keeping every other member it is sent.
 */
package com.vmware.vshield.nvpapi.logicalapi.dto;

import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.TransportZoneBinding;

public class LogicalSwitchConfig extends ApiObject {
    private String uuid;
    private String display_name;
    private TransportZoneBinding[] transport_zones;
    private Tag[] tags;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public TransportZoneBinding[] getTransport_zones() {
        return transport_zones;
    }

    public void setTransport_zones(TransportZoneBinding[] transport_zones) {
        this.transport_zones = transport_zones;
    }

    public Tag[] getTags() {
        return tags;
    }

    public void setTags(Tag[] tags) {
        this.tags = tags;
    }
}
