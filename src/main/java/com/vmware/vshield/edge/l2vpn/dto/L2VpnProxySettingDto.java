package com.vmware.vshield.edge.l2vpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

/**
 * A proxy setting of an L2 VPN client.
 */
@XStreamAlias("proxySetting")
public class L2VpnProxySettingDto extends IDiffImpl<L2VpnProxySettingDto> implements Serializable {

    private static final long serialVersionUID = 1L;
}
