/*
 * Stores a firewall rule's SiProfile entry as a row of firewall_rule_siprofile, with no columns
 * beyond those ObjectInfo defines. Its constructors either hand every argument to ObjectInfo or
 * set nothing.
 */
package com.vmware.vshield.firewall.model;

import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "firewall_rule_siprofile")
@NamedQueries({
	// selectSiProfileBySource and selectRulesByProfile have the same query text, so they return
	// the same rules, without distinct. selectReferencedProfiles lists each profile value once
	// across all rules. selectSiProfileByRuleId returns every entry of one rule, found by its id.
	@NamedQuery(name="selectSiProfileBySource", query="select r.rule from SiProfileObjectInfo r where r.value = :value"),
	@NamedQuery(name="selectSiProfileByValue", query="select s from SiProfileObjectInfo s where s.value = :value"),
	@NamedQuery(name="countSiProfileByValue", query="select count(s) from SiProfileObjectInfo s where s.value = :value"),
	@NamedQuery(name="selectRulesByProfile", query="select r.rule from SiProfileObjectInfo r where r.value = :value"),
	@NamedQuery(name="selectReferencedProfiles", query="select distinct s.value from SiProfileObjectInfo s"),
	@NamedQuery(name="selectSiProfileByRuleId", query="select s from SiProfileObjectInfo s where (s.rule.id = :ruleid)")
})
public class SiProfileObjectInfo extends ObjectInfo {

	private static final long serialVersionUID = 1L;

	public SiProfileObjectInfo(final String name, final String type,
			final String value, final Boolean valid, final FirewallRule rule) {
		
		super(name, type, value, valid, rule);
	}

	// No-argument constructor that JPA needs to build instances when loading rows.
	public SiProfileObjectInfo(){
	}
}
