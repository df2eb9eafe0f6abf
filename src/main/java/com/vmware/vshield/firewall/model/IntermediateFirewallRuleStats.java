/*
 * Maps the temp_firewall_rule_stats table under the entity name TempFirewallRuleStats and reuses
 * the fields of AbstractFirewallRuleStats. The first two native queries call a database function
 * and map its result, aliased COUNT, into RowCount. The refresh query instead counts the rows that
 * its function returns.
 */
package com.vmware.vshield.firewall.model;

import com.vmware.vshield.flow.collection.model.RowCount;

import javax.persistence.Entity;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;

@Entity(name = "TempFirewallRuleStats")
@Table(name = "temp_firewall_rule_stats")
@NamedNativeQueries(value = { 
		@NamedNativeQuery(name = "deleteAllFirewallRuleStats", query = "select delete_firewall_rule_stats() as COUNT", resultClass = RowCount.class),
		@NamedNativeQuery(name = "updateFirewallRuleStats", query = "select update_firewall_rule_stats() as COUNT", resultClass = RowCount.class),
		@NamedNativeQuery(name = "refreshFirewallRuleStatsNonConcurrently", query = "select count(*) from refresh_firewall_rule_stats_mv_noconcurrency()", resultClass = RowCount.class),
		})
public class IntermediateFirewallRuleStats extends AbstractFirewallRuleStats {
	
	// Sets rule id and hit count through the setters inherited from the parent class.
	public IntermediateFirewallRuleStats(long ruleId, long hitCount) {
		super();
		this.setRuleId(ruleId);
		this.setHitCount(hitCount);
	}

	public IntermediateFirewallRuleStats() {
		super();
	}

}
