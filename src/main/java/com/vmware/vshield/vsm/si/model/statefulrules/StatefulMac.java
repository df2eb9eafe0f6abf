package com.vmware.vshield.vsm.si.model.statefulrules;

import javax.persistence.DiscriminatorColumn;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

/**
 * Source or destination of a MAC qualifier: a list of addresses (MacSet), an address and mask
 * (MacRange) or grouping containers (MacContainerSet).
 */
@Entity
@Table(name = "si_stateful_mac")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "mac_type")
public abstract class StatefulMac {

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
