/*
 * Holds the time window and the sampling step of a statistics query as three boxed values, each
 * null until set. Each value has an Apache Swagger note for the API and is reached only through
 * its getter and setter.
 */
package com.vmware.vshield.edge.statistics.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Start time, end time and interval of a statistics query, written as the meta element of
 * CbmStatsDto and DashboardStatsDto.
 */
@ApiModel(value = "statsMeta", description = "Start time, end time and interval details.")
public class MetaDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both times are boxed Longs, so a meta element without one reads back as null, not zero.
     */
    @ApiModelProperty("Start time in seconds.")
    private Long              startTime;

    @ApiModelProperty("End time in seconds.")
    private Long              endTime;

    /**
     * An Integer while the times are Long; the class does not check that it fits inside the
     * window.
     */
    @ApiModelProperty("Interval between samples in seconds.")
    private Integer           interval;

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public Integer getInterval() {
        return interval;
    }

    public void setInterval(Integer interval) {
        this.interval = interval;
    }

}
