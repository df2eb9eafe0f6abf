package com.vmware.vcloud.autoscale.application.metrics;

import com.vmware.vcloud.autoscale.application.InstantHelper;

import java.time.Instant;

/**
 * Data model which describe the average metric value during a period of time
 */
public class PeriodWithAverage {
    private final Instant from;
    private final Instant to;
    private final Long value;

    public PeriodWithAverage(Instant from, Instant to, Long value) {
        this.from = from;
        this.to = to;
        this.value = value;
    }

    public Instant getFrom() {
        return from;
    }

    public Instant getTo() {
        return to;
    }

    public Long getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "Average { from=" + InstantHelper.localizeTime(from)
                + ", to=" + InstantHelper.localizeTime(to)
                + ", value=" + value + " }";
    }

    /**
     * Both ends inclusive, so equal periods match. Not symmetric: it checks only that other fits
     * inside this.
     */
    public boolean intercept(PeriodWithAverage other) {
        // 'other' period is inside of this 'from' and 'to' borders
        return !from.isAfter(other.getFrom()) && !to.isBefore(other.getTo());
    }
}
