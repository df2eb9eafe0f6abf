/*
 * Describes when a sync runs: a frequency, a day of the week and a time of day in hours, minutes
 * and seconds. Both enums are written to JSON as their lowercase name strings. The class and its
 * builder start from different frequencies, HOURLY for new SyncSchedule() and WEEKLY for the
 * builder, while both default to SUNDAY at 23:55:00. No setter or builder method checks its
 * values, so any int is kept.
 */
package com.vmware.horizon.connector.management.model.syncprofile;

import com.fasterxml.jackson.annotation.JsonValue;

import java.io.Serializable;

import org.apache.commons.lang3.builder.Builder;

/**
 *  Represents a synchronization schedule.
 */
public class SyncSchedule implements Serializable {

    public enum Frequency {
        WEEKLY("weekly"),DAILY("daily"),HOURLY("hourly"),FIFTEEN_MINUTES("fifteenMinutes"), MANUALLY("manually");
        private String name;
        private Frequency(String name) {
            this.name = name;
        }
        @JsonValue
        public String getName() {
            return name;
        }
    }

    public enum DayOfWeek {
        SUNDAY("sunday"), MONDAY("monday"), TUESDAY("tuesday"),
        WEDNESDAY("wednesday"), THURSDAY("thursday"), FRIDAY("friday"), SATURDAY("saturday");
        private String name;
        private DayOfWeek(String name) {
            this.name = name;
        }
        @JsonValue
        public String getName() {
            return name;
        }
    }

    private Frequency frequency = Frequency.HOURLY;
    private DayOfWeek dayOfWeek = DayOfWeek.SUNDAY;
    /**
     * Together with minutes 55 and seconds 0 the default time is 23:55:00. dayOfWeek is kept
     * whatever the frequency.
     */
    private int hours = 23;
    private int minutes = 55;
    private int seconds = 0;

    public SyncSchedule() {}

    /**
     * Sets only the frequency; day and time stay at SUNDAY 23:55:00.
     */
    public SyncSchedule(Frequency frequency) {
        this.frequency = frequency;
    }

    public void setFrequency(Frequency frequency) {
        this.frequency = frequency;
    }

    public void setDayOfWeek(DayOfWeek dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public void setHours(int hours) {
        this.hours = hours;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    /**
     * Writes all three parts in one call with no range check, so setTimeOfDay(25, 70, 0) is stored
     * as given.
     */
    public void setTimeOfDay(int hours, int minutes, int seconds) {
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    public Frequency getFrequency() {
        return frequency;
    }

    public DayOfWeek getDayOfWeek() {
        return dayOfWeek;
    }

    public int getHours() {
        return hours;
    }

    public int getMinutes() {
        return minutes;
    }

    public int getSeconds() {
        return seconds;
    }

    @Override
    public String toString() {
        return "SyncSchedule[DayOfWeek=" + dayOfWeek  + ", Hour="
                + hours + ", Minute=" + minutes + ", Second=" + seconds + ", Frequency=" + frequency + "]";
    }

    public static class SyncScheduleBuilder implements Builder<SyncSchedule> {
        /**
         * WEEKLY here, unlike HOURLY in the outer class, so a builder used without withFrequency
         * yields a weekly schedule.
         */
        private Frequency frequency = Frequency.WEEKLY;
        private DayOfWeek dayOfWeek = DayOfWeek.SUNDAY;
        private int hours = 23;
        private int minutes = 55;
        private int seconds = 0;

        private SyncScheduleBuilder() {
        }

        public static SyncScheduleBuilder aSyncSchedule() {
            return new SyncScheduleBuilder();
        }

        public SyncScheduleBuilder withFrequency(Frequency frequency) {
            this.frequency = frequency;
            return this;
        }

        public SyncScheduleBuilder withDayOfWeek(DayOfWeek dayOfWeek) {
            this.dayOfWeek = dayOfWeek;
            return this;
        }

        public SyncScheduleBuilder withHours(int hours) {
            this.hours = hours;
            return this;
        }

        public SyncScheduleBuilder withMinutes(int minutes) {
            this.minutes = minutes;
            return this;
        }

        public SyncScheduleBuilder withSeconds(int seconds) {
            this.seconds = seconds;
            return this;
        }

        @Override
        public SyncSchedule build() {
            // Starts from the no-argument instance and overwrites every field, so the outer class
            // defaults never reach the result.
            SyncSchedule syncSchedule = new SyncSchedule();
            syncSchedule.setDayOfWeek(dayOfWeek);
            syncSchedule.setFrequency(frequency);
            syncSchedule.setHours(hours);
            syncSchedule.setMinutes(minutes);
            syncSchedule.setSeconds(seconds);
            return syncSchedule;
        }
    }
}
