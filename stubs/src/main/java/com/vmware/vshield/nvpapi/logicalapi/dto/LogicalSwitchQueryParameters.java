/*
 * Stands in for the controller cluster API library: its "LogicalSwitchQueryParameters" schema type,
 * a set of query parameters: each bean property becomes one.
 */
package com.vmware.vshield.nvpapi.logicalapi.dto;

public class LogicalSwitchQueryParameters {
    private String transport_zone_uuid;
    private String fields;

    public String getTransport_zone_uuid() {
        return transport_zone_uuid;
    }

    public void setTransport_zone_uuid(String transport_zone_uuid) {
        this.transport_zone_uuid = transport_zone_uuid;
    }

    public String getFields() {
        return fields;
    }

    public void setFields(String fields) {
        this.fields = fields;
    }
}
