package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The specification information for an instantiation of the Date and Time Configuration Subsystem on a 
 * specific host.
 */
@versionClass(version2.class)
@wsdlName("HostDateTimeConfig")
@data
@propertyOrder({
  "timeZone",
  "ntpConfig",
  "ptpConfig",
  "protocol",
  "enabled",
  "disableEvents",
  "disableFallback",
  "resetToFactoryDefaults",
})
public interface DateTimeConfig extends DynamicData {
   /**
    * The time zone description for the system
    */

   @optional
   @versionClass(version2.class)
   public String getTimeZone();

   /**
    * The time zone description for the system
    * Required: false
    */

   @optional
   @versionClass(version2.class)
   public void setTimeZone(String timeZone);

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

   // Added at v7_0_3_0, later than the version2 properties above. It is optional, so null leaves
   // PTP unspecified in this update.
   @optional
   @versionClass(v7_0_3_0.class)
   public PtpConfig getPtpConfig();

   // Accepts null. This matters because the type has no separate flag to say whether PTP is
   // present.
   @optional
   @versionClass(v7_0_3_0.class)
   public void setPtpConfig(PtpConfig ptpConfig);

   /**
    * The protocol of the current time service that ESXi is using if the service is enabled
   * Required: false
    */

   @optional
   @versionClass(v7_0_3_0.class)
   public String getProtocol();

   /**
    * The protocol of the current time service that ESXi is using if the service is enabled
   * Required: false
    */

   @optional
   @versionClass(v7_0_3_0.class)
   public void setProtocol(String protocol);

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

   // This is the deprecated is-style accessor. getDisableEvents reads the same disableEvents
   // property and is the one to use.
   @optional
   @versionClass(v7_0_3_0.class)
   @Deprecated
   public Boolean isDisableEvents();

   // The return type is boxed Boolean, so null means the value was not given; it is not the same
   // as false.
   @optional
   @versionClass(v7_0_3_0.class)
   public Boolean getDisableEvents();

   @optional
   @versionClass(v7_0_3_0.class)
   public void setDisableEvents(Boolean disableEvents);

   // This is the deprecated is-style accessor. Prefer getDisableFallback.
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

   // This is the deprecated is-style accessor. Prefer getResetToFactoryDefaults.
   @optional
   @versionClass(v7_0_3_0.class)
   @Deprecated
   public Boolean isResetToFactoryDefaults();

   // Null and false are distinct here: null leaves the field out of the update.
   @optional
   @versionClass(v7_0_3_0.class)
   public Boolean getResetToFactoryDefaults();

   @optional
   @versionClass(v7_0_3_0.class)
   public void setResetToFactoryDefaults(Boolean resetToFactoryDefaults);
}
