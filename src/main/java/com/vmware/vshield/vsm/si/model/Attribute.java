/*
 * JPA entity mapped to table si_attribute that holds a key, a display name and a value, with a
 * provider-assigned id and an optimistic-lock revision; it has no relations of its own.
 */
package com.vmware.vshield.vsm.si.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Version;

/**
 * One keyed attribute of an Attributes set: the key the code looks it up by, a display name and a
 * value.
 */
@Entity
@Table(name = "si_attribute")
public class Attribute {
    /**
     * GenerationType.AUTO lets the JPA provider choose how ids are made; the primitive id is zero
     * until the row is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private long id;

    /**
     * The provider bumps this on each update and rejects a write made from a stale copy.
     */
    @Version
    private long revision;

    private String key;

    private String name;

    private String value;

    /**
     * No-argument constructor that JPA needs to build instances from rows.
     */
    public Attribute() {
    }

    /**
     * Leaves id and revision at zero so the provider assigns them on persist.
     */
    public Attribute(String key, String name, String value) {
        this.key = key;
        this.name = name;
        this.value = value;
    }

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

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
