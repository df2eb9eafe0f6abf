/*
 * Stands in for the controller cluster API library: its "TransportNodeConfig" schema type,
 * holding the members the manager reads or sets and keeping every other member it is sent.
 */
package com.vmware.vshield.nvpapi.logicalapi.dto;

public class TransportNodeConfig extends ApiObject {
    private String uuid;
    private String display_name;
    private TransportConnector[] transport_connectors;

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

    public TransportConnector[] getTransport_connectors() {
        return transport_connectors;
    }

    public void setTransport_connectors(TransportConnector[] transport_connectors) {
        this.transport_connectors = transport_connectors;
    }
}
