/*
 * Load balancer section of the dashboard with four sample series: sessions, HTTP requests, and
 * inbound and outbound byte rates. Each series starts null and is created on its first add, so
 * XStream leaves out any series that received no samples. A series set through its setter keeps
 * the caller's list.
 */
package com.vmware.vshield.edge.statistics.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@ApiModel(value = "loadBalancerDashboardStats", description = "Dashboard Statistics data for Load Balancer.")
public class DashboardLoadBalancerStatDto implements Serializable {

    private static final long      serialVersionUID = 1L;

    @ApiModelProperty(value = "Number of Load Balancer sessions.")
    private List<DashboardStatDto> lbSessions;

    @ApiModelProperty(value = "Number of HTTP requests received by Load Balancer.")
    private List<DashboardStatDto> lbHttpReqs;

    @ApiModelProperty(value = "Number of bytes in.")
    private List<DashboardStatDto> lbBpsIn;

    @ApiModelProperty(value = "Number of bytes out.")
    private List<DashboardStatDto> lbBpsOut;

    public List<DashboardStatDto> getLbSessions() {
        return lbSessions;
    }

    public void setLbSessions(List<DashboardStatDto> lbSessions) {
        this.lbSessions = lbSessions;
    }

    /**
     * Lazy creation means the constructor does no work. A sample added before any setter call goes
     * into a fresh ArrayList.
     */
    public void addLbSessions(DashboardStatDto lbSessions) {
        if (this.lbSessions == null) {
            this.lbSessions = new ArrayList<DashboardStatDto>();
        }
        this.lbSessions.add(lbSessions);
    }

    public List<DashboardStatDto> getLbHttpReqs() {
        return lbHttpReqs;
    }

    public void setLbHttpReqs(List<DashboardStatDto> lbHttpReqs) {
        this.lbHttpReqs = lbHttpReqs;
    }

    /**
     * Duplicates are kept: adding the same sample twice puts it in the list twice.
     */
    public void addLbHttpReqs(DashboardStatDto lbHttpReqs) {
        if (this.lbHttpReqs == null) {
            this.lbHttpReqs = new ArrayList<DashboardStatDto>();
        }
        this.lbHttpReqs.add(lbHttpReqs);
    }

    public List<DashboardStatDto> getLbBpsIn() {
        return lbBpsIn;
    }

    public void setLbBpsIn(List<DashboardStatDto> lbBpsIn) {
        this.lbBpsIn = lbBpsIn;
    }

    /**
     * Calling setLbBpsIn(null) afterwards discards the samples already added, and the next add
     * starts a new list.
     */
    public void addLbBpsIn(DashboardStatDto lbBpsIn) {
        if (this.lbBpsIn == null) {
            this.lbBpsIn = new ArrayList<DashboardStatDto>();
        }
        this.lbBpsIn.add(lbBpsIn);
    }

    public List<DashboardStatDto> getLbBpsOut() {
        return lbBpsOut;
    }

    public void setLbBpsOut(List<DashboardStatDto> lbBpsOut) {
        this.lbBpsOut = lbBpsOut;
    }

    /**
     * Adds change the stored list, so a list passed to setLbBpsOut has to accept additions for
     * this call to succeed.
     */
    public void addLbBpsOut(DashboardStatDto lbBpsOut) {
        if (this.lbBpsOut == null) {
            this.lbBpsOut = new ArrayList<DashboardStatDto>();
        }
        this.lbBpsOut.add(lbBpsOut);
    }
}
