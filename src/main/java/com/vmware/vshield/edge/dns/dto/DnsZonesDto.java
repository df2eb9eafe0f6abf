/*
 * Holds the zone list that DnsConfigDto keeps in its dnsZones field, which the Swagger model
 * hides; each entry is validated through @Valid and written as a repeated dnsZone element.
 */
package com.vmware.vshield.edge.dns.dto;

import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

@ApiModel(value = "dnsZones", description = "DNS zones")
public class DnsZonesDto extends IDiffImpl<DnsZonesDto> implements Serializable {

    private static final long serialVersionUID = 1L;

    /* List of dns zones. */
    @Valid
    @XStreamImplicit(itemFieldName = "dnsZone")
    private List<DnsZoneDto> dnsZone;

    /**
     * Returns the stored list itself, so edits made through it change this object; null until set.
     */
    public List<DnsZoneDto> getDnsZone() {
        return dnsZone;
    }

    public void setDnsZone(List<DnsZoneDto> dnsZone) {
        this.dnsZone = dnsZone;
    }
}
