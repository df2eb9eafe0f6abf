/*
 * JPA entity mapped to si_typed_attribute that has a key, name and value like Attribute, and adds
 * a DataType, allowed values, an editable flag, description, flags and a context id. It holds data
 * only and checks nothing, so a value outside supportedValues is stored as given.
 */
package com.vmware.vshield.vsm.si.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Version;

/**
 * An attribute with a data type. supportedValues lists the allowed values, comma separated, for
 * the enumerated types; contextId names the object a SERVER_POOL value belongs to. New attributes
 * are editable.
 */
@Entity
@Table(name = "si_typed_attribute")
public class TypedAttribute {
    /**
     * GenerationType.AUTO leaves the id strategy to the provider; the id is zero until persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private long id;

    @Version
    private long revision;

    private String key;

    /**
     * Stored by ordinal, so reordering DataType constants changes the meaning of saved rows.
     */
    private DataType type;

    private String name;

    private String value;

    /**
     * Kept as one comma-separated string that nothing here splits or trims; a stored "a, b" keeps
     * the space before b for whoever splits it.
     */
    private String supportedValues;

    /**
     * The initializer applies through the no-argument constructor that JPA uses. The full
     * constructor replaces it with its own argument.
     */
    private boolean editable = true;

    private String description;

    /**
     * Free text; no format is enforced here.
     */
    private String flags;

    private String contextId;

    public TypedAttribute() {
    }

    /**
     * Sets every field except id, revision and contextId, so contextId stays null until
     * setContextId is called.
     */
    public TypedAttribute(String key, DataType type, String name, String value, String supportedValues,
            boolean editable, String description, String flags) {
        this.key = key;
        this.type = type;
        this.name = name;
        this.value = value;
        this.supportedValues = supportedValues;
        this.editable = editable;
        this.description = description;
        this.flags = flags;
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

    public DataType getType() {
        return type;
    }

    public void setType(DataType type) {
        this.type = type;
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

    public String getSupportedValues() {
        return supportedValues;
    }

    public void setSupportedValues(String supportedValues) {
        this.supportedValues = supportedValues;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFlags() {
        return flags;
    }

    public void setFlags(String flags) {
        this.flags = flags;
    }

    public String getContextId() {
        return contextId;
    }

    public void setContextId(String contextId) {
        this.contextId = contextId;
    }
}
