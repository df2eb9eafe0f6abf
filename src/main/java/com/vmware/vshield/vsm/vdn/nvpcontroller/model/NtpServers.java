/*
 * Jackson bean holding an array of NTP servers under the JSON property servers.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * Unknown JSON properties are skipped on read, and a null servers array is left out on write.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NtpServers {

    private String[] servers;

    @JsonProperty("servers")
    public String[] getServers() {
        return servers;
    }

    @JsonProperty("servers")
    public void setServers(String[] servers) {
        this.servers = servers;
    }
}
