package com.vmware.vshield.edge.query.dto;

import java.io.Serializable;

/**
 * An active alarm of an edge.
 */
public class EdgeAlarmDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
