/*
 * Serialises as type and wraps a domain object type name, with equality and hashing on that name
 * alone.
 */
package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * The type of a domain object, named as in ObjectType.
 */
@XStreamAlias("type")
public class ObjectTypeDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String typeName;

    public ObjectTypeDto() {
    }

    public ObjectTypeDto(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Returns 0 for a null name, which matches equals treating two null names as equal.
     */
    @Override
    public int hashCode() {
        return (typeName == null) ? 0 : typeName.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Same instance: equal without comparing fields.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObjectTypeDto)) {
            return false;
        }
        ObjectTypeDto other = (ObjectTypeDto) obj;
        // Null-safe comparison: a null name equals only another null name.
        return (typeName == null) ? other.typeName == null : typeName.equals(other.typeName);
    }

    @Override
    public String toString() {
        // Returns the bare type name, so it yields null when no name is set.
        return typeName;
    }
}
