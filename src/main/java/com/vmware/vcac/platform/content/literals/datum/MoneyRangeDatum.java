/*
 * Mutable bean carrying a range's bounds and currency code, the same three parts as MoneyRange; it
 * has no equals or hashCode, so instances compare by identity.
 */
package com.vmware.vcac.platform.content.literals.datum;

/**
 * The parts of a range of money as they are sent.
 */
public class MoneyRangeDatum {

    /**
     * Boxed Doubles, so an unset bound stays null rather than 0.0.
     */
    private Double minValue;
    private Double maxValue;
    private String currencyCode;

    public Double getMinValue() {
        return minValue;
    }

    public void setMinValue(Double minValue) {
        this.minValue = minValue;
    }

    public Double getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(Double maxValue) {
        this.maxValue = maxValue;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}
