/*
 * One entry of a node's ping report, mapped by Jackson to a JSON object with "address" and
 * "status" members. Members it does not declare are skipped when read, and null fields are left
 * out when written.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ControlNodePingStatus {

    private String address;
    /**
     * ControllerServiceImpl upper-cases this and looks it up as a ControllerPingStatus constant,
     * so a null or unmatched value fails there.
     */
    private String status;

    @JsonProperty("address")
    public String getAddress() {
        return address;
    }

    @JsonProperty("address")
    public void setAddress(String address) {
        this.address = address;
    }

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(String status) {
        this.status = status;
    }
}
