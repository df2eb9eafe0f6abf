/*
 * Legacy aggregate-count report, serialised by XStream as aggregateCountStatusReport. To the base
 * report's metadata id and error message it adds an object type, a total count with its
 * description, and one entry per series.
 */
package com.vmware.vshield.vsm.dashboard.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("aggregateCountStatusReport")
public class AggregateCountStatusReportDto extends ReportDto {

    private static final long serialVersionUID = 1L;

    private String            objectType;

    /**
     * Defaults to 0 when never set.
     */
    private int               totalCount;

    private String            totalCountDesc;

    /**
     * Implicit list: each entry appears as a repeated seriesData element directly under the
     * report, with no wrapping list element.
     */
    @XStreamImplicit(itemFieldName = "seriesData")
    private List<SeriesDataDto> seriesData;

    public AggregateCountStatusReportDto() {
        super();
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public List<SeriesDataDto> getSeriesData() {
        return seriesData;
    }

    public void setSeriesData(List<SeriesDataDto> data) {
        this.seriesData = data;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getTotalCountDesc() {
        return totalCountDesc;
    }

    public void setTotalCountDesc(String totalCountDesc) {
        this.totalCountDesc = totalCountDesc;
    }

}
