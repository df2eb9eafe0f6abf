/*
 * Holds a whole-number field value as a Long; BaseLiteralFormatter builds it from trimmed text
 * with Long.valueOf.
 */
package com.vmware.vcac.platform.content.literals;

import com.vmware.vcac.platform.content.schema.DataTypeId;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A whole number.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "integerLiteral")
public class IntegerLiteral extends NumericLiteral {

    private static final long serialVersionUID = 1L;

    /**
     * Literal.equals compares this through Long.equals, so IntegerLiteral(5L) equals another
     * IntegerLiteral(5L) but not a DecimalLiteral(5.0).
     */
    private Long value;

    protected IntegerLiteral() {
    }

    public IntegerLiteral(Long value) {
        this.value = value;
    }

    @Override
    public DataTypeId getTypeId() {
        return DataTypeId.INTEGER;
    }

    @Override
    public Long getValue() {
        return value;
    }
}
