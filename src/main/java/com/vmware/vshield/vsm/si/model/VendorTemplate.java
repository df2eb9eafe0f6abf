/*
 * Maps a vendor-defined template as a JPA entity tied to exactly one Service, with attributes,
 * availability zones, typed attributes, attribute tables, sections and functionalities.
 * Attributes, zones, functionalities and the service load eagerly, while typed attributes, tables
 * and sections load lazily. The getters for tables and sections call Utils.fetchSet before
 * returning the live set. Owned children cascade all operations, and the two lazy sets also delete
 * removed members. Equality and hashing use only the generated id.
 */
package com.vmware.vshield.vsm.si.model;

import com.vmware.vshield.vsm.utils.Utils;

import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Version;

@Entity
@Table(name = "si_vendor_template")
public class VendorTemplate {

    /**
     * Marked updatable = false, so the provider leaves this column out of every SQL UPDATE; only
     * the inserted value is kept.
     */
    @Id
    @GeneratedValue
    @Column(insertable = true, updatable = false, nullable = false)
    private long id;

    /**
     * JPA version; the provider increments it on each update and uses it for optimistic locking.
     */
    @Version
    private long revision;

    private String name;

    private String description;

    /**
     * optional = false means a template cannot be persisted without a service.
     */
    @ManyToOne(fetch = FetchType.EAGER, optional = false)
    private Service service;

    /**
     * No mapping annotation, so it is stored as a basic column under its field name.
     */
    private String idFromVendor;

    /**
     * Cascade ALL ties the attribute row's lifecycle to the template, e.g. removing the template
     * removes these attributes.
     */
    @OneToOne(fetch = FetchType.EAGER, cascade = { CascadeType.ALL })
    private Attributes vendorAttributes;

    /**
     * Stored as plain strings in their own collection table and loaded with the template; as a
     * Set, duplicate zone names collapse to one.
     */
    @ElementCollection(fetch = FetchType.EAGER)
    @CollectionTable(name = "si_vendor_template_availabilty_zones")
    private Set<String> availabilityZones;

    /**
     * Cascades all operations but has no orphanRemoval, so replacing it through the setter does
     * not delete the old TypedAttributes row.
     */
    @OneToOne(fetch = FetchType.LAZY, cascade = { CascadeType.ALL })
    private TypedAttributes typedAttributes;

    /**
     * Linked through the si_vendor_template_tables join table; orphanRemoval deletes a table
     * entity once it is removed from this set.
     */
    @OneToMany(cascade = { CascadeType.ALL }, fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinTable(
            name = "si_vendor_template_tables",
            joinColumns = { @JoinColumn(name = "vendor_template_id", referencedColumnName = "id") },
            inverseJoinColumns = { @JoinColumn(name = "typed_attr_table_id", referencedColumnName = "id") })
    private Set<TypedAttributeTable> typedAttributeTables;

    /**
     * Same join-table pattern as the tables above, using si_vendor_template_ven_secs, with removed
     * sections deleted.
     */
    @OneToMany(cascade = { CascadeType.ALL }, fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinTable(
            name = "si_vendor_template_ven_secs",
            joinColumns = { @JoinColumn(name = "vendor_template_id", referencedColumnName = "id") },
            inverseJoinColumns = { @JoinColumn(name = "vendor_section_id", referencedColumnName = "id") })
    private Set<VendorSection> vendorSections;

    /**
     * No cascade, so each Functionality must already exist; the join column points at
     * Functionality's type column, not an id, and only join rows are written for this link.
     */
    @ManyToMany(fetch = FetchType.EAGER)
    @JoinTable(
            name = "si_vendor_template_functionalities",
            inverseJoinColumns = { @JoinColumn(name = "si_functionality_type_fk", referencedColumnName = "type") },
            joinColumns = { @JoinColumn(name = "si_vendor_template_id_fk", referencedColumnName = "id") })
    private Set<Functionality> functionalities;

    

    public long getId() {
        return id;
    }

    public void setId(long i) {
        id = i;
    }

    public long getRevision() {
        return revision;
    }

    public void setRevision(long revision) {
        this.revision = revision;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return the service
     */
    public Service getService() {
        return service;
    }

    /**
     * @param service the service to set
     */
    public void setService(Service service) {
        this.service = service;
    }

    /**
     * @return the idFromVendor
     */
    public String getIdFromVendor() {
        return idFromVendor;
    }

    /**
     * @param idFromVendor the idFromVendor to set
     */
    public void setIdFromVendor(String idFromVendor) {
        this.idFromVendor = idFromVendor;
    }

    /**
     * @return the vendorAttributes
     */
    public Attributes getVendorAttributes() {
        return vendorAttributes;
    }

    /**
     * @param vendorAttributes the vendorAttributes to set
     */
    public void setVendorAttributes(Attributes vendorAttributes) {
        this.vendorAttributes = vendorAttributes;
    }

    /**
     * @return the availabilityZones
     */
    public Set<String> getAvailabilityZones() {
        return availabilityZones;
    }

    /**
     * @param availabilityZones the availabilityZones to set
     */
    public void setAvailabilityZones(Set<String> availabilityZones) {
        this.availabilityZones = availabilityZones;
    }

    /**
     * @return the typedAttributes
     */
    public TypedAttributes getTypedAttributes() {
        return typedAttributes;
    }

    /**
     * @param typedAttributes the typedAttributes to set
     */
    public void setTypedAttributes(TypedAttributes typedAttributes) {
        this.typedAttributes = typedAttributes;
    }

    /**
     * @return the typedAttributeTables
     */
    public Set<TypedAttributeTable> getTypedAttributeTables() {
        // Runs Utils.fetchSet on the lazy set, then returns the live set, not a copy.
        Utils.fetchSet(typedAttributeTables);
        return typedAttributeTables;
    }

    /**
     * @param typedAttributeTables the typedAttributeTables to set
     */
    public void setTypedAttributeTables(Set<TypedAttributeTable> typedAttributeTables) {
        this.typedAttributeTables = typedAttributeTables;
    }

    /**
     * @return the vendorSections
     */
    public Set<VendorSection> getVendorSections() {
        // Same pattern as getTypedAttributeTables, for the lazy sections set.
        Utils.fetchSet(vendorSections);
        return vendorSections;
    }

    /**
     * @param vendorSections the vendorSections to set
     */
    public void setVendorSections(Set<VendorSection> vendorSections) {
        this.vendorSections = vendorSections;
    }

	public Set<Functionality> getFunctionalities() {
		return functionalities;
	}

	public void setFunctionalities(Set<Functionality> functionalities) {
		this.functionalities = functionalities;
	}

    @Override
    public boolean equals(Object obj) {
        // Only ids are compared, so two unsaved templates, both with id 0, are equal; instanceof
        // also accepts subclasses.
        if (obj instanceof VendorTemplate) {
            if (this.getId() == ((VendorTemplate) obj).getId()) {
                return true;
            }
            else {
                return false;
            }
        }
        else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Truncates the long id to int, so ids 1 and 4294967297 both hash to 1; equal ids still
        // give equal hashes, which keeps this consistent with equals.
        return Long.valueOf(getId()).intValue();
    }
}
