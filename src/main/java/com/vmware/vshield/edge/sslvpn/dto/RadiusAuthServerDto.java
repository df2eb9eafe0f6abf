package com.vmware.vshield.edge.sslvpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * A RADIUS authentication server of an SSL VPN gateway ("radius" serverType).
 */
@XStreamAlias("radiusAuthServer")
public class RadiusAuthServerDto extends BaseAuthServerDto implements Serializable {

    private static final long serialVersionUID = 1L;

}
