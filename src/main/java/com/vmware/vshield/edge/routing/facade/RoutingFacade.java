/*
 * Remote Flex interface for an edge's routing: the whole config, its global settings and its
 * static routes. Static routes can be handled as a full section, as a UI-shaped section, per
 * destination network, or by appending and removing routes. Several writes come in pairs, a void
 * form and a form that takes an async flag and returns a String. The per-network calls take the
 * network as their own argument, even when the DTO carries it too.
 */
package com.vmware.vshield.edge.routing.facade;

import com.vmware.vshield.edge.routing.dto.trinity.GlobalConfigDto;
import com.vmware.vshield.edge.routing.dto.trinity.RoutingConfigDto;
import com.vmware.vshield.edge.routing.dto.trinity.StaticRouteForNetworkDto;
import com.vmware.vshield.edge.routing.dto.trinity.StaticRouteTrinityDto;
import com.vmware.vshield.edge.routing.dto.trinity.StaticRoutingConfigTrinityDto;
import com.vmware.vshield.edge.routing.dto.trinity.StaticRoutingConfigTrinityUIDto;

import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface RoutingFacade {

    public RoutingConfigDto getRoutingConfig(String edgeId);

    public void configureRouting(String edgeId, RoutingConfigDto config);

    /**
     * The async form of configureRouting takes the same DTO as the void form and also returns a
     * String.
     */
    public String configureRouting(String edgeId, RoutingConfigDto config, boolean async);

    public void deleteRoutingConfig(String edgeId);

    public String deleteRoutingConfig(String edgeId, boolean async);

    public GlobalConfigDto getRoutingGlobalConfig(String edgeId);

    public void configureGlobalRouting(String edgeId, GlobalConfigDto config);

    public String configureGlobalRouting(String edgeId, GlobalConfigDto config, boolean async);

    public void configureStaticRouting(String edgeId, StaticRoutingConfigTrinityDto config);

    public String configureStaticRouting(String edgeId, StaticRoutingConfigTrinityDto config, boolean async);

    /**
     * Takes bare route DTOs rather than a static-routing section, and has no async form.
     */
    public void appendRoutes(String edgeId, List<StaticRouteTrinityDto> routes);

    /**
     * Removal is keyed by the network string, the same value that StaticRouteTrinityDto uses as
     * its equivalence key.
     */
    public void removeStaticRoutesWithSpecifiedNetwork(String edgeId, String network);

    /**
     * The only write for the UI-shaped section, and it exists only with the async flag.
     */
    public String configureStaticUIRouting(String edgeId, StaticRoutingConfigTrinityUIDto config, boolean async);

    /**
     * Returns the next hops grouped by network, the same shape that
     * configureStaticRoutesForNetwork accepts.
     */
    public StaticRouteForNetworkDto getStaticRoutesForNetwork(String edgeId, String network);

    public String deleteStaticRoutesForNetwork(String edgeId, String network, boolean async);

    /**
     * The network is passed both here and inside the DTO.
     */
    public String configureStaticRoutesForNetwork(String edgeId, String network, StaticRouteForNetworkDto config, boolean async);

    public StaticRoutingConfigTrinityDto getStaticRoutingConfig(String edgeId);

    /**
     * Read counterpart of configureStaticUIRouting, returning the UI-shaped section.
     */
    public StaticRoutingConfigTrinityUIDto getUIStaticRoutingConfig(String edgeId);

    public void deleteStaticRoutingConfig(String edgeId);

    public String deleteStaticRoutingConfig(String edgeId, boolean async);
}
