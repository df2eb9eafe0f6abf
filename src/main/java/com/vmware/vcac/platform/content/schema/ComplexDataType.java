/*
 * Describes the data type of a value made of fields. It carries component-type, component, class
 * and type-filter ids, which JAXB maps as XML attributes, and a nested Schema of the value's own
 * fields, which JAXB maps as an element. getTypeId always reports COMPLEX, which is how callers
 * tell this type from primitive and entity-reference types.
 */
package com.vmware.vcac.platform.content.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The type of a value made of fields, described by a schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "complexDataType")
public class ComplexDataType implements DataType {

    private static final long serialVersionUID = 1L;

    @XmlAttribute
    private String componentTypeId;
    @XmlAttribute
    private String componentId;
    @XmlAttribute
    private String classId;
    @XmlAttribute
    private String typeFilter;
    private Schema schema;

    /**
     * No-argument constructor for JAXB unmarshalling; it leaves every id and the schema null until
     * JAXB fills them in.
     */
    public ComplexDataType() {
    }

    public ComplexDataType(String componentTypeId, String componentId, String classId, String typeFilter, Schema schema) {
        this.componentTypeId = componentTypeId;
        this.componentId = componentId;
        this.classId = classId;
        this.typeFilter = typeFilter;
        this.schema = schema;
    }

    @Override
    public DataTypeId getTypeId() {
        return DataTypeId.COMPLEX;
    }

    public String getComponentTypeId() {
        return componentTypeId;
    }

    public String getComponentId() {
        return componentId;
    }

    public String getClassId() {
        return classId;
    }

    public String getTypeFilter() {
        return typeFilter;
    }

    /**
     * @return the fields of a value of this type.
     */
    public Schema getSchema() {
        return schema;
    }

    @Override
    public String toString() {
        // Prints the four ids only and leaves out the schema, so nested fields never appear in
        // logs.
        return "ComplexDataType[componentTypeId=" + componentTypeId + ", componentId=" + componentId
                + ", classId=" + classId + ", typeFilter=" + typeFilter + "]";
    }
}
