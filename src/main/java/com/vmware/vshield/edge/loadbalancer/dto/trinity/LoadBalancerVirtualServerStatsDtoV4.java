/*
 * Holds one virtual server's identity, address, status and traffic counters as a plain bean that
 * XStream maps to XML by field name. It appears as a repeated virtualServer entry of the
 * status-and-stats root. Every field has a direct getter and setter with no checks or defaults, so
 * unset values stay null.
 */
package com.vmware.vshield.edge.loadbalancer.dto.trinity;

import java.io.Serializable;
import java.math.BigInteger;

public class LoadBalancerVirtualServerStatsDtoV4 implements Serializable {
    /**
     * Fixed serialization version; changing it breaks reading instances that were serialized with
     * the old value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Field names double as XML element names under XStream's default mapping, so renaming one
     * changes the document format.
     */
    private String virtualServerId;
    private String name;
    private String description;
    /**
     * Kept as a plain String; nothing in this class parses or validates the address.
     */
    private String ipAddress;
    /**
     * Status is free text stored as received; this class gives it no set of allowed values.
     */
    private String status;
    /**
     * These counters repeat those of the pool stats class rather than sharing a base type, so a
     * counter added to one class is not added to the other.
     */
    private BigInteger bytesIn;
    private BigInteger bytesOut;
    /**
     * BigInteger lets counters go past the long range without overflow, and an absent counter is
     * null, so callers must check before arithmetic.
     */
    private BigInteger curSessions;
    private BigInteger httpReqTotal;
    private BigInteger httpReqRate;
    private BigInteger httpReqRateMax;
    private BigInteger maxSessions;
    private BigInteger rate;
    private BigInteger rateLimit;
    private BigInteger rateMax;
    private BigInteger totalSessions;

    public String getVirtualServerId() {
        return virtualServerId;
    }

    public void setVirtualServerId(String virtualServerId) {
        this.virtualServerId = virtualServerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public BigInteger getBytesIn() {
        return bytesIn;
    }

    public void setBytesIn(BigInteger bytesIn) {
        this.bytesIn = bytesIn;
    }

    public BigInteger getBytesOut() {
        return bytesOut;
    }

    public void setBytesOut(BigInteger bytesOut) {
        this.bytesOut = bytesOut;
    }

    public BigInteger getCurSessions() {
        return curSessions;
    }

    public void setCurSessions(BigInteger curSessions) {
        this.curSessions = curSessions;
    }

    public BigInteger getHttpReqTotal() {
        return httpReqTotal;
    }

    public void setHttpReqTotal(BigInteger httpReqTotal) {
        this.httpReqTotal = httpReqTotal;
    }

    public BigInteger getHttpReqRate() {
        return httpReqRate;
    }

    public void setHttpReqRate(BigInteger httpReqRate) {
        this.httpReqRate = httpReqRate;
    }

    public BigInteger getHttpReqRateMax() {
        return httpReqRateMax;
    }

    public void setHttpReqRateMax(BigInteger httpReqRateMax) {
        this.httpReqRateMax = httpReqRateMax;
    }

    public BigInteger getMaxSessions() {
        return maxSessions;
    }

    public void setMaxSessions(BigInteger maxSessions) {
        this.maxSessions = maxSessions;
    }

    /**
     * rate, rateLimit and rateMax are independent values, and no setter keeps rate at or below
     * either limit.
     */
    public BigInteger getRate() {
        return rate;
    }

    public void setRate(BigInteger rate) {
        this.rate = rate;
    }

    public BigInteger getRateLimit() {
        return rateLimit;
    }

    public void setRateLimit(BigInteger rateLimit) {
        this.rateLimit = rateLimit;
    }

    public BigInteger getRateMax() {
        return rateMax;
    }

    public void setRateMax(BigInteger rateMax) {
        this.rateMax = rateMax;
    }

    public BigInteger getTotalSessions() {
        return totalSessions;
    }

    public void setTotalSessions(BigInteger totalSessions) {
        this.totalSessions = totalSessions;
    }

}
