/*
 * Lists the zones that belong to a DNS view, each a BelongingZoneDto with a zone id and enabled
 * flag, and XStream reads and writes it under the belongingZonesOfView element.
 */
package com.vmware.vshield.edge.dns.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

@ApiModel(value = "belongingZonesOfView", description = "DNS belonging zones of view")
@XStreamAlias("belongingZonesOfView")
public class BelongingZonesOfViewtDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /* Belonging Zones of view. */
    @Valid
    @XStreamImplicit(itemFieldName = "zone")
    private List<BelongingZoneDto> zone;

    /**
     * @return the zone
     */
    public List<BelongingZoneDto> getZone() {
        // Returns the stored list itself, so edits made through it change this object; it is null
        // until set or until XStream reads a zone element.
        return zone;
    }

    /**
     * @param zone
     *            the zone to set
     */
    public void setZone(List<BelongingZoneDto> zone) {
        this.zone = zone;
    }
}
