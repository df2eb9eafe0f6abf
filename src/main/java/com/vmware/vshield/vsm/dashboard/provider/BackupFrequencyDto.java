/*
 * Serialises as backupFrequency through XStream and describes when scheduled backups run. The
 * frequency string decides which of the day, hour and minute fields matter. Value equality covers
 * all four fields, so two schedules are equal exactly when every field matches.
 */
package com.vmware.vshield.vsm.dashboard.provider;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.Objects;

/**
 * When the scheduled backup runs: HOURLY at a minute, DAILY at an hour and minute, WEEKLY also on
 * a day of the week.
 */
@XStreamAlias("backupFrequency")
public class BackupFrequencyDto implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * Kept as free text, so nothing here restricts it to HOURLY, DAILY or WEEKLY.
    */
   private String frequency;
   private String dayOfWeek;
   /**
    * Boxed, so an hour or minute that was not given stays null rather than 0; equality keeps that
    * difference.
    */
   private Integer hourOfDay;
   private Integer minuteOfHour;

   public String getFrequency() {
      return frequency;
   }

   public void setFrequency(String frequency) {
      this.frequency = frequency;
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

   public Integer getMinuteOfHour() {
      return minuteOfHour;
   }

   public void setMinuteOfHour(Integer minuteOfHour) {
      this.minuteOfHour = minuteOfHour;
   }

   /**
    * Hashes the same four fields that equals compares, so equal objects hash alike.
    */
   @Override
   public int hashCode() {
      return Objects.hash(frequency, dayOfWeek, hourOfDay, minuteOfHour);
   }

   @Override
   public boolean equals(Object obj) {
      // The instanceof test also returns false for null.
      if (!(obj instanceof BackupFrequencyDto)) {
         return false;
      }
      BackupFrequencyDto other = (BackupFrequencyDto) obj;
      // Objects.equals treats two nulls as equal, so two schedules with the same unset fields
      // compare equal.
      return Objects.equals(frequency, other.frequency) && Objects.equals(dayOfWeek, other.dayOfWeek)
            && Objects.equals(hourOfDay, other.hourOfDay) && Objects.equals(minuteOfHour, other.minuteOfHour);
   }
}
