package com.vmware.vshield.edge.l2vpn.dto;

import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

/**
 * The remote subnets routed through an L2 VPN site.
 */
public class RoutedRemoteSubnetsDto extends IDiffImpl<RoutedRemoteSubnetsDto> implements Serializable {

    private static final long serialVersionUID = 1L;
}
