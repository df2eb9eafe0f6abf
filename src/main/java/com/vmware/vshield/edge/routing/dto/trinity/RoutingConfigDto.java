/*
 * Holds an edge's whole routing configuration as one object tree: global settings plus static
 * routing, OSPF, multicast, IS-IS and BGP sections, each a separate DTO with plain getters and
 * setters. XStream binds it as "routing" in the "edgeTrinity" namespace, and Jackson binds it for
 * JSON. The @Valid marks make bean validation descend into each section. The IS-IS section is
 * excluded from JSON by @JsonIgnore on its field and accessors, and from XML by @XStreamOmitField,
 * so it can only be set in Java code.
 */
package com.vmware.vshield.edge.routing.dto.trinity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;
import com.vmware.vshield.edge.dto.FeatureConfigDto;
import com.vmware.vshield.edge.dto.trinity.FeatureConfigTrinityDto;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

import javax.validation.Valid;

/**
 * RoutingConfigDto specifies all routing configuration for an edge.
 */
@XStreamAlias("routing")
@XStreamAliasNamespace("edgeTrinity")
public class RoutingConfigDto extends FeatureConfigDto<RoutingConfigDto> implements Serializable, FeatureConfigTrinityDto {

    private static final long serialVersionUID = 1L;

    @Valid
    private GlobalConfigDto routingGlobalConfig;

    @Valid
    private StaticRoutingConfigTrinityDto staticRouting;

    @Valid
    private OspfConfigDto ospf;

    @Valid
    private MulticastConfigDto multicast;

    /**
     * Kept out of both JSON and XML, so a request body cannot set this value and a response never
     * shows it, though Java serialization still carries it.
     */
    @Valid
    @JsonIgnore
    @XStreamOmitField
    private ISISConfigDto isis;

    @Valid
    private BgpConfigDto bgp;

    public OspfConfigDto getOspf() {
        return ospf;
    }

    public void setOspf(OspfConfigDto ospf) {
        this.ospf = ospf;
    }

    public GlobalConfigDto getRoutingGlobalConfig() {
        return routingGlobalConfig;
    }

    public void setRoutingGlobalConfig(GlobalConfigDto routingGlobalConfig) {
        this.routingGlobalConfig = routingGlobalConfig;
    }

    @JsonIgnore
    public ISISConfigDto getIsis() {
        return isis;
    }

    @JsonIgnore
    public void setIsis(ISISConfigDto isis) {
        this.isis = isis;
    }

    public BgpConfigDto getBgp() {
        return bgp;
    }

    public void setBgp(BgpConfigDto bgp) {
        this.bgp = bgp;
    }

    public StaticRoutingConfigTrinityDto getStaticRouting() {
        return staticRouting;
    }

    public void setStaticRouting(StaticRoutingConfigTrinityDto staticRouting) {
        this.staticRouting = staticRouting;
    }

    public MulticastConfigDto getMulticast() {
        return multicast;
    }

    public void setMulticast(MulticastConfigDto multicast) {
        this.multicast = multicast;
    }

}
