/*
 * IPsec section of the dashboard with three sample series: tunnel counts, bytes received and bytes
 * sent. Each series has a getter, a setter that stores the given list as is, and an add method
 * that builds the list lazily. A series that no one has touched stays null rather than empty.
 */
package com.vmware.vshield.edge.statistics.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@ApiModel(value = "ipsecDashboardStats", description = "Dashboard Statistics data for Ipsec.")
public class DashboardIpsecStatDto implements Serializable {

    private static final long      serialVersionUID = 1L;

    @ApiModelProperty(value = "Number of Ipsec tunnels.")
    private List<DashboardStatDto> ipsecTunnels;

    @ApiModelProperty(value = "Rx received bytes.")
    private List<DashboardStatDto> ipsecBytesIn;

    @ApiModelProperty(value = "Tx transmitted bytes.")
    private List<DashboardStatDto> ipsecBytesOut;

    public List<DashboardStatDto> getIpsecTunnels() {
        return ipsecTunnels;
    }

    public void setIpsecTunnels(List<DashboardStatDto> ipsecTunnels) {
        this.ipsecTunnels = ipsecTunnels;
    }

    /**
     * The first call replaces null with a new ArrayList. For example, two calls on a fresh object
     * leave a two-element list, while calling getIpsecTunnels before any add returns null.
     */
    public void addIpsecTunnels(DashboardStatDto ipsecTunnels) {
        if (this.ipsecTunnels == null) {
            this.ipsecTunnels = new ArrayList<DashboardStatDto>();
        }
        this.ipsecTunnels.add(ipsecTunnels);
    }

    public List<DashboardStatDto> getIpsecBytesIn() {
        return ipsecBytesIn;
    }

    public void setIpsecBytesIn(List<DashboardStatDto> ipsecBytesIn) {
        this.ipsecBytesIn = ipsecBytesIn;
    }

    /**
     * Same lazy pattern. Appending after setIpsecBytesIn changes the list that was passed in.
     */
    public void addIpsecBytesIn(DashboardStatDto ipsecBytesIn) {
        if (this.ipsecBytesIn == null) {
            this.ipsecBytesIn = new ArrayList<DashboardStatDto>();
        }
        this.ipsecBytesIn.add(ipsecBytesIn);
    }

    public List<DashboardStatDto> getIpsecBytesOut() {
        return ipsecBytesOut;
    }

    public void setIpsecBytesOut(List<DashboardStatDto> ipsecBytesOut) {
        this.ipsecBytesOut = ipsecBytesOut;
    }

    /**
     * The series are independent: filling bytes out leaves bytes in and tunnels null.
     */
    public void addIpsecBytesOut(DashboardStatDto ipsecBytesOut) {
        if (this.ipsecBytesOut == null) {
            this.ipsecBytesOut = new ArrayList<DashboardStatDto>();
        }
        this.ipsecBytesOut.add(ipsecBytesOut);
    }
}
