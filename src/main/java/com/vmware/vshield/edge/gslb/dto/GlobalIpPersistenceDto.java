package com.vmware.vshield.edge.gslb.dto;

import java.io.Serializable;

/**
 * The persistence settings of a GSLB global IP.
 */
public class GlobalIpPersistenceDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
