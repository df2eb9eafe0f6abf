/*
 * Describes the data type of a reference to entities, named by a component id and a class id that
 * JAXB maps as XML attributes. getTypeId always reports ENTITY_REFERENCE. equals and hashCode use
 * the same two ids through null-tolerant Objects calls, so two instances naming the same component
 * and class compare equal, for example inside Field.equals.
 */
package com.vmware.vcac.platform.content.schema;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The type of a reference to an entity of a component.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entityReferenceDataType")
public class EntityReferenceDataType implements DataType {

    private static final long serialVersionUID = 1L;

    @XmlAttribute
    private String componentId;
    @XmlAttribute
    private String classId;

    /**
     * No-argument constructor for JAXB; it leaves both ids null until JAXB sets them.
     */
    public EntityReferenceDataType() {
    }

    public EntityReferenceDataType(String componentId, String classId) {
        this.componentId = componentId;
        this.classId = classId;
    }

    @Override
    public DataTypeId getTypeId() {
        return DataTypeId.ENTITY_REFERENCE;
    }

    /**
     * @return the component that owns the referenced entities.
     */
    public String getComponentId() {
        return componentId;
    }

    /**
     * @return the class of the referenced entities.
     */
    public String getClassId() {
        return classId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(componentId, classId);
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof also rejects null, so equals(null) returns false, and an instance of a
        // subclass with the same ids counts as equal.
        if (!(obj instanceof EntityReferenceDataType)) {
            return false;
        }
        EntityReferenceDataType other = (EntityReferenceDataType) obj;
        return Objects.equals(componentId, other.componentId) && Objects.equals(classId, other.classId);
    }

    @Override
    public String toString() {
        return "EntityReferenceDataType[componentId=" + componentId + ", classId=" + classId + "]";
    }
}
