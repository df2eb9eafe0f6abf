/*
 * Carries the hit statistics of one rule, serialized as a ruleStats element in the firewallTrinity
 * namespace. Every field is a nullable Long, so a missing count or time stays null instead of
 * becoming 0.
 */
package com.vmware.vshield.firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

@XStreamAliasNamespace("firewallTrinity")
@XStreamAlias("ruleStats")
public class FirewallRuleStatsDto implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private Long ruleId;
	
	private Long hitCount;
	
	private Long firstHitTime;
	
	private Long lastHitTime;

	public Long getHitCount() {
		return hitCount;
	}

	public void setHitCount(Long hitCount) {
		this.hitCount = hitCount;
	}

	public Long getFirstHitTime() {
		return firstHitTime;
	}

	public void setFirstHitTime(Long firstHitTime) {
		this.firstHitTime = firstHitTime;
	}

	public Long getLastHitTime() {
		return lastHitTime;
	}

	public void setLastHitTime(Long lastHitTime) {
		this.lastHitTime = lastHitTime;
	}

	public Long getRuleId() {
		return ruleId;
	}

	public void setRuleId(Long ruleId) {
		this.ruleId = ruleId;
	}

	/**
	 * Builds a one-line debug form with the fields in a fixed order. An unset field prints as
	 * null, for example "FirewallRuleStatsDto [ruleId=5, hitCount=null, firstHitTime=null,
	 * lastHitTime=null]".
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FirewallRuleStatsDto [ruleId=");
		builder.append(ruleId);
		builder.append(", hitCount=");
		builder.append(hitCount);
		builder.append(", firstHitTime=");
		builder.append(firstHitTime);
		builder.append(", lastHitTime=");
		builder.append(lastHitTime);
		builder.append("]");
		return builder.toString();
	}
}
