/*
 * Maps the FIREWALL_RULEID_SEQUENCE table, one row per stored rule id, with queries for the
 * lowest, highest and next free id.
 */
package com.vmware.vshield.app.firewall.dao;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "FIREWALL_RULEID_SEQUENCE")
@NamedQueries( {
        // Returns id+1 for every stored id whose successor is absent, lowest first. With ids 1001,
        // 1002 and 1004 the rows are 1003 and 1005, so the first row is the smallest gap.
        @NamedQuery(name = "selectNextId", query = "select t1.id+1 from FirewallRuleId t1 where not exists "
                + "(select t2 from FirewallRuleId t2 where t2.id = t1.id+1) order by id asc"),
        @NamedQuery(name = "selectMinId", query = "select min(r.id) from FirewallRuleId r"),
        @NamedQuery(name = "selectMaxId", query = "select max(r.id) from FirewallRuleId r")}
)
public class FirewallRuleId {

    @Column(name = "ruleid")
    @Id
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public FirewallRuleId(Long id) {
        this.id = id;
    }

    public FirewallRuleId() {

    }

}
