/*
 * A logical router port as a JSON resource: its uuid, display name, a set of "ip_addresses", a
 * type and a "dhcp_relay_uuid". Jackson ignores unknown members on read and omits null fields on
 * write.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Set;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LogicalRouterPortConfig extends Resource {

    private String uuid;
    private String displayName;
    /**
     * As a Set, duplicate addresses in the JSON collapse into one entry when read.
     */
    private Set<String> ipAddresses;
    private String type;
    /**
     * When this is null the member is dropped from the written JSON, so a port with no relay sends
     * no dhcp_relay_uuid at all.
     */
    private String dhcpRelayUuid;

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

    @JsonProperty("ip_addresses")
    public Set<String> getIpAddresses() {
        return ipAddresses;
    }

    @JsonProperty("ip_addresses")
    public void setIpAddresses(Set<String> ipAddresses) {
        this.ipAddresses = ipAddresses;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    @JsonProperty("type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("dhcp_relay_uuid")
    public String getDhcpRelayUuid() {
        return dhcpRelayUuid;
    }

    @JsonProperty("dhcp_relay_uuid")
    public void setDhcpRelayUuid(String dhcpRelayUuid) {
        this.dhcpRelayUuid = dhcpRelayUuid;
    }
}
