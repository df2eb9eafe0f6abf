package com.vmware.vshield.edge.statistics.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * One sample of a dashboard counter: the counters of the Dashboard*StatDto classes are lists of
 * these, oldest first.
 */
@ApiModel(value = "dashboardStatistic", description = "Dashboard statistics sample.")
public class DashboardStatDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("Timestamp value.")
    private Long              timestamp;

    @ApiModelProperty("Value of the counter at that time.")
    private Double            value;

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

}
