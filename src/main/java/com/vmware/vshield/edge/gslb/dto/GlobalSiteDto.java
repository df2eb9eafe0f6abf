package com.vmware.vshield.edge.gslb.dto;

import java.io.Serializable;

/**
 * A GSLB site, listed in GslbConfigDto.
 */
public class GlobalSiteDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
