/*
 * Holds plain text; BaseLiteralFormatter builds it from the raw text, without trimming, unlike the
 * numeric types.
 */
package com.vmware.vcac.platform.content.literals;

import com.vmware.vcac.platform.content.schema.DataTypeId;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A text value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "stringLiteral")
public class StringLiteral extends Literal {

    private static final long serialVersionUID = 1L;

    /**
     * Equality is by String.equals via Literal, so case and whitespace matter and a null value
     * equals another null one.
     */
    private String value;

    protected StringLiteral() {
    }

    public StringLiteral(String value) {
        this.value = value;
    }

    @Override
    public DataTypeId getTypeId() {
        return DataTypeId.STRING;
    }

    @Override
    public String getValue() {
        return value;
    }
}
