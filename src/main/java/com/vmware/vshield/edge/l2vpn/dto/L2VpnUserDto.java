/*
 * Declares an empty serializable type that XStream writes as the l2VpnUser element and that
 * extends IDiffImpl parameterized by itself.
 */
package com.vmware.vshield.edge.l2vpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

/**
 * An L2 VPN user.
 */
@XStreamAlias("l2VpnUser")
public class L2VpnUserDto extends IDiffImpl<L2VpnUserDto> implements Serializable {

    private static final long serialVersionUID = 1L;
}
