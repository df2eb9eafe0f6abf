package com.vmware.vshield.vsm.vdn.nvpcontroller.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias(value = "cpuLoadInfo")
public class CpuLoadInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both fields are primitives, so unset values read as 0 and 0.0. Nothing here fixes a unit for
     * interval.
     */
    private int interval;
    
    private double averageLoad;

    /**
     * @return the interval
     */
    public int getInterval() {
        return interval;
    }

    /**
     * @param interval the interval to set
     */
    public void setInterval(int interval) {
        this.interval = interval;
    }

    /**
     * @return the averageLoad
     */
    public double getAverageLoad() {
        return averageLoad;
    }

    /**
     * @param averageLoad the averageLoad to set
     */
    public void setAverageLoad(double averageLoad) {
        this.averageLoad = averageLoad;
    }

}
