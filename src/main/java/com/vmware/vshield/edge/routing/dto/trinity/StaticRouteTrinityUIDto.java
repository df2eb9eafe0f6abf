/*
 * UI-facing form of a static route, bound as "uiroute". It has the same network, interface, locale
 * and distance fields as the plain route DTO, but its next hop is a list of addresses. Its
 * interface id must be null or an integer in the range 0-4103. It sets no size limit on the locale
 * id and does not override the equivalence key.
 */
package com.vmware.vshield.edge.routing.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.constraints.ValidateAsInteger;
import com.vmware.vshield.edge.constraints.ValidateIPAddress;
import com.vmware.vshield.edge.routing.dto.StaticRouteBaseDto;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

/**
 * StaticRouteTrinityUIDto is metadata about an individual static route
 */
@XStreamAlias("uiroute")
@XStreamAliasNamespace("edgeTrinity")
public class StaticRouteTrinityUIDto extends StaticRouteBaseDto<StaticRouteTrinityUIDto> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * the primary uid of the interface which is used as next-hop.
     */
    @ValidateAsInteger(range = "0-4103", acceptNull = true)
    private String vnic;

    /**
     * used to represent a single ip/mask, or 0.0.0.0s
     */
    @ValidateIPAddress(mustBeCidr = true, mustBeNetworkAddress = true, allowQuadZero = true)
    private String network;

    /**
     * List of IPv4 address of next hop interface. Can be null.
     */
    @ValidateIPAddress(acceptNull = true)
    private List<String> nextHop;

    /**
     * No size constraint here, unlike the 1 to 37 characters required by the plain route DTO, so
     * an empty string passes.
     */
    private String localeId;

    /**
     * Null leaves the distance unset; a value that is present must lie in 1 to 255.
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

    /**
     * Returns the live list, which may be null because the IP check accepts null.
     */
    public List<String> getNextHop() {
        return nextHop;
    }

    public void setNextHop(List<String> nextHop) {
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

}
