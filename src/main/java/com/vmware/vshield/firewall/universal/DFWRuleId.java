/*
 * Maps one row of table DFW_RULEID_SEQUENCE to a rule id, with named queries that split ids at
 * 2147483647, the largest Java int: local ids are at or below it and global ids are above it.
 */
package com.vmware.vshield.firewall.universal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "DFW_RULEID_SEQUENCE")
@NamedQueries({
    // Returns id+1 for each row whose successor the subquery does not find, in ascending order, so
    // the first result is the lowest such candidate after a used id.
    @NamedQuery(name = "selectNextIdLocal", query = "select id+1 from DFWRuleId t1 where not exists (select t2 from FirewallRuleId t2 where t2 <= 2147483647 and t2.id = t1.id+1) order by id asc"),
    @NamedQuery(name = "selectMinIdLocal", query = "select min(r.id) from DFWRuleId r where r.id <= 2147483647"),
    @NamedQuery(name = "selectMaxIdLocal", query = "select max(r.id) from DFWRuleId r where r.id <= 2147483647"),
    @NamedQuery(name = "selectNextIdGlobal", query = "select id+1 from DFWRuleId t1 where t1.id > 2147483647 and not exists (select t2 from FirewallRuleId t2 where t2 > 2147483647 and t2.id = t1.id+1) order by id asc"),
    @NamedQuery(name = "selectMinIdGlobal", query = "select min(r.id) from DFWRuleId r where r.id > 2147483647"),
    @NamedQuery(name = "selectMaxIdGlobal", query = "select max(r.id) from DFWRuleId r where r.id > 2147483647")

})
public class DFWRuleId {
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public DFWRuleId(Long id) {
		super();
		this.id = id;
	}

	public DFWRuleId() {
		super();
	}

	// Primary key, stored in column ruleid.
	@Column(name = "ruleid")
	@Id
	private Long id;
}
