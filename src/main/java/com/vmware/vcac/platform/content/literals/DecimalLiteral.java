/*
 * Holds a Double field value; as a NumericLiteral it can be read as a Number alongside
 * IntegerLiteral.
 */
package com.vmware.vcac.platform.content.literals;

import com.vmware.vcac.platform.content.schema.DataTypeId;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A decimal number.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "decimalLiteral")
public class DecimalLiteral extends NumericLiteral {

    private static final long serialVersionUID = 1L;

    /**
     * Equality goes through Double.equals, so NaN equals NaN but 0.0 and -0.0 differ;
     * DecimalLiteral(5.0) never equals IntegerLiteral(5L), since the classes differ.
     */
    private Double value;

    protected DecimalLiteral() {
    }

    public DecimalLiteral(Double value) {
        this.value = value;
    }

    @Override
    public DataTypeId getTypeId() {
        return DataTypeId.DECIMAL;
    }

    @Override
    public Double getValue() {
        return value;
    }
}
