package com.vmware.vshield.edge.gslb.dto;

import java.io.Serializable;

/**
 * The statistics of one GSLB pool member.
 */
public class GslbPoolMemberStatsDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
