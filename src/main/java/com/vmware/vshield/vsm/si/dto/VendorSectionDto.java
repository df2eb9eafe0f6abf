/*
 * Describes a vendor-defined section as an XStream bean written as vendorSection. It holds a
 * single TypedAttributesDto of loose attributes alongside a list of TypedAttributeTableDto tables.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;

/**
 * A vendor-defined section of typed attributes and attribute tables.
 */
@XStreamAlias("vendorSection")
public class VendorSectionDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private long id;

    private long revision;

    private String name;

    private String key;

    private String description;

    /**
     * The loose attributes and the tables are independent, and either one may be null.
     */
    private TypedAttributesDto typedAttributes;

    /**
     * The list of tables is held by reference, so changes the caller makes to it afterwards show
     * through this section.
     */
    private List<TypedAttributeTableDto> typedAttributeTables;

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

    public TypedAttributesDto getTypedAttributes() {
        return typedAttributes;
    }

    public void setTypedAttributes(TypedAttributesDto typedAttributes) {
        this.typedAttributes = typedAttributes;
    }

    public List<TypedAttributeTableDto> getTypedAttributeTables() {
        return typedAttributeTables;
    }

    public void setTypedAttributeTables(List<TypedAttributeTableDto> typedAttributeTables) {
        this.typedAttributeTables = typedAttributeTables;
    }
}
