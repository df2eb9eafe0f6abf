/*
 * The class maps one row per object type, keyed by the type, and stores the last number used for
 * that type.
 */
package com.vmware.vshield.vsm.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The last identifier number handed out for an object type; identifiers read "type-number".
 */
@Entity
@Table(name = "unique_id")
public class UniqueId implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The type cannot be changed once the row is inserted, so one type keeps one row.
     */
    @Id
    @Column(name = "type", nullable = false, updatable = false)
    private String type;

    /**
     * As a primitive, the number is 0 on a new instance until it is set.
     */
    @Column(name = "number", nullable = false)
    private long number;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getNumber() {
        return number;
    }

    public void setNumber(long number) {
        this.number = number;
    }
}
