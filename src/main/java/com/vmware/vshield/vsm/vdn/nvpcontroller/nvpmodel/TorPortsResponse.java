package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

/**
 * Define a class for parsing responses to TOR ports queries.
 * The data that this class handles is returned by NVP Controller - Hypersphere LSN API.
 *<p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TorPortsResponse {

    /**
     * Boolean rather than boolean, so an absent is_tor_master stays null instead of false.
     * NON_NULL then leaves it out when written back.
     */
    private Boolean isTorMaster;

    /**
     * This is null when the response has no ports key, which is distinct from an empty list.
     */
    private List<TorPort> ports;


    /**
     * Define a class to hold the attributes returned by NVP Controller - Hypersphere LSN API
     * in relation to one 'port' object.
     *<p>
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonSerialize
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class TorPort {

        private String id;
        private String description;
        /**
         * This is null when a port reports no faults key. Extra keys inside each port object are
         * ignored.
         */
        private String[] faults;

        /**
         * The JSON key is port_id, while the Java property is id.
         */
        @JsonProperty("port_id")
        public String getId() {
            return id;
        }
        @JsonProperty("port_id")
        public void setId(String id) {
            this.id = id;
        }
        @JsonProperty("description")
        public String getDescription() {
            return description;
        }
        @JsonProperty("description")
        public void setDescription(String description) {
            this.description = description;
        }
        @JsonProperty("faults")
        public String[] getFaults() {
            return faults;
        }
        @JsonProperty("faults")
        public void setFaults(String[] faults) {
            this.faults = faults;
        }
    }

    @JsonProperty("is_tor_master")
    public Boolean getIsTorMaster() {
        return isTorMaster;
    }
    @JsonProperty("is_tor_master")
    public void setIsTorMaster(Boolean isTorMaster) {
        this.isTorMaster = isTorMaster;
    }

    @JsonProperty("ports")
    public List<TorPort> getPorts() {
        return ports;
    }
    @JsonProperty("ports")
    public void setPorts(List<TorPort> ports) {
        this.ports = ports;
    }
}
