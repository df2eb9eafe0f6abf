package com.vmware.vshield.edge.routing.dto.trinity;

import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

/**
 * A next hop of a static route.
 */
public class StaticRouteNextHopDto extends IDiffImpl<StaticRouteNextHopDto> implements Serializable {

    private static final long serialVersionUID = 1L;
}
