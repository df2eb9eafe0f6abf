package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Specification for Linux customization. The hostName and domain are
 * required. All others are optional.
 *
 */
@versionClass(version1.class)
@wsdlName("CustomizationLinuxPrep")
@data
@propertyOrder({
   "hostName",
   "domain",
   "timeZone",
   "hwClockUTC",
   "scriptText",
})
public interface LinuxPrep extends IdentitySettings {
   /**
    * The hostName specifying the virtual machine's network host name.
    */
   @versionClass(version1.class)
   public NameGenerator getHostName();

   /**
    * The hostName specifying the virtual machine's network host name.
    */
   @versionClass(version1.class)
   public void setHostName(NameGenerator hostName);

   /**
    * Required string containing the domain to which the virtual machine belongs.
    */
   @versionClass(version1.class)
   public String getDomain();

   /**
    * Required string containing the domain to which the virtual machine belongs.
    */
   @versionClass(version1.class)
   public void setDomain(String domain);

   /**
    * Time zone of the guest operating system.
    */
   @optional
   @versionClass(version5.class)
   public String getTimeZone();

   /**
    * Time zone of the guest operating system.
    */
   @optional
   @versionClass(version5.class)
   public void setTimeZone(String timeZone);

   /**
    * Whether the hardware clock is in Coordinated Universal Time.
    */
   @optional
   @versionClass(version5.class)
   @Deprecated
   public Boolean isHwClockUTC();

   /**
    * Whether the hardware clock is in Coordinated Universal Time.
    */
   @optional
   @versionClass(version5.class)
   public Boolean getHwClockUTC();

   /**
    * Whether the hardware clock is in Coordinated Universal Time.
    */
   @optional
   @versionClass(version5.class)
   public void setHwClockUTC(Boolean hwClockUTC);

   /**
    * Inline script to execute as part of customization.
    */
   @optional
   @versionClass(v7_0.class)
   public String getScriptText();

   /**
    * Inline script to execute as part of customization.
    */
   @optional
   @versionClass(v7_0.class)
   public void setScriptText(String scriptText);
}
