/*
 * Wraps the list of static routes so XStream writes each entry directly as a "route" element
 * inside "staticRoutes", with no list element between them. @Valid applies each route's own
 * constraints.
 */
package com.vmware.vshield.edge.routing.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

@XStreamAlias("staticRoutes")
@XStreamAliasNamespace("edgeTrinity")
public class StaticRoutesTrinityDto extends IDiffImpl<StaticRoutesTrinityDto> implements Serializable {

    private static final long serialVersionUID = 1L;

    @XStreamImplicit(itemFieldName = "route")
    @Valid
    private List<StaticRouteTrinityDto> staticRoutes;

    public List<StaticRouteTrinityDto> getStaticRoutes() {
        return staticRoutes;
    }

    public void setStaticRoutes(List<StaticRouteTrinityDto> staticRoutesDtos) {
        this.staticRoutes = staticRoutesDtos;
    }

}
