package com.vmware.vshield.edge.gslb.dto;

import java.io.Serializable;

/**
 * A member of a GSLB pool.
 */
public class GslbPoolMemberDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
