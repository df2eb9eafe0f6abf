/*
 * Groups a default route and a wrapper of static routes into one XStream-mapped object with
 * element alias uiStaticRouting. @Valid on both fields makes bean validation descend into each
 * nested object when it is set, and a null field is skipped.
 */
package com.vmware.vshield.edge.routing.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

import javax.validation.Valid;

@XStreamAlias("uiStaticRouting")
@XStreamAliasNamespace("edgeTrinity")
public class StaticRoutingConfigTrinityUIDto implements Serializable {

    private static final long serialVersionUID = -8572706543057083519L;

    @Valid
    private DefaultRouteTrinityDto defaultRoute;

    /**
     * XStream writes this field as a staticRoutes element, and its route children come from the
     * implicit list in StaticRoutesTrinityUIDto.
     */
    @Valid
    private StaticRoutesTrinityUIDto staticRoutes;

    public DefaultRouteTrinityDto getDefaultRoute() {
        return defaultRoute;
    }

    public void setDefaultRoute(DefaultRouteTrinityDto defaultRoute) {
        this.defaultRoute = defaultRoute;
    }

    public StaticRoutesTrinityUIDto getStaticRoutes() {
        return staticRoutes;
    }

    public void setStaticRoutes(StaticRoutesTrinityUIDto staticRoutingDtos) {
        this.staticRoutes = staticRoutingDtos;
    }

}
