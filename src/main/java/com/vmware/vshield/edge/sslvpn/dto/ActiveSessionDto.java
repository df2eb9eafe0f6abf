/*
 * Holds the details of one SSL VPN client session as a serializable bean that extends the shared
 * VSM container DTO. The time fields are numeric, but the traffic and connection figures and the
 * NAT port are strings, so callers must parse those before comparing or summing them. Every field
 * is a plain property with no validation or derived values.
 */
package com.vmware.vshield.edge.sslvpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.VsmContainerDto;

import java.io.Serializable;

/**
 * This alias sets the XML element name, activeSession, when the bean is written by XStream with
 * annotations processed.
 */
@XStreamAlias("activeSession")
public class ActiveSessionDto extends VsmContainerDto implements Serializable{

    /**
     * A fixed serialVersionUID keeps Java serialization compatible across rebuilds as long as the
     * field changes stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private String sessionId;

    private String sessionType;

    private String userId;

    /**
     * The three time values are boxed Longs, so a value that was never set stays null rather than
     * reading as zero.
     */
    private Long startTime;

    private Long upTime;

    private Long idleTime;

    /**
     * Traffic totals are kept as strings, not numbers, and TCP and non-TCP traffic are counted
     * separately in each direction. A caller wanting a total of bytes received must parse and add
     * the two received fields.
     */
    private String totalNonTcpBytesReceived;

    private String totalTcpBytesReceived;

    private String totalNonTcpBytesSent;

    private String totalTcpBytesSent;

    /**
     * Three views of the client address are stored: internal, virtual and external NAT. All are
     * free-form strings with no format check.
     */
    private String clientInternalIp;

    private String clientVirtualIP;

    private String clientExternalNatIp;

    /**
     * The NAT port is also a string, so a non-numeric value is accepted here without error.
     */
    private String clientExternalNatPort;

    /**
     * Connection counts are strings as well, and nothing in this class keeps the active count at
     * or below the total.
     */
    private String totalConnections;

    private String totalActiveConnections;


    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionType() {
        return sessionType;
    }

    public void setSessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getUpTime() {
        return upTime;
    }

    public void setUpTime(Long upTime) {
        this.upTime = upTime;
    }

    public Long getIdleTime() {
        return idleTime;
    }

    public void setIdleTime(Long idleTime) {
        this.idleTime = idleTime;
    }

    public String getTotalNonTcpBytesReceived() {
        return totalNonTcpBytesReceived;
    }

    public void setTotalNonTcpBytesReceived(String totalNonTcpBytesReceived) {
        this.totalNonTcpBytesReceived = totalNonTcpBytesReceived;
    }

    public String getTotalTcpBytesReceived() {
        return totalTcpBytesReceived;
    }

    public void setTotalTcpBytesReceived(String totalTcpBytesReceived) {
        this.totalTcpBytesReceived = totalTcpBytesReceived;
    }

    public String getTotalNonTcpBytesSent() {
        return totalNonTcpBytesSent;
    }

    public void setTotalNonTcpBytesSent(String totalNonTcpBytesSent) {
        this.totalNonTcpBytesSent = totalNonTcpBytesSent;
    }

    public String getTotalTcpBytesSent() {
        return totalTcpBytesSent;
    }

    public void setTotalTcpBytesSent(String totalTcpBytesSent) {
        this.totalTcpBytesSent = totalTcpBytesSent;
    }

    public String getClientInternalIp() {
        return clientInternalIp;
    }

    public void setClientInternalIp(String clientInternalIp) {
        this.clientInternalIp = clientInternalIp;
    }

    /**
     * This accessor pair ends in upper-case IP, unlike clientInternalIp, so the bean property name
     * is clientVirtualIP. Anything that maps this bean by property name must use that exact
     * spelling.
     */
    public String getClientVirtualIP() {
        return clientVirtualIP;
    }

    public void setClientVirtualIP(String clientVirtualIP) {
        this.clientVirtualIP = clientVirtualIP;
    }

    public String getClientExternalNatIp() {
        return clientExternalNatIp;
    }

    public void setClientExternalNatIp(String clientExternalNatIp) {
        this.clientExternalNatIp = clientExternalNatIp;
    }

    public String getClientExternalNatPort() {
        return clientExternalNatPort;
    }

    public void setClientExternalNatPort(String clientExternalNatPort) {
        this.clientExternalNatPort = clientExternalNatPort;
    }

    public String getTotalConnections() {
        return totalConnections;
    }

    public void setTotalConnections(String totalConnections) {
        this.totalConnections = totalConnections;
    }

    public String getTotalActiveConnections() {
        return totalActiveConnections;
    }

    public void setTotalActiveConnections(String totalActiveConnections) {
        this.totalActiveConnections = totalActiveConnections;
    }
    
}
