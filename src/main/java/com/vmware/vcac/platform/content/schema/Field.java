/*
 * Holds one schema field as a JAXB-mapped bean: an id attribute, label, description, a
 * multi-valued flag, named state facets, a data type and, for tables, nested column fields. It is
 * read through the FieldDefinition getters and filled through plain setters. equals and hashCode
 * cover every property, including the columns recursively, so the field Set of a Schema counts two
 * fields as duplicates only when all of their properties match.
 */
package com.vmware.vcac.platform.content.schema;

import com.vmware.vcac.platform.content.fields.FieldDefinition;
import com.vmware.vcac.platform.content.literals.LiteralMap;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * A field of a schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "field")
public class Field implements FieldDefinition, Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute
    private String id;
    private String label;
    private String description;
    /**
     * The XML element name chooses which class JAXB creates: primitiveDataType,
     * entityReferenceDataType or complexDataType. These are the only three DataType classes mapped
     * here.
     */
    @XmlElements({
        @XmlElement(name = "primitiveDataType", type = PrimitiveDataType.class),
        @XmlElement(name = "entityReferenceDataType", type = EntityReferenceDataType.class),
        @XmlElement(name = "complexDataType", type = ComplexDataType.class)
    })
    private DataType dataType;
    /**
     * A primitive boolean, so a field unmarshalled without this element is single-valued.
     */
    private boolean multiValued;
    private LiteralMap state;
    /**
     * Each column is written as a column element inside a single columns wrapper. Columns are
     * Fields themselves, so a column can carry its own columns.
     */
    @XmlElement(name = "column")
    @XmlElementWrapper(name = "columns")
    private List<Field> columns;

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public DataType getDataType() {
        return dataType;
    }

    public void setDataType(DataType dataType) {
        this.dataType = dataType;
    }

    @Override
    public boolean isMultiValued() {
        return multiValued;
    }

    public void setMultiValued(boolean multiValued) {
        this.multiValued = multiValued;
    }

    /**
     * @return the field's state facets (for example whether it is visible or read-only), by name.
     */
    public LiteralMap getState() {
        return state;
    }

    public void setState(LiteralMap state) {
        this.state = state;
    }

    /**
     * @return the columns of a field shown as a table; null for none.
     */
    public List<Field> getColumns() {
        return columns;
    }

    public void setColumns(List<Field> columns) {
        this.columns = columns;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, label, description, dataType, multiValued, state, columns);
    }

    @Override
    public boolean equals(Object obj) {
        // Returns early for the same instance before comparing every property.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Field)) {
            return false;
        }
        Field other = (Field) obj;
        // multiValued is compared with == because it is primitive. Columns are compared as lists,
        // so two fields whose columns differ only in order are not equal.
        return Objects.equals(id, other.id) && Objects.equals(label, other.label)
                && Objects.equals(description, other.description) && Objects.equals(dataType, other.dataType)
                && multiValued == other.multiValued && Objects.equals(state, other.state)
                && Objects.equals(columns, other.columns);
    }

    @Override
    public String toString() {
        // Shows only the id and data type; label, state and columns are left out.
        return "Field[id=" + id + ", dataType=" + dataType + "]";
    }
}
