/*
 * Summary payload written by XStream as cpuUsageSummary; the indicator is stored as its string
 * value rather than the enum, next to the current percentage.
 */
package com.vmware.vshield.vsm.cpuusage.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("cpuUsageSummary")
public class CPUUsageSummaryDto implements Serializable{
    
    private static final long serialVersionUID = 1L;
    
    private String cpuUsageIndicator;
    /**
     * A boxed Integer, so it can be null; the facade stores the monitor's value here unchecked.
     */
    private Integer cpuUsagePercent;

    
    public String getCpuUsageIndicator() {
        return cpuUsageIndicator;
    }
    
    public void setCpuUsageIndicator(String cpuUsageIndicator) {
        this.cpuUsageIndicator = cpuUsageIndicator;
    }
    
    public Integer getCpuUsagePercent() {
        return cpuUsagePercent;
    }
    
    public void setCpuUsagePercent(Integer cpuUsagePercent) {
        this.cpuUsagePercent = cpuUsagePercent;
    }
}
