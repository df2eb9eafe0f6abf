/*
 * Holds the status and statistics of one IPsec site as a serializable bean that XStream writes as
 * an ipsecSiteStats element. It groups the site status and byte totals with a nested IKE status, a
 * list of per-tunnel IpsecTunnelStatsDto entries and a VtiStatsDto. The tunnel list is either
 * replaced whole with setTunnelStats or built one entry at a time with addTunnelStats.
 */
package com.vmware.vshield.edge.ipsec.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.ipsec.dto.trinity.VtiStatsDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * IPsec site status and statistics details for a configured IPsec site.
 */
@ApiModel(value = "ipsecSiteStats", description = "IPsec site status and statistics.")
@XStreamAlias("ipsecSiteStats")
public class IpsecSiteStatsDto implements Serializable {

    /**
     * Fixed at 1, so Java serialization treats changed versions of this class as compatible.
     * Changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("ID of the IPsec Site configuration provided by NSX Manager.")
    private String siteId;

    private String siteStatus;
    /**
     * BigInteger counters have no upper bound, so large byte totals cannot wrap the way a long
     * would past 2^63-1. A null value means no value was set, which is different from zero.
     */
    private BigInteger txBytesFromSite;
    private BigInteger rxBytesOnSite;

    @ApiModelProperty("IPsec site IKE session status and configuration details.")
    private IpsecSiteIKEStatusDto ikeStatus;

    @ApiModelProperty("IPsec site tunnel configuration details, tunnel status, messages and " +
            "statistics details.")
    @XStreamImplicit(itemFieldName = "tunnelStats")
    private List<IpsecTunnelStatsDto> tunnelStats;

    private VtiStatsDto virtualTunnelInterfaceStats;

    public String getSiteStatus() {
        return siteStatus;
    }

    public void setSiteStatus(String siteStatus) {
        this.siteStatus = siteStatus;
    }

    public BigInteger getTxBytesFromSite() {
        return txBytesFromSite;
    }

    public void setTxBytesFromSite(BigInteger txBytesFromSite) {
        this.txBytesFromSite = txBytesFromSite;
    }

    public BigInteger getRxBytesOnSite() {
        return rxBytesOnSite;
    }

    public void setRxBytesOnSite(BigInteger rxBytesOnSite) {
        this.rxBytesOnSite = rxBytesOnSite;
    }

    public IpsecSiteIKEStatusDto getIkeStatus() {
        return ikeStatus;
    }

    public void setIkeStatus(IpsecSiteIKEStatusDto ikeStatus) {
        this.ikeStatus = ikeStatus;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it affect this object.
     * It is null until setTunnelStats or addTunnelStats runs.
     */
    public List<IpsecTunnelStatsDto> getTunnelStats() {
        return tunnelStats;
    }

    public void setTunnelStats(List<IpsecTunnelStatsDto> tunnelStats) {
        this.tunnelStats = tunnelStats;
    }

    /**
     * Creates the list before checking the argument. On a fresh object, addTunnelStats(null)
     * therefore leaves an empty list instead of null, and a null argument is never added as an
     * entry.
     */
    public void addTunnelStats(IpsecTunnelStatsDto tunnelStats) {
        if (this.tunnelStats == null) {
            this.tunnelStats = new ArrayList<IpsecTunnelStatsDto>();
        }
        if (tunnelStats != null) {
            this.tunnelStats.add(tunnelStats);
        }
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public VtiStatsDto getVirtualTunnelInterfaceStats() {
        return virtualTunnelInterfaceStats;
    }

    public void setVirtualTunnelInterfaceStats(VtiStatsDto virtualTunnelInterfaceStats) {
        this.virtualTunnelInterfaceStats = virtualTunnelInterfaceStats;
    }

}
