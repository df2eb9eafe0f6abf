package com.vmware.vshield.vsm.si.model.statefulrules;

import javax.persistence.DiscriminatorColumn;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

/**
 * Source or destination address of an IP qualifier: a list of addresses (IpSet), a network and
 * mask (StatefulIpRange) or grouping containers (IpContainerSet).
 */
@Entity
@Table(name = "si_stateful_ip_address")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "address_type")
public abstract class StatefulIpAddress {

    @Id
    @GeneratedValue
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
