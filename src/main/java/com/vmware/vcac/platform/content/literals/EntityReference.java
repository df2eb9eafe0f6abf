/*
 * Points at an entity by component id, class id and entity id, with a display label; getValue
 * exposes the id, while equality and hashing use all three ids and ignore the label.
 */
package com.vmware.vcac.platform.content.literals;

import com.vmware.vcac.platform.content.schema.DataTypeId;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A reference to an entity of a component, with the label it is shown by.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entityReference")
public class EntityReference extends Literal {

    private static final long serialVersionUID = 1L;

    private String componentId;
    private String classId;
    private String id;
    /**
     * Display text only; set by the constructor and left out of equals and hashCode, so the same
     * entity shown under two labels still counts as one.
     */
    private String label;

    protected EntityReference() {
    }

    public EntityReference(String componentId, String classId, String id, String label) {
        this.componentId = componentId;
        this.classId = classId;
        this.id = id;
        this.label = label;
    }

    @Override
    public DataTypeId getTypeId() {
        return DataTypeId.ENTITY_REFERENCE;
    }

    /**
     * @return the referenced entity's id.
     */
    @Override
    public String getValue() {
        return id;
    }

    public String getComponentId() {
        return componentId;
    }

    public String getClassId() {
        return classId;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Replaces Literal's value-only hash, which would use just the id; kept in step with equals so
     * references work as map keys.
     */
    @Override
    public int hashCode() {
        return Objects.hash(componentId, classId, id);
    }

    @Override
    public boolean equals(Object obj) {
        // Uses instanceof rather than Literal's exact-class check, so a subclass instance may
        // equal an EntityReference.
        if (!(obj instanceof EntityReference)) {
            return false;
        }
        EntityReference other = (EntityReference) obj;
        return Objects.equals(componentId, other.componentId) && Objects.equals(classId, other.classId)
                && Objects.equals(id, other.id);
    }

    @Override
    public String toString() {
        return "EntityReference[componentId=" + componentId + ", classId=" + classId + ", id=" + id + ", label=" + label + "]";
    }
}
