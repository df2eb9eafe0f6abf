/*
 * JAXB-bound wrapper of one Literal that a field may take, with equality, hashing and text all
 * based on that value.
 */
package com.vmware.vcac.platform.content.fields;

import com.vmware.vcac.platform.content.literals.Literal;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A value a field may take.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "permissibleValue")
public class PermissibleValue implements Serializable {

    private static final long serialVersionUID = 1L;

    private Literal value;

    /**
     * No-argument constructor for binding; it leaves the value null, which hashCode and equals
     * accept by going through Objects.
     */
    protected PermissibleValue() {
    }

    public PermissibleValue(Literal value) {
        this.value = value;
    }

    public Literal getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public boolean equals(Object obj) {
        // Two instances whose values are both null are equal, and because instanceof is used, a
        // subclass instance can equal a base one.
        return obj instanceof PermissibleValue && Objects.equals(value, ((PermissibleValue) obj).value);
    }

    @Override
    public String toString() {
        return "PermissibleValue[" + value + "]";
    }
}
