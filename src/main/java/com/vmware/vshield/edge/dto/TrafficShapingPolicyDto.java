/*
 * Traffic shaping values for edge vnics: average and peak bandwidth, burst size, and the enabled
 * and inherited flags. Every field is boxed, so each can be absent, and the inherited diff clears
 * any field on both objects when the two values are equal.
 */
package com.vmware.vshield.edge.dto;

import java.io.Serializable;

import javax.validation.constraints.Min;

/**
 * OVERVIEW: Represents traffic shaping policy for the vnics of the edge.
 */

public class TrafficShapingPolicyDto extends IDiffImpl<TrafficShapingPolicyDto> implements Serializable {

    private static final long serialVersionUID = 1L;

    @Min(value = 1, message = "TRAFFIC_SHAPING_ZERO_AVG_BANDWITDH")
    private Long averageBandwidth;

    /**
     * Unlike the two bandwidth fields, burst size has no lower bound, so 0 and negative values
     * pass validation.
     */
    private Long burstSize;

    /**
     * As with the average, the minimum is 1. A value of 0 reports
     * TRAFFIC_SHAPING_ZERO_PEAK_BANDWITDH, and null passes.
     */
    @Min(value = 1, message = "TRAFFIC_SHAPING_ZERO_PEAK_BANDWITDH")
    private Long peakBandwidth;

    private Boolean enabled;

    private Boolean inherited;

    public Long getAverageBandwidth() {
        return averageBandwidth;
    }

    public void setAverageBandwidth(Long averageBandwidth) {
        this.averageBandwidth = averageBandwidth;
    }

    public Long getBurstSize() {
        return burstSize;
    }

    public void setBurstSize(Long burstSize) {
        this.burstSize = burstSize;
    }

    public Long getPeakBandwidth() {
        return peakBandwidth;
    }

    public void setPeakBandwidth(Long peakBandwidth) {
        this.peakBandwidth = peakBandwidth;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Boolean getInherited() {
        return inherited;
    }

    public void setInherited(Boolean inherited) {
        this.inherited = inherited;
    }
}
