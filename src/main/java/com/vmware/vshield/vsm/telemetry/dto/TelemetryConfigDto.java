/*
 * REST form of TelemetryConfig in which dayOfWeek and frequency are raw strings instead of enums;
 * XStream names it telemetryConfig. The class has no conversion code. A value such as Weekly
 * parses with Frequency.fromValue, which ignores case and throws on null or any other word.
 */
package com.vmware.vshield.vsm.telemetry.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Telemetry schedule in the REST API; day of week and frequency as text.
 */
@XStreamAlias("telemetryConfig")
public class TelemetryConfigDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Boolean enabled;
    private String dayOfWeek;
    /**
     * Nullable; no 0 to 23 range check is made here.
     */
    private Integer hourOfDay;
    /**
     * A primitive int, unlike hourOfDay, so an absent value reads as 0 rather than null.
     */
    private int minutes;
    private String frequency;
    /**
     * Boxed Long so it can be null before any collection; TelemetryConfig holds the same value as
     * milliseconds since the epoch.
     */
    private Long lastCollectionTime;

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(String dayOfWeek) {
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

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public Long getLastCollectionTime() {
        return lastCollectionTime;
    }

    public void setLastCollectionTime(Long lastCollectionTime) {
        this.lastCollectionTime = lastCollectionTime;
    }
}
