/*
 * Base of every typed field value: each subclass reports its DataTypeId and its value, and this
 * class derives hashCode, equals and toString from that value. Jackson picks the subclass from a
 * "type" property and JAXB learns the subclasses from XmlSeeAlso, so a new subclass must be listed
 * in both places. Subclasses whose getValue returns the literal itself override equals and
 * hashCode.
 */
package com.vmware.vcac.platform.content.literals;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.vmware.vcac.platform.content.schema.DataTypeId;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * A typed value of a field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "literal")
@XmlSeeAlso({ StringLiteral.class, BooleanLiteral.class, IntegerLiteral.class, DecimalLiteral.class, DateTimeLiteral.class,
        SecureStringLiteral.class, EntityReference.class, ComplexLiteral.class, MultipleLiteral.class, Money.class,
        MoneyRange.class, MoneyTimeRate.class, TimeSpan.class })
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes({
    // Each name is the value of the "type" JSON property, e.g. {"type":"integer",...} reads as
    // IntegerLiteral; renaming one stops Jackson reading data written with the old name.
    @JsonSubTypes.Type(value = StringLiteral.class, name = "string"),
    @JsonSubTypes.Type(value = BooleanLiteral.class, name = "boolean"),
    @JsonSubTypes.Type(value = IntegerLiteral.class, name = "integer"),
    @JsonSubTypes.Type(value = DecimalLiteral.class, name = "decimal"),
    @JsonSubTypes.Type(value = DateTimeLiteral.class, name = "dateTime"),
    @JsonSubTypes.Type(value = SecureStringLiteral.class, name = "secureString"),
    @JsonSubTypes.Type(value = EntityReference.class, name = "entityRef"),
    @JsonSubTypes.Type(value = ComplexLiteral.class, name = "complex"),
    @JsonSubTypes.Type(value = MultipleLiteral.class, name = "multiple"),
    @JsonSubTypes.Type(value = Money.class, name = "money"),
    @JsonSubTypes.Type(value = MoneyRange.class, name = "moneyRange"),
    @JsonSubTypes.Type(value = MoneyTimeRate.class, name = "moneyTimeRate"),
    @JsonSubTypes.Type(value = TimeSpan.class, name = "timeSpan")
})
public abstract class Literal implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * @return the kind of data this literal holds.
     */
    @JsonIgnore
    public abstract DataTypeId getTypeId();

    /**
     * @return the value this literal holds.
     */
    public abstract Object getValue();

    @Override
    public int hashCode() {
        // Subclasses whose getValue returns this must override this method, or Objects.hashCode
        // would call hashCode again without end.
        return Objects.hashCode(getValue());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class match, so StringLiteral("a") and SecureStringLiteral("a") hold equal values
        // yet are not equal.
        return obj != null && obj.getClass() == getClass() && Objects.equals(getValue(), ((Literal) obj).getValue());
    }

    @Override
    public String toString() {
        // Gives e.g. "StringLiteral[abc]"; SecureStringLiteral overrides it so its value is not
        // printed.
        return getClass().getSimpleName() + "[" + getValue() + "]";
    }
}
