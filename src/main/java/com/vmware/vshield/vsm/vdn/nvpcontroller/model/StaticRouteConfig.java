/*
 * Jackson bean for one static route that maps its fields to the snake_case JSON names uuid,
 * prefix, next_hop_ip and locale_id.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * Unknown properties are ignored when reading and null fields are omitted when writing, so an
 * unset localeId produces no locale_id key.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_NULL)
public class StaticRouteConfig {

    private String uuid;
    private String prefix;
    private String[] nextHopIp;
    private String localeId;

    @JsonProperty("uuid")
    public String getUuid() {
        return uuid;
    }

    @JsonProperty("uuid")
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @JsonProperty("prefix")
    public String getPrefix() {
        return prefix;
    }

    @JsonProperty("prefix")
    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    /**
     * An array, so a route can carry several next hops; for example, two entries write as
     * next_hop_ip holding two JSON strings.
     */
    @JsonProperty("next_hop_ip")
    public String[] getNextHopIp() {
        return nextHopIp;
    }

    @JsonProperty("next_hop_ip")
    public void setNextHopIp(String[] nextHopIp) {
        this.nextHopIp = nextHopIp;
    }

    @JsonProperty("locale_id")
    public String getLocaleId() {
        return localeId;
    }

    @JsonProperty("locale_id")
    public void setLocaleId(String localeId) {
        this.localeId = localeId;
    }
}
