package com.vmware.vshield.edge.sslvpn.dto;

import java.io.Serializable;

/**
 * A file uploaded to or read from an SSL VPN gateway.
 */
public class FileDataDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
