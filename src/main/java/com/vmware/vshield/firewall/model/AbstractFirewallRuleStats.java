/*
 * Maps per-rule hit statistics as columns that JPA entities extending this class inherit. Each row
 * holds a hit count and the first and last hit times, keyed by the rule id.
 */
package com.vmware.vshield.firewall.model;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

@MappedSuperclass
public class AbstractFirewallRuleStats {

	@Column(name="hit_count")
	private Long hitCount;
	
	@Column(name="first_hit_time")
	private Long firstHitTime;
	
	@Column(name="last_hit_time")
	private Long lastHitTime;	
	
	/**
	 * The rule id is the primary key, so a subclass table holds at most one statistics row per
	 * rule.
	 */
	@Id
	@Column(name="ruleid")
	private Long ruleId;
	public Long getRuleId() {
		return ruleId;
	}

	public void setRuleId(Long ruleId) {
		this.ruleId = ruleId;
	}
	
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
	public void setLastHitTime(Long timestamp) {		
		lastHitTime = timestamp;
	}
	
}
