package com.vmware.vshield.edge.sslvpn.dto;

import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

/**
 * An SSL VPN IP address pool, listed in IpPoolsDto.
 */
public class IpPoolDto extends IDiffImpl<IpPoolDto> implements Serializable {

    private static final long serialVersionUID = 1L;
}
