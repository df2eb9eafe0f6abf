package com.vmware.vshield.vsm.si.model.statefulrules;

import javax.persistence.DiscriminatorColumn;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

/**
 * Source or destination port of an IP qualifier: port numbers (IpPortSet), a range (IpPortRange)
 * or containers (IpPortContainerSet).
 */
@Entity
@Table(name = "si_stateful_ip_port")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "port_type")
public abstract class StatefulIpPort {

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
