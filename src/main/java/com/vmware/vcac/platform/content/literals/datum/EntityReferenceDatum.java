/*
 * Mutable bean with the same four parts as EntityReference; unlike that class it defines no
 * equals, hashCode or toString, so instances compare by identity.
 */
package com.vmware.vcac.platform.content.literals.datum;

/**
 * The parts of an entity reference as they are sent.
 */
public class EntityReferenceDatum {

    private String componentId;
    private String classId;
    private String id;
    /**
     * The label travels with the ids here, though EntityReference leaves it out of equality.
     */
    private String label;

    public String getComponentId() {
        return componentId;
    }

    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
