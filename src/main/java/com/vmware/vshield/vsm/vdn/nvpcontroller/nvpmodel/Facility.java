/*
 * Names the system and NVP logging facilities as two string lists, read from and written to
 * system_facilities and nvp_facilities. A list left null is dropped from the written JSON, so a
 * caller can send only one of the two.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

/**
 * POJO for defining the logging facility to be used by the NVP controller
 * cluster
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class Facility {

    private List<String> systemFacilities;

    private List<String> nvpFacilities;

    /**
     * The no-argument constructor lets Jackson create an instance before filling it through the
     * setters.
     */
    public Facility() {

    }

    /**
     * Stores the two lists by reference, so later changes to a caller's list show up here too.
     */
    public Facility(List<String> systemFacilities, List<String> nvpFacilities) {
        this.systemFacilities = systemFacilities;
        this.nvpFacilities = nvpFacilities;
    }

    @JsonProperty("system_facilities")
    public List<String> getSystemFacilities() {
        return systemFacilities;
    }

    @JsonProperty("system_facilities")
    public void setSystemFacilities(List<String> systemFacilities) {
        this.systemFacilities = systemFacilities;
    }

    @JsonProperty("nvp_facilities")
    public List<String> getNvpFacilities() {
        return nvpFacilities;
    }

    @JsonProperty("nvp_facilities")
    public void setNvpFacilities(List<String> nvpFacilities) {
        this.nvpFacilities = nvpFacilities;
    }
}
