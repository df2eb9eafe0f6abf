/*
 * Concrete subtype that Jackson picks when the parent's "type" property equals
 * VNetTraceflowObservationDelivered. It fixes the observation type to DELIVERED and adds vlan_id,
 * dvs_id and dv_port_id to the inherited fields.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * Traceflow observation where packet has been delivered
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VNetTraceflowObservationDelivered extends VNetTraceflowObservation {

    private static final long serialVersionUID = 1L;

    /**
     * A constant DELIVERED, never UNKNOWN, means the inherited isValid check here depends only on
     * the component type.
     */
    @Override
    public VNetObservationType getObservationType() {
        return VNetObservationType.DELIVERED;
    }

    /**
     * Boxed, so a missing vlan_id stays null and NON_NULL omits it when serialized.
     */
    private Integer vlanId;

    private String dvsId;

    private String dvPortId;

    @JsonProperty("vlan_id")
    public Integer getVlanId() {
        return this.vlanId;
    }

    @JsonProperty("vlan_id")
    public void setVlanId(Integer aInVlanId) {
        this.vlanId = aInVlanId;
    }

    @JsonProperty("dvs_id")
    public String getDvsId() {
        return this.dvsId;
    }

    @JsonProperty("dvs_id")
    public void setDvsId(String aInDvsId) {
        this.dvsId = aInDvsId;
    }

    @JsonProperty("dv_port_id")
    public String getDvPortId() {
        return this.dvPortId;
    }

    @JsonProperty("dv_port_id")
    public void setDvPortId(String aInDvPortId) {
        this.dvPortId = aInDvPortId;
    }
}
