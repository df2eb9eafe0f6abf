/*
 * Stores a firewall rule's source entry as a row of firewall_rule_sources, with only the columns
 * ObjectInfo defines, and exposes it as an IntegratedFirewallRuleObjectInfo.
 */
package com.vmware.vshield.firewall.model;

import com.vmware.vshield.vsm.firewall.IntegratedFirewallRuleObjectInfo;

import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "firewall_rule_sources")
@NamedQueries({
	// All queries match on the value column. selectRuleIdsBySource returns only rule ids rather
	// than whole rule entities. The two update queries are bulk JPQL updates, so entities already
	// loaded in the persistence context keep their old name or valid flag.
	@NamedQuery(name="selectRulesBySource", query="select r.rule from SourceObjectInfo r where r.value = :value"),
	@NamedQuery(name="selectRuleIdsBySource", query="select r.rule.id from SourceObjectInfo r where r.value = :value"),
	@NamedQuery(name="selectSourceByValue", query="select s from SourceObjectInfo s where s.value = :value"),
	@NamedQuery(name="countSourceByValue", query="select count(s) from SourceObjectInfo s where s.value = :value"),
	@NamedQuery(name="changeSourceNameByValue", query="update SourceObjectInfo a set a.name = :name where a.value = :value"),
	@NamedQuery(name="changeSourceValidByValue", query="update SourceObjectInfo a set a.valid = :valid where a.value = :value")
})
public class SourceObjectInfo extends ObjectInfo implements IntegratedFirewallRuleObjectInfo {

	private static final long serialVersionUID = 1L;
	
	// Passes every argument straight to ObjectInfo, because this class holds no state of its own.
	public SourceObjectInfo(final String name, final String type,
			final String value, final Boolean valid, final FirewallRule rule) {
		
		super(name, type, value, valid, rule);
	}
	
	// No-argument constructor that JPA needs to build instances when loading rows.
	public SourceObjectInfo() {
	}

}
