/*
 * Stands in for the controller cluster API library: its "TransportNodeQueryParameters" schema type,
 * a set of query parameters: each bean property becomes one.
 */
package com.vmware.vshield.nvpapi.logicalapi.dto;

public class TransportNodeQueryParameters {
    private String mgmt_address;
    private String fields;

    public String getMgmt_address() {
        return mgmt_address;
    }

    public void setMgmt_address(String mgmt_address) {
        this.mgmt_address = mgmt_address;
    }

    public String getFields() {
        return fields;
    }

    public void setFields(String fields) {
        this.fields = fields;
    }
}
