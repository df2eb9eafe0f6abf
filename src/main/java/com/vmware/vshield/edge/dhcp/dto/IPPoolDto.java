package com.vmware.vshield.edge.dhcp.dto;

import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

/**
 * One DHCP IP pool of the edgeSpock API, listed in IPPoolsDto.
 */
public class IPPoolDto extends IDiffImpl<IPPoolDto> implements Serializable {

    private static final long serialVersionUID = 1L;
}
