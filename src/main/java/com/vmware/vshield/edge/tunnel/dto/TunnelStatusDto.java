package com.vmware.vshield.edge.tunnel.dto;

import java.io.Serializable;

/**
 * The status of one tunnel.
 */
public class TunnelStatusDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
