package com.vmware.vshield.edge.sslvpn.dto;

import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

/**
 * A gateway address and port of an SSL VPN client install package.
 */
public class IpAndPortDto extends IDiffImpl<IpAndPortDto> implements Serializable {

    private static final long serialVersionUID = 1L;
}
