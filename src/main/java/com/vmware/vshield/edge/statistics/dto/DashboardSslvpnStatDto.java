/*
 * SSL VPN section of the dashboard with five sample series: bytes sent, bytes received, active
 * clients, authentication failures and sessions created. Each series has a plain getter and setter
 * plus an add method that creates an ArrayList on first use. The series are filled independently,
 * and any untouched series stays null.
 */
package com.vmware.vshield.edge.statistics.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@ApiModel(value = "sslvpnDashboardStats", description = "Dashboard Statistics data for SSL VPN.")
public class DashboardSslvpnStatDto implements Serializable {

    private static final long      serialVersionUID = 1L;

    @ApiModelProperty(value = "Tx bytes transmitted for SSL VPN.")
    private List<DashboardStatDto> sslvpnBytesOut;

    @ApiModelProperty(value = "Rx bytes received for SSL VPN.")
    private List<DashboardStatDto> sslvpnBytesIn;

    @ApiModelProperty(value = "Number of active clients.")
    private List<DashboardStatDto> activeClients;

    @ApiModelProperty(value = "Number of authentication failures.")
    private List<DashboardStatDto> authFailures;

    @ApiModelProperty(value = "Number of SSL VPN sessions created.")
    private List<DashboardStatDto> sessionsCreated;

    public List<DashboardStatDto> getSslvpnBytesOut() {
        return sslvpnBytesOut;
    }

    public void setSslvpnBytesOut(List<DashboardStatDto> sslvpnBytesOut) {
        this.sslvpnBytesOut = sslvpnBytesOut;
    }

    /**
     * Checks for null before appending. For example, after one sample is added to a fresh object,
     * getSslvpnBytesOut returns a one-element list while getSslvpnBytesIn still returns null.
     */
    public void addSslvpnBytesOut(DashboardStatDto sslvpnBytesOut) {
        if (this.sslvpnBytesOut == null) {
            this.sslvpnBytesOut = new ArrayList<DashboardStatDto>();
        }
        this.sslvpnBytesOut.add(sslvpnBytesOut);
    }

    public List<DashboardStatDto> getSslvpnBytesIn() {
        return sslvpnBytesIn;
    }

    public void setSslvpnBytesIn(List<DashboardStatDto> sslvpnBytesIn) {
        this.sslvpnBytesIn = sslvpnBytesIn;
    }

    /**
     * Appending after setSslvpnBytesIn writes into the list the caller supplied, because the
     * setter keeps that reference.
     */
    public void addSslvpnBytesIn(DashboardStatDto sslvpnBytesIn) {
        if (this.sslvpnBytesIn == null) {
            this.sslvpnBytesIn = new ArrayList<DashboardStatDto>();
        }
        this.sslvpnBytesIn.add(sslvpnBytesIn);
    }

    public List<DashboardStatDto> getActiveClients() {
        return activeClients;
    }

    public void setActiveClients(List<DashboardStatDto> activeClients) {
        this.activeClients = activeClients;
    }

    /**
     * Each call appends at the end, so the list keeps samples in the order they were added.
     */
    public void addActiveClients(DashboardStatDto activeClients) {
        if (this.activeClients == null) {
            this.activeClients = new ArrayList<DashboardStatDto>();
        }
        this.activeClients.add(activeClients);
    }

    public List<DashboardStatDto> getAuthFailures() {
        return authFailures;
    }

    public void setAuthFailures(List<DashboardStatDto> authFailures) {
        this.authFailures = authFailures;
    }

    /**
     * A null sample is accepted and stored, because ArrayList allows null elements.
     */
    public void addAuthFailures(DashboardStatDto authFailures) {
        if (this.authFailures == null) {
            this.authFailures = new ArrayList<DashboardStatDto>();
        }
        this.authFailures.add(authFailures);
    }

    public List<DashboardStatDto> getSessionsCreated() {
        return sessionsCreated;
    }

    public void setSessionsCreated(List<DashboardStatDto> sessionsCreated) {
        this.sessionsCreated = sessionsCreated;
    }

    /**
     * Resetting the series with setSessionsCreated(null) makes the next add start again from an
     * empty list.
     */
    public void addSessionsCreated(DashboardStatDto sessionsCreated) {
        if (this.sessionsCreated == null) {
            this.sessionsCreated = new ArrayList<DashboardStatDto>();
        }
        this.sessionsCreated.add(sessionsCreated);
    }
}
