package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Define a class to parse transport zone binding.
 * The data is used in communications with NVP Controller - Hypersphere LSN API.
 * <p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TransportZoneBinding {
    /**
     * This is always parsed as a VxlanBindingConfig, whatever transport_type says. No type switch
     * happens here.
     */
    private VxlanBindingConfig binding_config;

    /**
     * A plain string, so compare it with TYPE_VXLAN. Case differences or unknown types pass
     * through unchanged.
     */
    private String transport_type;

    private String zone_uuid;

    /**
     * Transport type value for vxlan bindings.
     */
    public static final String TYPE_VXLAN = "vxlan";

    @JsonProperty("binding_config")
    public VxlanBindingConfig getBindingConfig() {
        return binding_config;
    }

    @JsonProperty("binding_config")
    public void setBindingConfig(VxlanBindingConfig binding_config) {
        this.binding_config = binding_config;
    }

    @JsonProperty("transport_type")
    public String getTransportType() {
        return transport_type;
    }

    @JsonProperty("transport_type")
    public void setTransportType(String transport_type) {
        this.transport_type = transport_type;
    }

    @JsonProperty("zone_uuid")
    public String getZoneUuid() {
        return zone_uuid;
    }

    @JsonProperty("zone_uuid")
    public void setZoneUuid(String zone_uuid) {
        this.zone_uuid = zone_uuid;
    }
}
