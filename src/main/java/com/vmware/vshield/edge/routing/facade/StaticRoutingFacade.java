/*
 * Declares the remote operations on an edge's static routing, each taking the edge id first. The
 * whole configuration can be read, set or deleted. Two methods set the whole configuration from
 * the same DTO type, one of them for calls from the UI. The default route and the route list can
 * each be set or deleted on their own, and routes can also be passed to appendRoutes.
 */
package com.vmware.vshield.edge.routing.facade;

import com.vmware.vshield.edge.routing.dto.DefaultRouteDto;
import com.vmware.vshield.edge.routing.dto.StaticRoutesDto;
import com.vmware.vshield.edge.routing.dto.StaticRoutingConfigDto;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface StaticRoutingFacade {

	public StaticRoutingConfigDto getStaticRoutingConfig(String edgeId);

	public void configureStaticRouting(String edgeId, StaticRoutingConfigDto staticRoutingConfig);

	public void configureStaticRoutingFromUI(String edgeId, StaticRoutingConfigDto staticRoutingConfig);
	
	public void deleteStaticRoutingConfig(String edgeId);

	public void configureDefaultRoute(String edgeId, DefaultRouteDto defaultRouteDto);	
	
	public void deleteDefaultRouteConfig(String edgeId);

	public void configureStaticRoutes(String edgeId, StaticRoutesDto staticRoutesDto);

	public void deleteStaticRoutesConfig(String edgeId);

	public void appendRoutes(String edgeId, StaticRoutesDto staticRoutesDto);
}
