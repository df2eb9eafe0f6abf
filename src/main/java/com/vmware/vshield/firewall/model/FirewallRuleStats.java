/*
 * Maps rows of firewall_rule_stats_view to a JPA entity that adds nothing to
 * AbstractFirewallRuleStats, with one named query that selects the rows for a given ruleId.
 */
package com.vmware.vshield.firewall.model;

import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity(name = "FirewallRuleStats")
@Table(name = "firewall_rule_stats_view")
@NamedQueries({ @NamedQuery(name = "selectStatsByRuleId", query = "select r from FirewallRuleStats r where r.ruleId = :ruleId") })
public class FirewallRuleStats extends AbstractFirewallRuleStats {
}
