package com.vmware.vshield.edge.routing.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.constraints.ValidateIPAddress;
import com.vmware.vshield.edge.routing.dto.StaticRouteBaseDto;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

/**
 * StaticRouteTrinityDto is metadata about an individual static route
 */
@XStreamAlias("route")
@XStreamAliasNamespace("edgeTrinity")
public class StaticRouteTrinityDto extends StaticRouteBaseDto<StaticRouteTrinityDto> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * the primary uid of the next hop interface
     */
    private String vnic;

    /**
     * used to represent a single ip/mask, or 0.0.0.0s
     */
    @ValidateIPAddress(mustBeCidr = true, mustBeNetworkAddress = true, allowQuadZero = true)
    private String network;

    /**
     * IPv4 address of next hop interface. Can be null.
     */
    @ValidateIPAddress(acceptNull = true)
    private String nextHop;

    /**
     * A null locale id passes, but an empty string fails the one-character minimum, and 38
     * characters fail the maximum.
     */
    @Size(min = 1, max = 37)
    private String localeId;

    /**
     * Integer rather than int so the distance can be left unset; null passes both bounds, 0 or 256
     * fails, and 1 through 255 pass.
     */
    @Min(1)
    @Max(255)
    private Integer adminDistance;

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public String getNextHop() {
        return nextHop;
    }

    public void setNextHop(String nextHop) {
        this.nextHop = nextHop;
    }

    public String getVnic() {
        return vnic;
    }

    public void setVnic(String vnic) {
        this.vnic = vnic;
    }

    public String getLocaleId() {
        return localeId;
    }

    public void setLocaleId(String localeId) {
        this.localeId = localeId;
    }

    public Integer getAdminDistance() {
        return adminDistance;
    }

    public void setAdminDistance(Integer adminDistance) {
        this.adminDistance = adminDistance;
    }

    /**
     * Compares by the exact network text, so a route with no network yields a null key.
     */
    @Override
    public String obtainEquivalenceKey() {
        return this.network;
    }

}
