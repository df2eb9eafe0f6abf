/*
 * A lower and upper amount in one currency; like Money, getValue returns the literal itself, so
 * the class supplies its own equals, hashCode and toString over the three parts.
 */
package com.vmware.vcac.platform.content.literals;

import com.vmware.vcac.platform.content.schema.DataTypeId;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A range of amounts of money in a currency.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "moneyRange")
public class MoneyRange extends Literal {

    private static final long serialVersionUID = 1L;

    /**
     * Either bound may be null; each is compared with Objects.equals, so two ranges missing the
     * same bound are equal.
     */
    private Double minValue;
    private Double maxValue;
    private String currencyCode;

    protected MoneyRange() {
    }

    public MoneyRange(Double minValue, Double maxValue, String currencyCode) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.currencyCode = currencyCode;
    }

    @Override
    public DataTypeId getTypeId() {
        return DataTypeId.MONEY_RANGE;
    }

    /**
     * @return this literal: its value is made of the parts below.
     */
    @Override
    public MoneyRange getValue() {
        // Literal's value-based hashCode and equals would recurse on this, so this class overrides
        // both.
        return this;
    }

    public Double getMinValue() {
        return minValue;
    }

    public Double getMaxValue() {
        return maxValue;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    @Override
    public int hashCode() {
        // Hashes the same three parts that equals compares, keeping the two consistent.
        return Objects.hash(minValue, maxValue, currencyCode);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof MoneyRange)) {
            return false;
        }
        MoneyRange other = (MoneyRange) obj;
        return Objects.equals(minValue, other.minValue) && Objects.equals(maxValue, other.maxValue) && Objects.equals(currencyCode, other.currencyCode);
    }

    @Override
    public String toString() {
        // Gives e.g. "10.0 - 20.0 EUR" for the bounds 10.0 and 20.0.
        return minValue + " - " + maxValue + " " + currencyCode;
    }
}
