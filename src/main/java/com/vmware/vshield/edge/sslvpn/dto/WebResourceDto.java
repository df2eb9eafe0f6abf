/*
 * Declares no fields of its own; XStream maps it to the webResource element, and its serial
 * version stays fixed at 1.
 */
package com.vmware.vshield.edge.sslvpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

/**
 * An SSL VPN web resource.
 */
@XStreamAlias("webResource")
public class WebResourceDto extends IDiffImpl<WebResourceDto> implements Serializable {

    private static final long serialVersionUID = 1L;
}
