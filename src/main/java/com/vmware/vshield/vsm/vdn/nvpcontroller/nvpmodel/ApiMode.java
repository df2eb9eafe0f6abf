package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * NVP controller POJO for representing the value of the cluster api mode
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApiMode {

    /**
     * Same value as ControlClusterConfig.API_MODE_NORMAL.
     */
    public static final String NORMAL = "normal";

    /**
     * Read and written under the key "mode", so inside ControlClusterConfig it appears as
     * {"api_mode":{"mode":"normal"}}.
     */
    private String api_mode;

    @JsonProperty("mode")
    public String getApiMode() {
        return api_mode;
    }

    @JsonProperty("mode")
    public void setApiMode(String api_mode) {
        this.api_mode = api_mode;
    }
}
