/*
 * An immutable pair of a sample instant and its long value. The instant is the key when samples
 * are matched and averaged.
 */
package com.vmware.vcloud.autoscale.application.metrics;

import java.time.Instant;

public class MetricEntry {
    private final Instant instant;
    private final long value;

    public MetricEntry(Instant instant, long value) {
        this.instant = instant;
        this.value = value;
    }

    public Instant getInstant() {
        return instant;
    }

    public long getValue() {
        return value;
    }
}
