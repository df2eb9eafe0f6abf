/*
 * Holds a complex value as a LiteralMap of field values, tagged with the component type,
 * component, class and type filter it belongs to; all five are set once by the constructor and
 * only read after.
 */
package com.vmware.vcac.platform.content.literals;

import com.vmware.vcac.platform.content.schema.DataTypeId;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A value made of field values, of a type a component defines.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "complexLiteral")
public class ComplexLiteral extends Literal {

    private static final long serialVersionUID = 1L;

    /**
     * These four ids are not part of equality: Literal.equals and hashCode compare only the class
     * and the LiteralMap, so two literals with equal maps but different components are equal.
     */
    private String componentTypeId;
    private String componentId;
    private String classId;
    private String typeFilter;
    private LiteralMap value;

    /**
     * Leaves every field null, for JAXB, which with field access sets the fields directly.
     */
    protected ComplexLiteral() {
    }

    public ComplexLiteral(String componentTypeId, String componentId, String classId, String typeFilter, LiteralMap value) {
        this.componentTypeId = componentTypeId;
        this.componentId = componentId;
        this.classId = classId;
        this.typeFilter = typeFilter;
        this.value = value;
    }

    @Override
    public DataTypeId getTypeId() {
        return DataTypeId.COMPLEX;
    }

    /**
     * @return the values of the fields, by field id.
     */
    @Override
    public LiteralMap getValue() {
        return value;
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
}
