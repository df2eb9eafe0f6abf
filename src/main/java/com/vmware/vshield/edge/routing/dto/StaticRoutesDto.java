/*
 * Wraps the list of static routes for XML binding. XStream maps the class to the staticRoutes
 * element, and XStreamImplicit writes each StaticRouteDto as a sibling route element with no extra
 * wrapper around the list.
 */
package com.vmware.vshield.edge.routing.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

@XStreamAlias("staticRoutes")
@XStreamAliasNamespace("edgeSpock")
public class StaticRoutesDto implements Serializable {

	private static final long serialVersionUID = 1L;
	
	@Valid
	@XStreamImplicit(itemFieldName="route")
	private List<StaticRouteDto> staticRoutes;

	/**
	 * 
	 * @return List<StaticRouteDto>
	 */
	public List<StaticRouteDto> getStaticRoutes() {
		return staticRoutes;
	}

	/**
	 * 
	 * @param staticRoutesDtos List<StaticRouteDto>
	 */
	public void setStaticRoutes(List<StaticRouteDto> staticRoutesDtos) {
		this.staticRoutes = staticRoutesDtos;
	}

}
