/*
 * Pairs a DNS zone id with an enabled flag, one entry of the zone list in
 * BelongingZonesOfViewtDto.
 */
package com.vmware.vshield.edge.dns.dto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

@ApiModel(value = "dnsBelongingZone", description = "Dns belonging zone")
public class BelongingZoneDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /*
     * DnsZone Id.
     */
    private String zoneId;

    /*
     * Belonging Dns Zone enable/disable.
     */
    private Boolean enabled;

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    /**
     * A boxed Boolean, so null means the flag was not supplied, which differs from false; callers
     * that unbox it must check for null first.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
}
