/*
 * Holds the top-level OSPF settings, which XStream writes under the element name ospf. It combines
 * flags, two IPv4 address strings and three nested blocks for areas, interfaces and
 * redistribution. @Valid on each block means that validating this object also validates every
 * area, every interface and the redistribution rules beneath it. Each OspfInterfaceDto carries its
 * own areaId, and this class does not compare those ids against the area list.
 */
package com.vmware.vshield.edge.routing.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.constraints.ValidateIPv4Address;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

import javax.validation.Valid;

@XStreamAlias(value = "ospf")
public class OspfConfigDto extends IDiffImpl<OspfConfigDto> implements Serializable {
    private static final long serialVersionUID = 1L;

    private Boolean enabled;

    /**
     * Null is accepted; when set, the value must pass the IPv4 check. A failure on either address
     * reports the same OSPF_NEIGHBOUR_INVALID_IP message, so the message alone does not say which
     * field failed.
     */
    @ValidateIPv4Address(acceptNull = true, message = "OSPF_NEIGHBOUR_INVALID_IP", allowAny = false)
    private String protocolAddress;

    @ValidateIPv4Address(acceptNull = true, message = "OSPF_NEIGHBOUR_INVALID_IP", allowAny = false)
    private String forwardingAddress;

    @Valid
    private OspfAreasDto ospfAreas;

    @Valid
    private OspfInterfacesDto ospfInterfaces;

    @Valid
    private RedistributionDto redistribution;

    /**
     * Unconstrained flag; like defaultOriginate, it may be null when not supplied.
     */
    private Boolean gracefulRestart;

    private Boolean defaultOriginate;

    public OspfAreasDto getOspfAreas() {
        return ospfAreas;
    }

    public void setOspfAreas(OspfAreasDto areas) {
        this.ospfAreas = areas;
    }

    public OspfInterfacesDto getOspfInterfaces() {
        return ospfInterfaces;
    }

    public void setOspfInterfaces(OspfInterfacesDto interfaces) {
        this.ospfInterfaces = interfaces;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public RedistributionDto getRedistribution() {
        return redistribution;
    }

    public String getProtocolAddress() {
        return protocolAddress;
    }

    public void setProtocolAddress(String protocolAddress) {
        this.protocolAddress = protocolAddress;
    }

    public String getForwardingAddress() {
        return forwardingAddress;
    }

    public void setForwardingAddress(String forwardingAddress) {
        this.forwardingAddress = forwardingAddress;
    }

    public void setRedistribution(RedistributionDto redistribution) {
        this.redistribution = redistribution;
    }

    public Boolean getGracefulRestart() {
        return gracefulRestart;
    }

    public void setGracefulRestart(Boolean gracefulRestart) {
        this.gracefulRestart = gracefulRestart;
    }

    public Boolean getDefaultOriginate() {
        return defaultOriginate;
    }

    public void setDefaultOriginate(Boolean defaultOriginate) {
        this.defaultOriginate = defaultOriginate;
    }
}
