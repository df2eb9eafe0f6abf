/*
 * A logical switch as a JSON resource: its uuid, display name, type, "vsm_uuid", a global flag,
 * its transport zone bindings and its tags. Jackson skips unknown members when reading and leaves
 * null fields out when writing.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LogicSwitchConfig extends Resource {

    private String uuid;
    private String displayName;
    private String type;
    private String vsmUuid;
    /**
     * This is a primitive, so it is never null. It is always written, as false when unset, and it
     * reads as false when the JSON has no "global" member.
     */
    private boolean global;
    /**
     * These are arrays, not lists. A null array is omitted from the written JSON, while an empty
     * one is written as [].
     */
    private TransportZoneBinding[] transportZones;
    private Tag[] tags;

    @JsonProperty("uuid")
    public String getUuid() {
        return uuid;
    }

    @JsonProperty("uuid")
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @JsonProperty("display_name")
    public String getDisplayName() {
        return displayName;
    }

    @JsonProperty("display_name")
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    @JsonProperty("type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("vsm_uuid")
    public String getVsmUuid() {
        return vsmUuid;
    }

    @JsonProperty("vsm_uuid")
    public void setVsmUuid(String vsmUuid) {
        this.vsmUuid = vsmUuid;
    }

    @JsonProperty("global")
    public boolean isGlobal() {
        return global;
    }

    @JsonProperty("global")
    public void setGlobal(boolean global) {
        this.global = global;
    }

    @JsonProperty("transport_zones")
    public TransportZoneBinding[] getTransportZones() {
        return transportZones;
    }

    @JsonProperty("transport_zones")
    public void setTransportZones(TransportZoneBinding[] transportZones) {
        this.transportZones = transportZones;
    }

    @JsonProperty("tags")
    public Tag[] getTags() {
        return tags;
    }

    @JsonProperty("tags")
    public void setTags(Tag[] tags) {
        this.tags = tags;
    }
}
