/*
 * Holds one pool's status and traffic counters, together with the counters of each member under
 * it, as a plain bean that XStream maps to and from XML by field name. Every field has a getter
 * and a setter that read or store it directly, with no checks, defaults or copying, so each value
 * stays null until something sets it. An instance is one of the repeated pool entries of the
 * status-and-stats root, and its members are the entries of the member list.
 */
package com.vmware.vshield.edge.loadbalancer.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.List;

public class LoadBalancerPoolStatsDtoV4 implements Serializable {

    /**
     * Fixed version for Java serialization; changing it makes streams written with the old value
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * XStream names elements after fields by default, so renaming any field here changes the XML
     * element it reads or writes.
     */
    private String poolId;
    private String name;
    private String description;
    /**
     * The implicit mapping writes each member as a repeated member element directly under the
     * pool, with no wrapping list element.
     */
    @XStreamImplicit(itemFieldName = "member")
    private List<LoadBalancerMemberStatsDtoV4> member;
    private String status;
    /**
     * Counters are BigInteger, so large byte and session totals cannot overflow, and an absent
     * counter is null rather than zero; callers must check before doing arithmetic.
     */
    private BigInteger bytesIn;
    private BigInteger bytesOut;
    private BigInteger curSessions;
    private BigInteger httpReqTotal;
    private BigInteger httpReqRate;
    private BigInteger httpReqRateMax;
    private BigInteger maxSessions;
    private BigInteger rate;
    private BigInteger rateLimit;
    private BigInteger rateMax;
    private BigInteger totalSessions;

    public String getPoolId() {
        return poolId;
    }

    public void setPoolId(String poolId) {
        this.poolId = poolId;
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

    /**
     * Returns the stored list itself, so a caller that changes it changes this pool's members.
     */
    public List<LoadBalancerMemberStatsDtoV4> getMember() {
        return member;
    }

    /**
     * Keeps the caller's list reference rather than a copy, and accepts null.
     */
    public void setMember(List<LoadBalancerMemberStatsDtoV4> member) {
        this.member = member;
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
     * Nothing here ties rate to rateLimit or rateMax, so a rate above either limit is stored as
     * given.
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
