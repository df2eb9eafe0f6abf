/*
 * One option-121 route: a destination subnet and the router that reaches it, each checked by an
 * address constraint during validation.
 */
package com.vmware.vshield.edge.dhcp.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.constraints.ValidateIPAddress;
import com.vmware.vshield.edge.constraints.ValidateIPv4Address;
import com.vmware.vshield.edge.dto.IDiffImpl;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

@XStreamAlias(value = "staticRoute")
@XStreamAliasNamespace("edgeTrinity")
public class DhcpOption121StaticRouteDto extends IDiffImpl<DhcpOption121StaticRouteDto> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This field is checked by ValidateIPAddress rather than the IPv4-only constraint used on
     * router. Its flags require CIDR form, allow an all-zero address and reject null.
     */
    @ValidateIPAddress(mustBeCidr = true, allowQuadZero = true, acceptNull = false)
    private String destinationSubnet;

    /**
     * The flags disallow CIDR notation, ranges and null, so the field is set up to take a single
     * IPv4 address only.
     */
    @ValidateIPv4Address(allowCidr = false, allowIpRange = false, acceptNull = false)
    private String router;

    /**
     * @return the destinationSubnet
     */
    public String getDestinationSubnet() {
        return destinationSubnet;
    }

    /**
     * @param destinationSubnet
     *            the destinationSubnet to set
     */
    public void setDestinationSubnet(String destinationSubnet) {
        this.destinationSubnet = destinationSubnet;
    }

    /**
     * @return the router
     */
    public String getRouter() {
        return router;
    }

    /**
     * @param router
     *            the router to set
     */
    public void setRouter(String router) {
        this.router = router;
    }

}
