/*
 * Holds secret text; getValue still returns the plain text, and only toString masks it.
 */
package com.vmware.vcac.platform.content.literals;

import com.vmware.vcac.platform.content.schema.DataTypeId;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A secret text value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "secureStringLiteral")
public class SecureStringLiteral extends Literal {

    private static final long serialVersionUID = 1L;

    /**
     * Equality and hashing come from Literal and use this secret, so two literals with the same
     * secret are equal.
     */
    private String value;

    protected SecureStringLiteral() {
    }

    /**
     * Stores the text as given; no encryption happens in this class.
     */
    public SecureStringLiteral(String value) {
        this.value = value;
    }

    @Override
    public DataTypeId getTypeId() {
        return DataTypeId.SECURE_STRING;
    }

    @Override
    public String getValue() {
        return value;
    }

    /**
     * Keeps the secret out of logs.
     */
    @Override
    public String toString() {
        return "SecureStringLiteral[****]";
    }
}
