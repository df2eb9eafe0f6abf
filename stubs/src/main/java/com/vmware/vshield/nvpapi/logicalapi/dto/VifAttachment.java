/*
 * Stands in for the controller cluster API library: its "VifAttachment" schema type,
 * holding the members the manager reads or sets and keeping every other member it is sent.
 */
package com.vmware.vshield.nvpapi.logicalapi.dto;

public class VifAttachment extends LogicalPortAttachment {
    private String vif_uuid;

    public String getVif_uuid() {
        return vif_uuid;
    }

    public void setVif_uuid(String vif_uuid) {
        this.vif_uuid = vif_uuid;
    }
}
