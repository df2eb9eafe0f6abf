package com.vmware.vcac.platform.content.literals.datum;

/**
 * The parts of an amount of money as they are sent.
 */
public class MoneyDatum {

    private Double amount;
    private String currencyCode;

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
}
