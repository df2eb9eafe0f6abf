package com.vmware.vshield.vsm.si.model.statefulrules;

import javax.persistence.DiscriminatorColumn;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;
import javax.persistence.Version;

/**
 * Match criteria of a stateful rule. IpQualifier and MacQualifier share one table and are told
 * apart by the qualifier_type discriminator.
 */
@Entity
@Table(name = "si_stateful_qualifier")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "qualifier_type")
public abstract class StatefulQualifier {

    @Id
    @GeneratedValue
    private long id;

    @Version
    private long revision;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getRevision() {
        return revision;
    }

    public void setRevision(long revision) {
        this.revision = revision;
    }
}
