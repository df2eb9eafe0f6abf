/*
 * Stands in for the controller cluster API library: its "TransportConnector" schema type,
 * holding the members the manager reads or sets and keeping every other member it is sent.
 */
package com.vmware.vshield.nvpapi.logicalapi.dto;

public class TransportConnector extends ApiObject {
    private String transport_zone_uuid;

    public String getTransport_zone_uuid() {
        return transport_zone_uuid;
    }

    public void setTransport_zone_uuid(String transport_zone_uuid) {
        this.transport_zone_uuid = transport_zone_uuid;
    }
}
