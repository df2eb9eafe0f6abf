/*
 * Three-level CPU usage rating, aliased cpuUsageIndicator for XStream; each constant holds a
 * string equal to its own name, which the facade copies into the summary.
 */
package com.vmware.vshield.vsm.cpuusage.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("cpuUsageIndicator")
public enum CPUUsageIndicator implements Serializable{
    HIGH("HIGH"),
    MEDIUM("MEDIUM"),
    LOW("LOW");   
    
    private String cpuUsageIndicatorValue ;

    private CPUUsageIndicator(String cpuUsageIndicator) {
        this.cpuUsageIndicatorValue = cpuUsageIndicator;
    }
    
    public String getCpuUsageIndicatorValue() {
        return this.cpuUsageIndicatorValue;
    }
};
