/*
 * A DHCP relay as a JSON resource: its uuid, "display_name" and the server addresses under
 * "dhcp_server_ips". Jackson maps it, ignoring unknown members on read and omitting null fields on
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
public class DhcpRelayConfig extends Resource {

    private String uuid;
    private String displayName;
    /**
     * Held as a Set, so repeated addresses in the JSON collapse into one when read, and the
     * written order follows the Set implementation in place.
     */
    private Set<String> dhcpServerIps;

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

    @JsonProperty("dhcp_server_ips")
    public Set<String> getDhcpServerIps() {
        return dhcpServerIps;
    }

    @JsonProperty("dhcp_server_ips")
    public void setDhcpServerIps(Set<String> dhcpServerIps) {
        this.dhcpServerIps = dhcpServerIps;
    }
}
