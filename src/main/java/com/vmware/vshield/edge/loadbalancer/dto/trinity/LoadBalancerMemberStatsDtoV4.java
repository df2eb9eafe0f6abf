/*
 * Holds one load-balancer member's statistics as a plain mutable bean, with string identity and
 * state fields and BigInteger numeric fields, each exposed through a getter and setter pair. No
 * method validates, converts or computes anything, so every field is null until its setter runs,
 * and a getter returns the reference last stored. Implementing Serializable lets instances pass
 * through Java serialization.
 */
package com.vmware.vshield.edge.loadbalancer.dto.trinity;

import java.io.Serializable;
import java.math.BigInteger;

public class LoadBalancerMemberStatsDtoV4 implements Serializable {
	/**
	 * Fixed at 1 so the class keeps the same stream identity when fields change; under default
	 * Java serialization, a field missing from the stream stays null on read.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Identity fields are opaque text; nothing here checks their format or uniqueness, or that
	 * ipAddress parses as an address.
	 */
	private String memberId;
	private String name;
	private String ipAddress;
	private String groupingObjectId;
	private String groupingObjectName;
	/**
	 * status and failureCause are free-form strings, so this class enforces no set of allowed
	 * values.
	 */
	private String status;
	private String failureCause;
	/**
	 * Times are kept as strings exactly as supplied; callers needing ordering or arithmetic must
	 * parse them.
	 */
	private String lastCheckTime;
	private String lastStateChangeTime;

	/**
	 * BigInteger puts no upper bound on the numeric statistics, so large values cannot overflow as
	 * a long could; null still means unset, which is distinct from zero.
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

	public String getMemberId() {
		return memberId;
	}

	/**
	 * Setters store the given reference directly with no null check, so passing null clears a
	 * field.
	 */
	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getGroupingObjectId() {
		return groupingObjectId;
	}

	public void setGroupingObjectId(String groupingObjectId) {
		this.groupingObjectId = groupingObjectId;
	}

	public String getGroupingObjectName() {
		return groupingObjectName;
	}

	public void setGroupingObjectName(String groupingObjectName) {
		this.groupingObjectName = groupingObjectName;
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

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getFailureCause() {
		return failureCause;
	}

	public void setFailureCause(String failureCause) {
		this.failureCause = failureCause;
	}

	public String getLastCheckTime() {
		return lastCheckTime;
	}

	public void setLastCheckTime(String lastCheckTime) {
		this.lastCheckTime = lastCheckTime;
	}

	public String getLastStateChangeTime() {
		return lastStateChangeTime;
	}

	/**
	 * As with the other time field, no ordering against lastCheckTime is checked.
	 */
	public void setLastStateChangeTime(String lastStateChangeTime) {
		this.lastStateChangeTime = lastStateChangeTime;
	}



}
