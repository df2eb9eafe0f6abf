package com.vmware.vshield.edge.l2vpn.dto;

import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

/**
 * The L2 tunnels of an edge.
 */
public class L2TunnelsConfigDto extends IDiffImpl<L2TunnelsConfigDto> implements Serializable {

    private static final long serialVersionUID = 1L;
}
