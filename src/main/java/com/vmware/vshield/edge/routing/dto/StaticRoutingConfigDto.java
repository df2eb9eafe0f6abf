/*
 * Top-level static routing feature configuration, bound to the staticRouting XML element. It adds
 * an optional default route and the static route list to the common FeatureConfigDto fields.
 * Validation cascades into both nested objects.
 */
package com.vmware.vshield.edge.routing.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.dto.FeatureConfigDto;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

import javax.validation.Valid;

import org.codehaus.jackson.annotate.JsonUnwrapped;

@XStreamAlias("staticRouting")
@XStreamAliasNamespace("edgeSpock")
public class StaticRoutingConfigDto extends FeatureConfigDto implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Validated recursively when present. Null is accepted, since no NotNull constraint is set.
	 */
	@Valid
	private DefaultRouteDto defaultRoute;
	
	/**
	 * JsonUnwrapped lifts the StaticRoutesDto fields into this object in JSON, so the route list
	 * appears directly under the config rather than inside a nested staticRoutes object.
	 */
	@Valid
	@JsonUnwrapped
	private StaticRoutesDto staticRoutes;
	
	/**
	 * 
	 * @return DefaultRouteDto
	 */
	public DefaultRouteDto getDefaultRoute() {
		return defaultRoute;
	}
	
	/**
	 * 
	 * @param routeDto DefaultRouteDto
	 */
	public void setDefaultRoute(DefaultRouteDto routeDto) {
		this.defaultRoute = routeDto;
	}
	
	/**
	 * 
	 * @return StaticRoutesDto
	 */
	public StaticRoutesDto getStaticRoutes() {
		return staticRoutes;
	}

	/**
	 * 
	 * @param staticRoutingDtos StaticRoutesDto
	 */
	public void setStaticRoutes(StaticRoutesDto staticRoutingDtos) {
		this.staticRoutes = staticRoutingDtos;
	}

}
