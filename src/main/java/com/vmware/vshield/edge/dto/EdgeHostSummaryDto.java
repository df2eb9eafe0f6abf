package com.vmware.vshield.edge.dto;

import java.io.Serializable;

/**
 * Summary of one host, listed in EdgeHostSummariesDto.
 */
public class EdgeHostSummaryDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
