/*
 * Holds a host's date and time settings as a plain data object: a time zone, a clock protocol
 * name, NTP and PTP configuration objects, five optional flags, the last sync time, a remote NTP
 * server name, and run-time and duration values for NTP and PTP. Values enter through the
 * fifteen-argument constructor or one at a time through setters, and getters hand back the same
 * references without copying. toString reads every field through its accessor, after the inherited
 * dynamic type and dynamic properties, and renders them as an indented block headed
 * vim.host.DateTimeInfo. No method checks fields or links them to each other, so any combination
 * is accepted, including all null.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.DateTimeInfo;
import com.vmware.vim.binding.vim.host.DateTimeSystem;
import com.vmware.vim.binding.vim.host.NtpConfig;
import com.vmware.vim.binding.vim.host.PtpConfig;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * @see com.vmware.vim.binding.vim.host.DateTimeInfo
 */
public class DateTimeInfoImpl extends DynamicDataImpl implements DateTimeInfo {

   /**
    * If the object is serialized, Java serialization compares this id, so changing it makes
    * streams written under the old value fail to load.
    */
   private static final long serialVersionUID = 1L;

   private DateTimeSystem.TimeZone timeZone;

   private String systemClockProtocol;

   private NtpConfig ntpConfig;

   private PtpConfig ptpConfig;

   /**
    * The flags are boxed Booleans, so each can hold null as well as true and false, and toString
    * prints such a value as the word null.
    */
   private Boolean enabled;

   private Boolean disableEvents;

   private Boolean disableFallback;

   private Boolean inFallbackState;

   private Boolean serviceSync;

   private Calendar lastSyncTime;

   private String remoteNtpServer;

   /**
    * Run times are boxed Longs and durations are plain strings; nothing here derives one from the
    * other or keeps them consistent.
    */
   private Long ntpRunTime;

   private Long ptpRunTime;

   private String ntpDuration;

   private String ptpDuration;

   /**
    * Leaves every field null until the setters fill them.
    */
   public DateTimeInfoImpl() {
      // Default constructor
   }

   /**
    * Copies each argument into the field of the same name. Nulls are stored as given, and the
    * Calendar and config objects are kept by reference, so later changes the caller makes to them
    * show through the getters and toString.
    */
   public DateTimeInfoImpl(DateTimeSystem.TimeZone timeZone, String systemClockProtocol,
         NtpConfig ntpConfig, PtpConfig ptpConfig, Boolean enabled, Boolean disableEvents,
         Boolean disableFallback, Boolean inFallbackState, Boolean serviceSync,
         Calendar lastSyncTime, String remoteNtpServer, Long ntpRunTime, Long ptpRunTime,
         String ntpDuration, String ptpDuration ) {
      this.timeZone = timeZone;
      this.systemClockProtocol = systemClockProtocol;
      this.ntpConfig = ntpConfig;
      this.ptpConfig = ptpConfig;
      this.enabled = enabled;
      this.disableEvents = disableEvents;
      this.disableFallback = disableFallback;
      this.inFallbackState = inFallbackState;
      this.serviceSync = serviceSync;
      this.lastSyncTime = lastSyncTime;
      this.remoteNtpServer = remoteNtpServer;
      this.ntpRunTime = ntpRunTime;
      this.ptpRunTime = ptpRunTime;
      this.ntpDuration = ntpDuration;
      this.ptpDuration = ptpDuration;
   }

   public DateTimeSystem.TimeZone getTimeZone() {
      return this.timeZone;
   }

   public void setTimeZone(DateTimeSystem.TimeZone timeZone) {
      this.timeZone = timeZone;
   }

   public String getSystemClockProtocol() {
      return this.systemClockProtocol;
   }

   public void setSystemClockProtocol(String systemClockProtocol) {
      this.systemClockProtocol = systemClockProtocol;
   }

   public NtpConfig getNtpConfig() {
      return this.ntpConfig;
   }

   public void setNtpConfig(NtpConfig ntpConfig) {
      this.ntpConfig = ntpConfig;
   }

   public PtpConfig getPtpConfig() {
      return this.ptpConfig;
   }

   public void setPtpConfig(PtpConfig ptpConfig) {
      this.ptpConfig = ptpConfig;
   }

   /**
    * isEnabled and getEnabled read the same field, and toString uses the is form; the same pair
    * pattern repeats for the other four flags.
    */
   public Boolean isEnabled() {
      return this.enabled;
   }

   public Boolean getEnabled() {
      return this.enabled;
   }

   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

   public Boolean isDisableEvents() {
      return this.disableEvents;
   }

   public Boolean getDisableEvents() {
      return this.disableEvents;
   }

   public void setDisableEvents(Boolean disableEvents) {
      this.disableEvents = disableEvents;
   }

