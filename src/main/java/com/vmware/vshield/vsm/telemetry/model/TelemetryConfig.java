/*
 * Typed schedule settings: day of week and frequency as enums, the hour as a nullable Integer,
 * minutes as an int, and the last run as a nullable Long. Accessors are unchecked, so ranges and
 * combinations are left to callers.
 */
package com.vmware.vshield.vsm.telemetry.model;

import com.vmware.vshield.vsm.telemetry.common.DayOfWeek;
import com.vmware.vshield.vsm.telemetry.common.Frequency;

/**
 * When telemetry is collected: on or off, how often, the day of the week, the hour and minutes, and when it last ran (ms since the epoch).
 */
public class TelemetryConfig {

    private Boolean enabled;
    private DayOfWeek dayOfWeek;
    private Integer hourOfDay;
    /**
     * Primitive, so 0 when never set, while hourOfDay stays null.
     */
    private int minutes;
    /**
     * Frequency.toString gives the lowercase word, so WEEKLY prints as weekly.
     */
    private Frequency frequency;
    private Long lastCollectionTime;

    /**
     * Returns the boxed value, which may be null; using it directly in an if throws
     * NullPointerException when unset.
     */
    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public DayOfWeek getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(DayOfWeek dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public Integer getHourOfDay() {
        return hourOfDay;
    }

    public void setHourOfDay(Integer hourOfDay) {
        this.hourOfDay = hourOfDay;
    }

    public int getMinutes() {
        return minutes;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public Frequency getFrequency() {
        return frequency;
    }

    public void setFrequency(Frequency frequency) {
        this.frequency = frequency;
    }

    public Long getLastCollectionTime() {
        return lastCollectionTime;
    }

    public void setLastCollectionTime(Long lastCollectionTime) {
        this.lastCollectionTime = lastCollectionTime;
    }
}
