package com.vmware.vshield.vsm.dashboard.dto.custom;

import java.io.Serializable;

/**
 * What the custom dashboard's report list holds: report data (ReportDto and its label-value and
 * grid kinds) and report metadata.
 */
public abstract class GenericDashboardReportDto implements Serializable {

    private static final long serialVersionUID = 1L;

    public abstract String getSubType();
}
