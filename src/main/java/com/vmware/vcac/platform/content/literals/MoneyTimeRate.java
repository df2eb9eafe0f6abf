/*
 * An amount of money per period, built from a Money and a TimeSpan; getValue returns the literal
 * itself, and equality, hashing and text are delegated to those two parts.
 */
package com.vmware.vcac.platform.content.literals;

import com.vmware.vcac.platform.content.schema.DataTypeId;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * An amount of money per length of time.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "moneyTimeRate")
public class MoneyTimeRate extends Literal {

    private static final long serialVersionUID = 1L;

    private Money money;
    private TimeSpan period;

    protected MoneyTimeRate() {
    }

    public MoneyTimeRate(Money money, TimeSpan period) {
        this.money = money;
        this.period = period;
    }

    @Override
    public DataTypeId getTypeId() {
        return DataTypeId.MONEY_TIME_RATE;
    }

    /**
     * @return this literal: its value is made of the parts below.
     */
    @Override
    public MoneyTimeRate getValue() {
        // The overrides below are needed: Literal's defaults would call hashCode and equals on
        // this again without end.
        return this;
    }

    public Money getMoney() {
        return money;
    }

    public TimeSpan getPeriod() {
        return period;
    }

    @Override
    public int hashCode() {
        return Objects.hash(money, period);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof MoneyTimeRate)) {
            return false;
        }
        MoneyTimeRate other = (MoneyTimeRate) obj;
        // Relies on Money.equals and TimeSpan.equals, so two rates are equal when amount,
        // currency, unit and length all match.
        return Objects.equals(money, other.money) && Objects.equals(period, other.period);
    }

    @Override
    public String toString() {
        // Gives e.g. "12.5 USD per 1 DAYS" from the parts' own text.
        return money + " per " + period;
    }
}
