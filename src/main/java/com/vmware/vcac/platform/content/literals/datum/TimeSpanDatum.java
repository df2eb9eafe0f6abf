package com.vmware.vcac.platform.content.literals.datum;

/**
 * The parts of a length of time as they are sent.
 */
public class TimeSpanDatum {

    private String timeUnit;
    private Long amount;

    public String getTimeUnit() {
        return timeUnit;
    }

    public void setTimeUnit(String timeUnit) {
        this.timeUnit = timeUnit;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }
}
