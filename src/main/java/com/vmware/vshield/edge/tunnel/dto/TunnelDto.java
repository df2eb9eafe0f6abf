package com.vmware.vshield.edge.tunnel.dto;

import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

/**
 * A tunnel of an edge, listed in TunnelsDto.
 */
public class TunnelDto extends IDiffImpl<TunnelDto> implements Serializable {

    private static final long serialVersionUID = 1L;
}
