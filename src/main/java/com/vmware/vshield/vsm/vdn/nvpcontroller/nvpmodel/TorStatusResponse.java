package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * Define a class for parsing responses to TOR status queries.
 * The data that this class handles is returned by NVP Controller - Hypersphere LSN API.
 *<p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TorStatusResponse {

    /**
     * Enum to define 4 possible TOR status text values sent
     * by NVP Controller.
     *<p>
     */
    public enum ConnectionStatus {
        /**
         * The constants are lowercase because Jackson by default matches enum names exactly
         * against the status text. Renaming them, or receiving any other text, fails
         * deserialization.
         */
        up, down, yellow, red
    };

    /**
     * Nullable, so an absent is_tor_master is not read as false.
     */
    private Boolean isTorMaster;
    private ConnectionStatus connectionStatus;
    /**
     * Kept as the raw text, and no address parsing happens here.
     */
    private String managementIp;

    @JsonProperty("is_tor_master")
    public Boolean getIsTorMaster() {
        return isTorMaster;
    }
    @JsonProperty("is_tor_master")
    public void setIsTorMaster(Boolean isTorMaster) {
        this.isTorMaster = isTorMaster;
    }

    @JsonProperty("status")
    public ConnectionStatus getConnectionStatus() {
        return connectionStatus;
    }
    @JsonProperty("status")
    public void setConnectionStatus(ConnectionStatus connectionStatus) {
        this.connectionStatus = connectionStatus;
    }

    @JsonProperty("mgmt_ip")
    public String getManagementIp() {
        return managementIp;
    }

    @JsonProperty("mgmt_ip")
    public void setManagementIp(String managementIp) {
        this.managementIp = managementIp;
    }
}
