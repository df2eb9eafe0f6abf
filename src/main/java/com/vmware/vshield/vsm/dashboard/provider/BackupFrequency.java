/*
 * Holds a backup schedule as a frequency, a day of week, an hour and a minute, and renders it as a
 * cron-style expression in getCronExpression. The nested enums list the allowed frequencies and
 * days, and each can check that a string names one of its constants exactly. A field left unset
 * stays null, whether the object comes from the no-argument constructor or the four-argument one.
 * equals and hashCode cover all four fields and treat two nulls as equal.
 */
package com.vmware.vshield.vsm.dashboard.provider;

import org.springframework.util.StringUtils;

public final class BackupFrequency {

    private Frequency    frequency;
    private DayOfWeek    dayOfWeek;
    private Integer      hourOfDay;
    private Integer      minuteOfHour;


    public enum Frequency {
        WEEKLY, DAILY, HOURLY;

        /**
         * Returns false for null or empty input and for any string that valueOf rejects. valueOf
         * is case-sensitive, so "WEEKLY" passes and "weekly" does not.
         */
        public static boolean isValidEnumConstant(String constName) {

            if (!StringUtils.hasLength(constName)) {
                return false;
            }

            try {
                valueOf(constName);
            } catch (IllegalArgumentException e) {
                return false;
            }

            return true;
        }

    }

    public enum DayOfWeek {
        SUNDAY("SUN"), 
        MONDAY("MON"), 
        TUESDAY("TUE"), 
        WEDNESDAY("WED"), 
        THURSDAY("THU"), 
        FRIDAY("FRI"), 
        SATURDAY("SAT");

        /**
         * Three-letter day name used as the last field of the cron expression.
         */
        private String cronConstName;

        DayOfWeek(String cronConstantName) {
            this.cronConstName = cronConstantName;
        }

        /**
         * Accepts only the full constant names such as MONDAY; the short cron names such as MON
         * return false.
         */
        public static boolean isValidEnumConstant(String constName) {

            if (!StringUtils.hasLength(constName)) {
                return false;
            }

            try {
                valueOf(constName);
            } catch (IllegalArgumentException e) {
                return false;
            }

            return true;
        }

        public String getCronConst() {
            return cronConstName;
        }
    }

    

    public BackupFrequency() {
    }

    public BackupFrequency(Frequency frequency, DayOfWeek dayOfWeek,
            Integer hourOfDay, Integer minuteOfHour) {

        this.frequency = frequency;
        this.dayOfWeek = dayOfWeek;
        this.hourOfDay = hourOfDay;
        this.minuteOfHour = minuteOfHour;
    }

    public Frequency getFrequency() {
        return frequency;
    }

    public void setFrequency(Frequency frequency) {
        this.frequency = frequency;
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

    public Integer getMinuteOfHour() {
        return minuteOfHour;
    }

    public void setMinuteOfHour(Integer minuteOfHour) {
        this.minuteOfHour = minuteOfHour;
    }

    /**
     * Produces six space-separated fields: a fixed 0, the minute, the hour for WEEKLY and DAILY or
     * * otherwise, two * fields, then the short day for WEEKLY or * otherwise. WEEKLY, MONDAY, 2,
     * 30 gives "0 30 2 * * MON", and HOURLY with minute 15 gives "0 15 * * * *". WEEKLY needs a
     * non-null dayOfWeek, and a null minute or hour is appended as the text null.
     */
    public String getCronExpression() {
        return new StringBuilder("0 ").append(minuteOfHour)
                .append(" ")
                .append((frequency == Frequency.WEEKLY || frequency == Frequency.DAILY) ? hourOfDay
                        : "*")
                .append(" * * ")
                .append((frequency == Frequency.WEEKLY) ? dayOfWeek.getCronConst()
                        : "*")
                .toString();
    }

    @Override
    public String toString() {
        return new StringBuilder("BackupFrequency [frequency=").append(frequency)
                .append(", dayOfWeek=")
                .append(dayOfWeek)
                .append(", hourOfDay=")
                .append(hourOfDay)
                .append(", minuteOfHour=")
                .append(minuteOfHour)
                .append("]")
                .toString();
    }

    @Override
    public int hashCode() {
        // Combines the fields in the order day, frequency, hour, minute, using 0 for each null.
        // These are the same four fields that equals compares.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((dayOfWeek == null) ? 0 : dayOfWeek.hashCode());
        result = prime * result + ((frequency == null) ? 0 : frequency.hashCode());
        result = prime * result + ((hourOfDay == null) ? 0 : hourOfDay.hashCode());
        result = prime * result + ((minuteOfHour == null) ? 0 : minuteOfHour.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        BackupFrequency other = (BackupFrequency) obj;
        // Enums are compared by identity, which also counts two nulls as equal. The Integer fields
        // use equals, with an explicit null check.
        if (dayOfWeek != other.dayOfWeek) {
            return false;
        }
        if (frequency != other.frequency) {
            return false;
        }
        if (hourOfDay == null) {
            if (other.hourOfDay != null) {
                return false;
            }
        } else if (!hourOfDay.equals(other.hourOfDay)) {
            return false;
        }
        if (minuteOfHour == null) {
            if (other.minuteOfHour != null) {
                return false;
            }
        } else if (!minuteOfHour.equals(other.minuteOfHour)) {
            return false;
        }
        return true;
    }
    
    

}
