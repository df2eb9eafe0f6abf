/*
 * An amount paired with a currency code; getValue returns the literal itself, so equality, hashing
 * and text come from the two parts through its own overrides.
 */
package com.vmware.vcac.platform.content.literals;

import com.vmware.vcac.platform.content.schema.DataTypeId;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * An amount of money in a currency.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "money")
public class Money extends Literal {

    private static final long serialVersionUID = 1L;

    private Double amount;
    private String currencyCode;

    protected Money() {
    }

    public Money(Double amount, String currencyCode) {
        this.amount = amount;
        this.currencyCode = currencyCode;
    }

    @Override
    public DataTypeId getTypeId() {
        return DataTypeId.MONEY;
    }

    /**
     * @return this literal: its value is made of the parts below.
     */
    @Override
    public Money getValue() {
        // Returning this means Literal's value-based hashCode and equals would recurse, which is
        // why this class overrides both.
        return this;
    }

    public Double getAmount() {
        return amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    @Override
    public int hashCode() {
        return Objects.hash(amount, currencyCode);
    }

    @Override
    public boolean equals(Object obj) {
        // Accepts any Money, subclasses included; amounts compare through Double.equals, so 0.0
        // and -0.0 count as different amounts.
        if (!(obj instanceof Money)) {
            return false;
        }
        Money other = (Money) obj;
        return Objects.equals(amount, other.amount) && Objects.equals(currencyCode, other.currencyCode);
    }

    @Override
    public String toString() {
        // Gives e.g. "12.5 USD"; a null amount prints as "null USD".
        return amount + " " + currencyCode;
    }
}
