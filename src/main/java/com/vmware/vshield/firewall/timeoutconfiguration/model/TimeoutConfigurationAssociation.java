/*
 * JPA entity for one row of timeout_configuration_association, linking an AppliedTo entry to a
 * string value. The two-argument constructor builds a new row, and the database sequence fills in
 * its id when the row is persisted. The class has no setters, so its fields are set only through
 * that constructor or by JPA when it loads a row.
 */
package com.vmware.vshield.firewall.timeoutconfiguration.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * One object (its id) a timeout configuration applies to through an {@link AppliedTo} entry: the
 * entry itself, or a member of the container it names.
 */
@Entity
@Table(name = "timeout_configuration_association")
public class TimeoutConfigurationAssociation implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both constructors leave id null until persist. With an allocationSize of 1, each insert
     * takes the next sequence value instead of reserving a block of ids in memory.
     */
    @Id
    @Column(name = "id")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "timeout_association_id_generator")
    @SequenceGenerator(name = "timeout_association_id_generator", sequenceName = "timeout_configuration_association_sequence", allocationSize = 1)
    private Long id;

    /**
     * Many associations can reference the same AppliedTo. The link is stored as the appliedtoid
     * foreign key, which points at that entry's id column.
     */
    @ManyToOne
    @JoinColumn(name = "appliedtoid", referencedColumnName = "id")
    private AppliedTo appliedTo;

    @Column(name = "value")
    private String value;

    /**
     * JPA needs a no-argument constructor to create the entity when it loads rows.
     */
    public TimeoutConfigurationAssociation() {
    }

    public TimeoutConfigurationAssociation(AppliedTo appliedTo, String value) {
        this.appliedTo = appliedTo;
        this.value = value;
    }

    public Long getId() {
        return id;
    }

    public AppliedTo getAppliedTo() {
        return appliedTo;
    }

    public String getValue() {
        return value;
    }
}
