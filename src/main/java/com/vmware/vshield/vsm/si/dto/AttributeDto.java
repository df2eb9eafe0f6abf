/*
 * Carries one attribute between REST XML and Java objects: XStream writes it as an attribute
 * element and maps each private field to a child element of the same name, so renaming a field
 * changes the wire format.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * A key/value attribute with its display name, as exchanged over REST.
 */
@XStreamAlias("attribute")
public class AttributeDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A primitive long, so an id that was never set reads as 0, not null.
     */
    private long id;

    private long revision;

    private String key;

    private String name;

    private String value;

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
