package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

/**
 * Define a class for parsing responses to TOR switches queries.
 * The data that this class handles is returned by NVP Controller - Hypersphere LSN API.
 *<p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TorSwitchesResponse {

    /**
     * Boolean rather than boolean, so an absent is_tor_master stays null instead of false.
     * NON_NULL then leaves it out when written back.
     */
    private Boolean isTorMaster;

    /**
     * This is null when the response has no switches key, which is distinct from an empty list.
     */
    private List<TorSwitch> switches;

    /**
     * Define a class to hold the attributes returned by NVP Controller - Hypersphere LSN API
     * in relation to one 'switch' object.
     *<p>
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonSerialize
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class TorSwitch {

        private String name;
        private String description;
        /**
         * This is null when a switch reports no faults key. Extra keys inside each switch object
         * are ignored.
         */
        private String[] faults;

        /**
         * The name is taken as sent, and nothing here checks it for presence or uniqueness.
         */
        @JsonProperty("name")
        public String getName() {
            return name;
        }
        @JsonProperty("name")
        public void setName(String name) {
            this.name = name;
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

    @JsonProperty("switches")
    public List<TorSwitch> getSwitches() {
        return switches;
    }
    @JsonProperty("switches")
    public void setSwitches(List<TorSwitch> switches) {
        this.switches = switches;
    }
}
