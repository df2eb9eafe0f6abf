/*
 * Describes the date and time state a host reports, as returned by DateTimeSystem.getDateTimeInfo,
 * as a DynamicData bean whose fifteen properties are listed in a fixed order by @propertyOrder.
 * Only timeZone lacks @optional, so every other boxed getter may return null when its property is
 * unset. The @versionClass tags show when each property was added: timeZone and ntpConfig in
 * version2, systemClockProtocol in v7_0, and the rest in v7_0_3_0.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.localizable;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 * The <code>DateTimeInfo</code> data object type describes date and time related
 * settings from a host.
 */
@versionClass(version2.class)
@wsdlName("HostDateTimeInfo")
@data
@propertyOrder({
  "timeZone",
  "systemClockProtocol",
  "ntpConfig",
  "ptpConfig",
  "enabled",
  "disableEvents",
  "disableFallback",
  "inFallbackState",
  "serviceSync",
  "lastSyncTime",
  "remoteNtpServer",
  "ntpRunTime",
  "ptpRunTime",
  "ntpDuration",
  "ptpDuration",
})
public interface DateTimeInfo extends DynamicData {
   /**
    * The time zone description for the system
    */

   @versionClass(version2.class)
   public DateTimeSystem.TimeZone getTimeZone();

   /**
    * The time zone description for the system
    */

   @versionClass(version2.class)
   public void setTimeZone(DateTimeSystem.TimeZone timeZone);

   /**
    * The protocol of the current system clock
    */

   @optional
   @versionClass(v7_0.class)
   public String getSystemClockProtocol();

   /**
    * The protocol of the current system clock
    */

   @optional
   @versionClass(v7_0.class)
   public void setSystemClockProtocol(String systemClockProtocol);

   /**
    * The NTP service configuration
    */

   @optional
   @versionClass(version2.class)
   public NtpConfig getNtpConfig();

   /**
    * The NTP service configuration
    * Required: false
    */

   @optional
   @versionClass(version2.class)
   public void setNtpConfig(NtpConfig ntpConfig);

   // Same PtpConfig type as DateTimeConfig.getPtpConfig, so a value read here can be passed to
   // setPtpConfig on a DateTimeConfig sent through DateTimeSystem.updateConfig.
   @optional
   @versionClass(v7_0_3_0.class)
   public PtpConfig getPtpConfig();

   @optional
   @versionClass(v7_0_3_0.class)
   public void setPtpConfig(PtpConfig ptpConfig);

   /**
    * The current state of the time service
    */

   @optional
   @versionClass(v7_0_3_0.class)
   @Deprecated
   public Boolean isEnabled();

   /**
    * The current state of the time service
    */

   @optional
   @versionClass(v7_0_3_0.class)
   public Boolean getEnabled();

   /**
    * The current state of the time service
    * Required: false
    */

   @optional
   @versionClass(v7_0_3_0.class)
   public void setEnabled(Boolean enabled);

   // Deprecated twin of getDisableEvents with the same Boolean return type; new code should call
   // the get form.
   @optional
   @versionClass(v7_0_3_0.class)
   @Deprecated
   public Boolean isDisableEvents();

   // Returns Boolean, not boolean, so an unset property yields null and if
   // (info.getDisableEvents()) throws NullPointerException on unboxing;
   // Boolean.TRUE.equals(info.getDisableEvents()) treats null as false.
   @optional
   @versionClass(v7_0_3_0.class)
   public Boolean getDisableEvents();

   @optional
   @versionClass(v7_0_3_0.class)
   public void setDisableEvents(Boolean disableEvents);

   @optional
   @versionClass(v7_0_3_0.class)
   @Deprecated
   public Boolean isDisableFallback();

   @optional
   @versionClass(v7_0_3_0.class)
   public Boolean getDisableFallback();

   @optional
   @versionClass(v7_0_3_0.class)
   public void setDisableFallback(Boolean disableFallback);

   // inFallbackState and serviceSync appear only in this type and have no matching property in
   // DateTimeConfig's property list.
   @optional
   @versionClass(v7_0_3_0.class)
   @Deprecated
   public Boolean isInFallbackState();

   @optional
   @versionClass(v7_0_3_0.class)
   public Boolean getInFallbackState();

   @optional
   @versionClass(v7_0_3_0.class)
   public void setInFallbackState(Boolean inFallbackState);

   @optional
   @versionClass(v7_0_3_0.class)
   @Deprecated
   public Boolean isServiceSync();

   @optional
   @versionClass(v7_0_3_0.class)
   public Boolean getServiceSync();

   @optional
   @versionClass(v7_0_3_0.class)
   public void setServiceSync(Boolean serviceSync);

   // A Calendar carries its own time zone, separate from the timeZone property above.
   @optional
   @versionClass(v7_0_3_0.class)
   public Calendar getLastSyncTime();

   @optional
   @versionClass(v7_0_3_0.class)
   public void setLastSyncTime(Calendar lastSyncTime);

   @optional
   @versionClass(v7_0_3_0.class)
   public String getRemoteNtpServer();

   @optional
   @versionClass(v7_0_3_0.class)
   public void setRemoteNtpServer(String remoteNtpServer);

   // A Long that is null when unset; nothing in this type states a unit for it.
   @optional
   @versionClass(v7_0_3_0.class)
   public Long getNtpRunTime();

   @optional
   @versionClass(v7_0_3_0.class)
   public void setNtpRunTime(Long ntpRunTime);

   @optional
   @versionClass(v7_0_3_0.class)
   public Long getPtpRunTime();

   @optional
   @versionClass(v7_0_3_0.class)
   public void setPtpRunTime(Long ptpRunTime);

   // The two duration properties are @localizable Strings, unlike the Long-typed ntpRunTime and
   // ptpRunTime.
   @optional
   @versionClass(v7_0_3_0.class)
   @localizable
   public String getNtpDuration();

   @optional
   @versionClass(v7_0_3_0.class)
   @localizable
   public void setNtpDuration(String ntpDuration);

   @optional
   @versionClass(v7_0_3_0.class)
   @localizable
   public String getPtpDuration();

   @optional
   @versionClass(v7_0_3_0.class)
   @localizable
   public void setPtpDuration(String ptpDuration);

   // Added in v7_0, the same version as systemClockProtocol; that property and
   // DateTimeConfig.getProtocol are plain Strings, so nothing here ties their values to these
   // constants.
   @versionClass(v7_0.class)
   @wsdlName("HostDateTimeInfoProtocol")
   public enum Protocol {
      ntp,
      ptp
   }
}
