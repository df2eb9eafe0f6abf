/*
 * Carries one typed attribute as an XStream bean written as typedAttribute. It holds an id, a
 * revision, a key, a display name, a type, a value and supporting metadata. Every field is set
 * independently through plain setters, so no code here checks the value against the type or
 * against supportedValues, and none fills resolvedValue from value.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * A typed attribute: key, display name, data type and value, the values it may take, and whether
 * it is editable. The resolved value is filled in for types whose value names another object.
 */
@XStreamAlias("typedAttribute")
public class TypedAttributeDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private long id;

    private long revision;

    private String key;

    private String name;

    private String type;

    /**
     * Both value and supportedValues are single strings. This class does not split or parse
     * supportedValues.
     */
    private String value;

    private String supportedValues;

    /**
     * The editable flag is boxed, so null means unspecified and is left out of the XML.
     */
    private Boolean editable;

    private String description;

    /**
     * The flags are a raw string, and this class gives no meaning to their content.
     */
    private String flags;

    private String contextId;

    /**
     * The resolved value is set separately from value, so it stays null unless some caller sets
     * it.
     */
    private String resolvedValue;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public Boolean getEditable() {
        return editable;
    }

    public void setEditable(Boolean editable) {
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

    public String getResolvedValue() {
        return resolvedValue;
    }

    public void setResolvedValue(String resolvedValue) {
        this.resolvedValue = resolvedValue;
    }
}
