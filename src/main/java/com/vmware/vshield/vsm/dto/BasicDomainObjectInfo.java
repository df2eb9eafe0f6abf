/*
 * Serialises as basicinfo and adds naming, type, scope and flag fields to the reference fields
 * inherited from ObjectReference. The REST and UI layers can describe any domain object with it
 * without loading the object. toString combines the inherited id, type name and revision with a
 * few of these fields.
 */
package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.List;

/**
 * The common fields of a domain object as the REST and UI layers see them: its reference (id,
 * type name, revision, owning VSM), name, description, type, scope, client handle, extended
 * attributes and the universal and temporal flags.
 */
@XStreamAlias("basicinfo")
public class BasicDomainObjectInfo extends ObjectReference {

    /**
     * Fixed at 1; changing it breaks Java deserialisation of instances written with the old value.
     */
    private static final long serialVersionUID = 1L;

    private String name;

    private String description;

    private String clientHandle;

    /**
     * Equality of types goes by type name alone, as ObjectTypeDto defines it.
     */
    private ObjectTypeDto type;

    private ScopeInfoDto scope;

    /**
     * Each entry is a name-value pair; the list is written as a nested element because it is not
     * marked implicit.
     */
    private List<ExtendedAttributeDto> extendedAttributes;

    /**
     * XStream writes fields, so the element is named isUniversal, after the field; the
     * getIsUniversal getter does not affect it.
     */
    private boolean isUniversal;

    /**
     * A primitive long, so it is 0 when never set, for universal and non-universal objects alike.
     */
    private long universalRevision;

    private boolean isTemporal;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getClientHandle() {
        return clientHandle;
    }

    public void setClientHandle(String clientHandle) {
        this.clientHandle = clientHandle;
    }

    public ObjectTypeDto getType() {
        return type;
    }

    public void setType(ObjectTypeDto type) {
        this.type = type;
    }

    public ScopeInfoDto getScope() {
        return scope;
    }

    public void setScope(ScopeInfoDto scope) {
        this.scope = scope;
    }

    public List<ExtendedAttributeDto> getExtendedAttributes() {
        return extendedAttributes;
    }

    public void setExtendedAttributes(List<ExtendedAttributeDto> extendedAttributes) {
        this.extendedAttributes = extendedAttributes;
    }

    /**
     * Named getIsUniversal rather than isUniversal, so the bean property is isUniversal and
     * matches the field name.
     */
    public boolean getIsUniversal() {
        return isUniversal;
    }

    public void setIsUniversal(boolean isUniversal) {
        this.isUniversal = isUniversal;
    }

    public long getUniversalRevision() {
        return universalRevision;
    }

    public void setUniversalRevision(long universalRevision) {
        this.universalRevision = universalRevision;
    }

    public boolean getIsTemporal() {
        return isTemporal;
    }

    public void setIsTemporal(boolean isTemporal) {
        this.isTemporal = isTemporal;
    }

    /**
     * Combines inherited getters with this class's fields. It leaves out client handle, type,
     * scope and extended attributes, and the result ends with a trailing space.
     */
    @Override
    public String toString() {
        return "objectId=" + getObjectId() + ", objectTypeName=" + getObjectTypeName() + ", name=" + getName()
                + ", description=" + getDescription() + ", revision=" + getRevision() + ", isUniversal="
                + isUniversal + ", universalRevision=" + universalRevision + ", isTemporal=" + isTemporal + " ";
    }
}