   public Boolean isDisableFallback() {
      return this.disableFallback;
   }

   public Boolean getDisableFallback() {
      return this.disableFallback;
   }

   public void setDisableFallback(Boolean disableFallback) {
      this.disableFallback = disableFallback;
   }

   public Boolean isInFallbackState() {
      return this.inFallbackState;
   }

   public Boolean getInFallbackState() {
      return this.inFallbackState;
   }

   public void setInFallbackState(Boolean inFallbackState) {
      this.inFallbackState = inFallbackState;
   }

   public Boolean isServiceSync() {
      return this.serviceSync;
   }

   public Boolean getServiceSync() {
      return this.serviceSync;
   }

   public void setServiceSync(Boolean serviceSync) {
      this.serviceSync = serviceSync;
   }

   public Calendar getLastSyncTime() {
      return this.lastSyncTime;
   }

   public void setLastSyncTime(Calendar lastSyncTime) {
      this.lastSyncTime = lastSyncTime;
   }

   public String getRemoteNtpServer() {
      return this.remoteNtpServer;
   }

   public void setRemoteNtpServer(String remoteNtpServer) {
      this.remoteNtpServer = remoteNtpServer;
   }

   public Long getNtpRunTime() {
      return this.ntpRunTime;
   }

   public void setNtpRunTime(Long ntpRunTime) {
      this.ntpRunTime = ntpRunTime;
   }

   public Long getPtpRunTime() {
      return this.ptpRunTime;
   }

   public void setPtpRunTime(Long ptpRunTime) {
      this.ptpRunTime = ptpRunTime;
   }

   public String getNtpDuration() {
      return this.ntpDuration;
   }

   public void setNtpDuration(String ntpDuration) {
      this.ntpDuration = ntpDuration;
   }

   public String getPtpDuration() {
      return this.ptpDuration;
   }

   public void setPtpDuration(String ptpDuration) {
      this.ptpDuration = ptpDuration;
   }

   public String toString() {
      // 680 is only the builder's starting capacity; longer output makes it grow, so the number
      // never limits what is printed.
      StringBuilder objString = new StringBuilder(680);

      objString.append("(vim.host.DateTimeInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      // The dynamic type and dynamic properties come from the superclass and are printed before
      // this class's own fields.
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null property array prints as null; an empty one prints the heading line and a closing
      // bracket with nothing between.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // String concatenation converts the element to text, so a null element prints as null
            // instead of throwing.
            objString.append(
                  StringUtil.indent(getDynamicProperty()[i] + "", true));
            // A comma follows every element except the last: with two properties, the first line
            // ends in a comma and the second does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("timeZone = ");
      // Nested objects go through StringUtil.indent with false as the flag, while dynamic
      // properties pass true; a null value skips the call and prints null.
      if (getTimeZone() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getTimeZone() + "", false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("systemClockProtocol = ");
      // Plain values are appended directly, and StringBuilder.append prints a null String, Boolean
      // or Long as null.
      objString.append(getSystemClockProtocol());
      objString.append(",\n");

      objString.append("   ");
      objString.append("ntpConfig = ");
      if (getNtpConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getNtpConfig() + "", false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("ptpConfig = ");
      if (getPtpConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getPtpConfig() + "", false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("enabled = ");
      // A null flag appears as null here, not as false.
      objString.append(isEnabled());
      objString.append(",\n");

      objString.append("   ");
      objString.append("disableEvents = ");
      objString.append(isDisableEvents());
      objString.append(",\n");

      objString.append("   ");
      objString.append("disableFallback = ");
      objString.append(isDisableFallback());
      objString.append(",\n");

      objString.append("   ");
      objString.append("inFallbackState = ");
      objString.append(isInFallbackState());
      objString.append(",\n");

      objString.append("   ");
      objString.append("serviceSync = ");
      objString.append(isServiceSync());
      objString.append(",\n");

      objString.append("   ");
      objString.append("lastSyncTime = ");
      // The Calendar is printed through its own toString, not as a formatted date.
      objString.append(getLastSyncTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("remoteNtpServer = ");
      objString.append(getRemoteNtpServer());
      objString.append(",\n");

      objString.append("   ");
      objString.append("ntpRunTime = ");
      objString.append(getNtpRunTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("ptpRunTime = ");
      objString.append(getPtpRunTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("ntpDuration = ");
      objString.append(getNtpDuration());
      objString.append(",\n");

      objString.append("   ");
      objString.append("ptpDuration = ");
      objString.append(getPtpDuration());
      // The last field closes the block without a trailing comma, so the output ends in a newline
      // and a closing brace.
      objString.append("\n}");

      return objString.toString();
   }
}
