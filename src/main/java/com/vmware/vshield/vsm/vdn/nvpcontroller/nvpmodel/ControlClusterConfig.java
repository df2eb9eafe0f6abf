/*
 * Carries cluster-wide settings in three optional sections, api_mode, vnet and tunnel_monitoring,
 * for both reading and writing JSON. Null values are left out on output, so only the sections that
 * were set are sent; for example, setting just the api mode yields JSON with the single key
 * api_mode.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * Container POJO for NVP controller cluster configuration settings
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class ControlClusterConfig {

    /**
     * Holds the same string as ApiMode.NORMAL, a value for the mode carried inside apiMode.
     */
    public static final String API_MODE_NORMAL = "normal";

    private ApiMode apiMode;

    private Vnet vnet;

    private TunnelMonitoring tunnelMonitoring;

    @JsonProperty("api_mode")
    public ApiMode getApiMode() {
        return apiMode;
    }

    @JsonProperty("api_mode")
    public void setApiMode(ApiMode apiMode) {
        this.apiMode = apiMode;
    }

    @JsonProperty("vnet")
    public Vnet getVnet() {
        return vnet;
    }

    @JsonProperty("vnet")
    public void setVnet(Vnet vnet) {
        this.vnet = vnet;
    }

    @JsonProperty("tunnel_monitoring")
    public TunnelMonitoring getTunnelMonitoring() {
        return tunnelMonitoring;
    }

    @JsonProperty("tunnel_monitoring")
    public void setTunnelMonitoring(TunnelMonitoring tunnelMonitoring) {
        this.tunnelMonitoring = tunnelMonitoring;
    }

}
