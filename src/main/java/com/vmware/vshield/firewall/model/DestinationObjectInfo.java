/*
 * JPA entity for a firewall rule's destination entries, stored in firewall_rule_destinations. It
 * adds no fields to ObjectInfo. Its named queries find rules or rule ids by destination value,
 * select or count destinations by value, and rename or change validity for every row sharing a
 * value.
 */
package com.vmware.vshield.firewall.model;

import com.vmware.vshield.vsm.firewall.IntegratedFirewallRuleObjectInfo;

import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "firewall_rule_destinations")
@NamedQueries(value = {
        @NamedQuery(name = "selectRulesByDestination", query = "select r.rule from DestinationObjectInfo r where r.value = :value"),
        @NamedQuery(name = "selectRuleIdsByDestination", query = "select r.rule.id from DestinationObjectInfo r where r.value = :value"),
        @NamedQuery(name = "selectDestinationByValue", query = "select d from DestinationObjectInfo d where d.value = :value"),
        @NamedQuery(name = "countDestinationByValue", query = "select count(d) from DestinationObjectInfo d where d.value = :value"),
        @NamedQuery(name = "changeDestinationNameByValue", query = "update DestinationObjectInfo a set a.name = :name where a.value = :value"),
        @NamedQuery(name = "changeDestinationValidByValue", query = "update DestinationObjectInfo a set a.valid = :valid where a.value = :value") })
public class DestinationObjectInfo extends ObjectInfo implements IntegratedFirewallRuleObjectInfo {

	private static final long serialVersionUID = 1L;

	// No-argument constructor required by JPA to instantiate loaded rows.
	public DestinationObjectInfo() {
		super();
	}
	
	 // Links the destination to its owning rule at construction.
	 public DestinationObjectInfo(String name, String type, String value,
	            Boolean valid, FirewallRule rule) {
	        super(name, type, value, valid, rule);
	 }
}
