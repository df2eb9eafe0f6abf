package com.vmware.vshield.edge.dto.trinity;

import java.io.Serializable;

/**
 * The FIPS state of one edge on the dashboard.
 */
public class EdgeDashboardFipsInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
