/*
 * An amount of a named time unit; getValue returns the literal itself, so this class supplies
 * equals, hashCode and toString over the unit and amount.
 */
package com.vmware.vcac.platform.content.literals;

import com.vmware.vcac.platform.content.schema.DataTypeId;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A length of time: an amount of a time unit such as "DAYS".
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "timeSpan")
public class TimeSpan extends Literal {

    private static final long serialVersionUID = 1L;

    /**
     * Kept as plain text, so units compare exactly: "DAYS" and "days" are different spans, and 24
     * HOURS does not equal 1 DAYS.
     */
    private String timeUnit;
    private Long amount;

    protected TimeSpan() {
    }

    public TimeSpan(String timeUnit, Long amount) {
        this.timeUnit = timeUnit;
        this.amount = amount;
    }

    @Override
    public DataTypeId getTypeId() {
        return DataTypeId.TIME_SPAN;
    }

    /**
     * @return this literal: its value is made of the parts below.
     */
    @Override
    public TimeSpan getValue() {
        // Literal's value-based defaults would recurse on this, hence the overrides below.
        return this;
    }

    public String getTimeUnit() {
        return timeUnit;
    }

    public Long getAmount() {
        return amount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(timeUnit, amount);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TimeSpan)) {
            return false;
        }
        TimeSpan other = (TimeSpan) obj;
        return Objects.equals(timeUnit, other.timeUnit) && Objects.equals(amount, other.amount);
    }

    @Override
    public String toString() {
        // Gives e.g. "3 DAYS" for amount 3 and unit "DAYS"; MoneyTimeRate prints it after "per".
        return amount + " " + timeUnit;
    }
}
