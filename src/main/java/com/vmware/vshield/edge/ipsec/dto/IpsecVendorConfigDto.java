package com.vmware.vshield.edge.ipsec.dto;

import java.io.Serializable;

/**
 * The IPsec configuration of a site for a given vendor and platform.
 */
public class IpsecVendorConfigDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
