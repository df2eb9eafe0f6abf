/*
 * Pairs the default route with the wrapper of static routes. This is the static-routing section of
 * the full routing DTO, and the routing facade also reads and writes it on its own.
 */
package com.vmware.vshield.edge.routing.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.dto.IDiffImpl;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

import javax.validation.Valid;

/**
 * StaticRoutingConfigTrinityDto specifies the default route and static routes
 */
@XStreamAlias("staticRouting")
@XStreamAliasNamespace("edgeTrinity")
public class StaticRoutingConfigTrinityDto extends IDiffImpl<StaticRoutingConfigTrinityDto> implements Serializable {

    /**
     * Fixed serial version; changing it makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = -8572706543057083519L;

    @Valid
    private DefaultRouteTrinityDto defaultRoute;

    /**
     * Validation passes through the wrapper into every route, but a null wrapper skips that check.
     */
    @Valid
    private StaticRoutesTrinityDto staticRoutes;

    public DefaultRouteTrinityDto getDefaultRoute() {
        return defaultRoute;
    }

    public void setDefaultRoute(DefaultRouteTrinityDto defaultRoute) {
        this.defaultRoute = defaultRoute;
    }

    public StaticRoutesTrinityDto getStaticRoutes() {
        return staticRoutes;
    }

    public void setStaticRoutes(StaticRoutesTrinityDto staticRoutingDtos) {
        this.staticRoutes = staticRoutingDtos;
    }

}
