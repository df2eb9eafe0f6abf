/*
 * Holds one keyed section of vendor settings as a JPA entity: a set of typed attributes plus a set
 * of attribute tables. The copy constructor rebuilds the attributes and tables through
 * TypedAttributes.mergeAttributes and TypedAttributeTable.mergeTables, each called with no
 * overrides. mergeVendorSections lays an override set over a base set by key and copies every
 * section that survives. Id and revision are never copied, so a copy is saved as a new row.
 */
package com.vmware.vshield.vsm.si.model;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Version;

/**
 * A vendor-defined section of a template or profile: typed attributes and attribute tables under
 * one key.
 */
@Entity
@Table(name = "si_vendor_section")
public class VendorSection {
    /**
     * Generated by the provider and left unset by the copy constructor, so copies start with the
     * default id.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private long id;

    /**
     * Optimistic-lock counter kept by JPA; a copy starts again from zero.
     */
    @Version
    private long revision;

    private String name;

    /**
     * The merge matches sections by this value. Sections whose key is null all share one map
     * entry, so only one of them survives a merge.
     */
    private String key;

    private String description;

    @OneToOne(fetch = FetchType.EAGER, cascade = { CascadeType.ALL }, orphanRemoval = true)
    private TypedAttributes typedAttributes;

    /**
     * With orphanRemoval, a table taken out of this set is deleted when the section is saved.
     */
    @OneToMany(cascade = { CascadeType.ALL }, fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinTable(name = "si_vendor_section_tables", joinColumns = @JoinColumn(name = "vendor_section_id", referencedColumnName = "id"), inverseJoinColumns = @JoinColumn(name = "typed_attr_table_id", referencedColumnName = "id"))
    private Set<TypedAttributeTable> typedAttributeTables;

    public VendorSection() {
    }

    /**
     * Copies the section with copies of its attributes and tables.
     */
    public VendorSection(VendorSection that) {
        this.name = that.getName();
        this.key = that.getKey();
        this.description = that.getDescription();
        if (that.getTypedAttributes() != null) {
            // Null is passed as the overrides, so only this section's own attributes go into the
            // new object.
            this.typedAttributes = TypedAttributes.mergeAttributes(that.getTypedAttributes(), null);
        }
        if (that.getTypedAttributeTables() != null) {
            // mergeTables copies each table, so the new section shares no table rows with the
            // source. Tables with equal keys in the source collapse to one.
            this.typedAttributeTables = TypedAttributeTable.mergeTables(that.getTypedAttributeTables(), null);
        }
    }

    /**
     * Sections of overrides replace the base section with the same key; the others are kept. Every
     * section returned is a copy, and either argument may be null.
     */
    public static Set<VendorSection> mergeVendorSections(Set<VendorSection> sections, Set<VendorSection> overrides) {
        // Base sections go in first and overrides second, so an override with the same key
        // replaces the base entry. For example, base {a, b} with overrides {b'} gives {a, b'}.
        Map<String, VendorSection> sectionMap = new LinkedHashMap<String, VendorSection>();
        addToMap(sections, sectionMap);
        addToMap(overrides, sectionMap);
        // VendorSection defines no equals, so every fresh copy stays in this set. The map's
        // insertion order is lost here.
        Set<VendorSection> merged = new HashSet<VendorSection>();
        for (VendorSection section : sectionMap.values()) {
            merged.add(new VendorSection(section));
        }
        return merged;
    }

    private static void addToMap(Set<VendorSection> sections, Map<String, VendorSection> sectionMap) {
        if (sections == null) {
            return;
        }
        for (VendorSection section : sections) {
            // A later section with the same key replaces an earlier one. Within one set, which
            // section wins depends on that set's iteration order.
            sectionMap.put(section.getKey(), section);
        }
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public TypedAttributes getTypedAttributes() {
        return typedAttributes;
    }

    public void setTypedAttributes(TypedAttributes typedAttributes) {
        this.typedAttributes = typedAttributes;
    }

    public Set<TypedAttributeTable> getTypedAttributeTables() {
        return typedAttributeTables;
    }

    public void setTypedAttributeTables(Set<TypedAttributeTable> typedAttributeTables) {
        this.typedAttributeTables = typedAttributeTables;
    }
}
