/*
 * Carries a list of static routes for XStream XML mapping under the element alias uistaticRoutes,
 * with a plain getter and setter around the list.
 */
package com.vmware.vshield.edge.routing.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

@XStreamAlias("uistaticRoutes")
@XStreamAliasNamespace("edgeTrinity")
public class StaticRoutesTrinityUIDto implements Serializable {


	private static final long serialVersionUID = 1L;

	@XStreamImplicit(itemFieldName = "route")
    @Valid
    private List<StaticRouteTrinityUIDto> staticRoutes;


    public List<StaticRouteTrinityUIDto> getStaticRoutes() {
        return staticRoutes;
    }

    public void setStaticRoutes(List<StaticRouteTrinityUIDto> staticRoutesDtos) {
        this.staticRoutes = staticRoutesDtos;
    }

}
