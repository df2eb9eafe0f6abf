/*
 * Holds a boolean field value; fromBoolean maps a Boolean to one of two shared instances, and the
 * protected no-argument constructor lets JAXB or Jackson build new ones.
 */
package com.vmware.vcac.platform.content.literals;

import com.vmware.vcac.platform.content.schema.DataTypeId;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A true or false value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "booleanLiteral")
public class BooleanLiteral extends Literal {

    private static final long serialVersionUID = 1L;

    /**
     * Shared instances returned by fromBoolean; deserialized literals are separate objects, so
     * compare with equals, which Literal bases on the held value, not with ==.
     */
    public static final BooleanLiteral TRUE = new BooleanLiteral(Boolean.TRUE);
    public static final BooleanLiteral FALSE = new BooleanLiteral(Boolean.FALSE);

    private Boolean value;

    protected BooleanLiteral() {
    }

    private BooleanLiteral(Boolean value) {
        this.value = value;
    }

    /**
     * @return TRUE or FALSE; null for null.
     */
    public static BooleanLiteral fromBoolean(Boolean value) {
        if (value == null) {
            return null;
        }
        return value ? TRUE : FALSE;
    }

    @Override
    public DataTypeId getTypeId() {
        return DataTypeId.BOOLEAN;
    }

    @Override
    public Boolean getValue() {
        return value;
    }
}
