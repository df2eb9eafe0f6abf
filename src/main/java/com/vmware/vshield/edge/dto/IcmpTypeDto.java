package com.vmware.vshield.edge.dto;

import java.io.Serializable;

/**
 * An ICMP type an edge accepts.
 */
public class IcmpTypeDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
