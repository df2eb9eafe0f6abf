/*
 * Top-level dashboard response, written by XStream as a dashboardStatistics element. It holds a
 * meta child for the time range and interval and a data child with the per-feature sections.
 */
package com.vmware.vshield.edge.statistics.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "dashboardStatistics", description = "Dashboard Statistics data.")
@XStreamAlias("dashboardStatistics")
public class DashboardStatsDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both fields start null, and XStream leaves a null field out of the output, so an unset meta
     * or data produces no child element.
     */
    @ApiModelProperty(value = "Start time, end time and interval details.")
    @XStreamAlias("meta")
    private MetaDto           metaDto          = null;

    @ApiModelProperty(value = "Dashboard Statistics data.")
    @XStreamAlias("data")
    private DashboardDataDto  dataDto          = null;

    public MetaDto getMetaDto() {
        return metaDto;
    }

    public void setMetaDto(MetaDto metaDto) {
        this.metaDto = metaDto;
    }

    public DashboardDataDto getDataDto() {
        return dataDto;
    }

    public void setDataDto(DashboardDataDto dataDto) {
        this.dataDto = dataDto;
    }

}
