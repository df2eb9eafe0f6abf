/*
 * Declares an empty serializable type that XStream writes as the l2VpnSite element and that
 * extends IDiffImpl parameterized by itself.
 */
package com.vmware.vshield.edge.l2vpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

/**
 * An L2 VPN site, listed in L2VpnSitesDto.
 */
@XStreamAlias("l2VpnSite")
public class L2VpnSiteDto extends IDiffImpl<L2VpnSiteDto> implements Serializable {

    private static final long serialVersionUID = 1L;
}
