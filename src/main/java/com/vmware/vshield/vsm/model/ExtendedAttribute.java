/*
 * The row holds a generated numeric id, a required eager link to its ExtendedAttributeMeta, and a
 * text value of up to 1024 characters. The attribute's name comes only from the linked meta, so
 * renaming means pointing at another meta.
 */
package com.vmware.vshield.vsm.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * A value of an extended attribute on a domain object or a relationship. Its name is the name of
 * its meta definition.
 */
@Entity
@Table(name = "extended_attribute")
public class ExtendedAttribute implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Filled in by the persistence provider on insert. No setter exists, and the value is 0 before
     * the row is saved.
     */
    @Id
    @GeneratedValue
    @Column(name = "attr_id")
    private long id;

    /**
     * The attr_name column holds the meta's primary key, which is its name. Eager fetching means
     * getName works without a further load.
     */
    @ManyToOne(fetch = FetchType.EAGER, optional = false)
    @JoinColumn(name = "attr_name", nullable = false)
    private ExtendedAttributeMeta attrMeta;

    @Column(name = "attr_value", length = 1024)
    private String value;

    /**
     * Returns null rather than throwing when no meta has been set yet.
     */
    public String getName() {
        return attrMeta == null ? null : attrMeta.getName();
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public ExtendedAttributeMeta getAttrMeta() {
        return attrMeta;
    }

    public void setAttrMeta(ExtendedAttributeMeta attrMeta) {
        this.attrMeta = attrMeta;
    }
}
