/*
 * Holds the static routes for DHCP option 121 as a list of destination-subnet and router pairs,
 * serialized as option121 in the edgeTrinity namespace.
 */
package com.vmware.vshield.edge.dhcp.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

@XStreamAlias(value = "option121")
@XStreamAliasNamespace("edgeTrinity")
public class DhcpOption121Dto extends IDiffImpl<DhcpOption121Dto> implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @XStreamImplicit(itemFieldName = "staticRoute")
    private List<DhcpOption121StaticRouteDto> staticRoutes;

    /**
     * @return the staticRoutes
     */
    public List<DhcpOption121StaticRouteDto> getStaticRoutes() {
        return staticRoutes;
    }

    /**
     * @param staticRoutes
     *            the staticRoutes to set
     */
    public void setStaticRoutes(List<DhcpOption121StaticRouteDto> staticRoutes) {
        this.staticRoutes = staticRoutes;
    }

}
