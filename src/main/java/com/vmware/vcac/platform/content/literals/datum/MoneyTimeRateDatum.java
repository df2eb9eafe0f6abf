package com.vmware.vcac.platform.content.literals.datum;

/**
 * The parts of an amount of money per length of time as they are sent.
 */
public class MoneyTimeRateDatum {

    private Double amount;
    private String currencyCode;
    private TimeSpanDatum period;

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public TimeSpanDatum getPeriod() {
        return period;
    }

    public void setPeriod(TimeSpanDatum period) {
        this.period = period;
    }
}
