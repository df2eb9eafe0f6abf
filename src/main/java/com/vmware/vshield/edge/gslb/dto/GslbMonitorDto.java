package com.vmware.vshield.edge.gslb.dto;

import java.io.Serializable;

/**
 * A GSLB monitor, listed in GslbConfigDto.
 */
public class GslbMonitorDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
