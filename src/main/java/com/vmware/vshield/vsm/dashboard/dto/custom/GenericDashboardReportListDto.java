/*
 * Wraps the array of reports answered to one request for Jackson, which writes it under the JSON
 * name results; elements are typed by the abstract GenericDashboardReportDto, so one array can mix
 * report data and metadata.
 */
package com.vmware.vshield.vsm.dashboard.dto.custom;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * The custom dashboard reports (data or metadata) answered to one request.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.ANY, isGetterVisibility = JsonAutoDetect.Visibility.ANY, creatorVisibility = JsonAutoDetect.Visibility.ANY, setterVisibility = JsonAutoDetect.Visibility.ANY)
public class GenericDashboardReportListDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private GenericDashboardReportDto[] reports;

    @JsonProperty("results")
    public GenericDashboardReportDto[] getReports() {
        return reports;
    }

    /**
     * Stores the caller's array itself.
     */
    public void setReports(GenericDashboardReportDto[] reports) {
        this.reports = reports;
    }
}
