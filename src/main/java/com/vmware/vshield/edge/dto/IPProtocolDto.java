package com.vmware.vshield.edge.dto;

import java.io.Serializable;

/**
 * An IP protocol an edge accepts.
 */
public class IPProtocolDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
