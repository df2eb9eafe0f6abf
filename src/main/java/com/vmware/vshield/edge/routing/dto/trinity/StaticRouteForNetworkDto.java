package com.vmware.vshield.edge.routing.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.constraints.ValidateIPAddress;
import com.vmware.vshield.edge.dto.IDiffImpl;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

/**
 * All next hops for one destination network. The network must be a CIDR network address, and
 * quad-zero is accepted.
 */
@XStreamAlias("staticRouteForNetwork")
@XStreamAliasNamespace("edgeTrinity")
public class StaticRouteForNetworkDto extends IDiffImpl<StaticRouteForNetworkDto> implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * used to represent a single ip/mask
     */
    @ValidateIPAddress(mustBeCidr = true, mustBeNetworkAddress = true, allowQuadZero = true)
    private String network;

    /**
     * list of next hops to use for this ip/mask.
     */
    @Valid
    private List<StaticRouteNextHopDto> nextHops;

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    /**
     * May be null. When it is not, each next hop is validated.
     */
    public List<StaticRouteNextHopDto> getNextHops() {
        return nextHops;
    }

    public void setNextHops(List<StaticRouteNextHopDto> nextHops) {
        this.nextHops = nextHops;
    }

}
