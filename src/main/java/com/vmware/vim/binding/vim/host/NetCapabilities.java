package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0_1_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Each of the fourteen names matches an accessor pair below. The version1 and version2 flags are
 * primitive boolean, while the version5 and v7_0_1_0 flags are optional Boolean.
 */
@wsdlName("HostNetCapabilities")
@data
@propertyOrder({"canSetPhysicalNicLinkSpeed", "supportsNicTeaming", "nicTeamingPolicy", "supportsVlan",
      "usesServiceConsoleNic", "supportsNetworkHints", "maxPortGroupsPerVswitch", "vswitchConfigSupported",
      "vnicConfigSupported", "ipRouteConfigSupported", "dnsConfigSupported", "dhcpOnVnicSupported", "ipV6Supported",
      "backupNfcNiocSupported"})
@versionClass(version1.class)
public interface NetCapabilities extends DynamicData {
   
   
   // A primitive boolean getter cannot report an unset value. Only the optional Integer and
   // Boolean members below can be null.
   @versionClass(version1.class)
   public boolean isCanSetPhysicalNicLinkSpeed();

   @versionClass(version1.class)
   public void setCanSetPhysicalNicLinkSpeed(boolean value);

   @versionClass(version1.class)
   public boolean isSupportsNicTeaming();

   @versionClass(version1.class)
   public void setSupportsNicTeaming(boolean value);

   /**
    * An array of name. Each element describes a supported teaming policy
    * 
    */
   @map
   @optional
   @versionClass(version1.class)
   public String[] getNicTeamingPolicy();

   @map
   @optional
   @versionClass(version1.class)
   public void setNicTeamingPolicy(String[] value);

   @versionClass(version1.class)
   public boolean isSupportsVlan();

   @versionClass(version1.class)
   public void setSupportsVlan(boolean value);

   /**
    * This specifies whether this host uses a NIC for the ServiceConsole.
    * The value should match usesServiceConsole value in HostInfo.
    *
    */
   @versionClass(version1.class)
   public boolean isUsesServiceConsoleNic();

   @versionClass(version1.class)
   public void setUsesServiceConsoleNic(boolean value);

   /**
    * If true, the underlying hardware supports network hints and then
    * we can map specific uplinks to portgroups.
    *
    */
   @versionClass(version1.class)
   public boolean isSupportsNetworkHints();

   @versionClass(version1.class)
   public void setSupportsNetworkHints(boolean value);

   /**
    * Maximum number of port groups per vswitch
    *
    */
   @optional
   @versionClass(version2.class)
   public Integer getMaxPortGroupsPerVswitch();

   // Integer rather than int, so null can stand for a limit that was not given. The type puts no
   // bound on the value.
   @optional
   @versionClass(version2.class)
   public void setMaxPortGroupsPerVswitch(Integer value);

   /**
    * The operations supported by the vSwitch and the VNIC
    *
    */
   @versionClass(version2.class)
   public boolean isVswitchConfigSupported();

   @versionClass(version2.class)
   public void setVswitchConfigSupported(boolean value);

   @versionClass(version2.class)
   public boolean isVnicConfigSupported();

   @versionClass(version2.class)
   public void setVnicConfigSupported(boolean value);
   
   @versionClass(version2.class)
   public boolean isIpRouteConfigSupported();

   @versionClass(version2.class)
   public void setIpRouteConfigSupported(boolean value);

   @versionClass(version2.class)
   public boolean isDnsConfigSupported();

   @versionClass(version2.class)
   public void setDnsConfigSupported(boolean value);

   @versionClass(version2.class)
   public boolean isDhcpOnVnicSupported();

   @versionClass(version2.class)
   public void setDhcpOnVnicSupported(boolean value);

   /**
    * If true, the underlying hardware supports the configuration of IPv6
    * addresses and the use of IPv6 for the migration network.
    * 
    */
   @Deprecated @versionClass(version5.class)
   @optional
   public Boolean isIpV6Supported();
  
   // setIpV6Supported pairs with this get form. The deprecated is-form above shares the same
   // Boolean type and version tag.
   @versionClass(version5.class)
   @optional
   public Boolean getIpV6Supported();

   @versionClass(version5.class)
   @optional
   public void setIpV6Supported(Boolean value);
   
   // This deprecated is-form has the same v7_0_1_0 tag and Boolean type as its get/set pair below.
   @Deprecated @versionClass(v7_0_1_0.class)
   @optional
   public Boolean isBackupNfcNiocSupported();

   /**
    * If true, the underlying hardware supports backup NFC NIOC.
    * 
    */
   @optional
   @versionClass(v7_0_1_0.class)
   public Boolean getBackupNfcNiocSupported();

   @optional
   @versionClass(v7_0_1_0.class)
   public void setBackupNfcNiocSupported(Boolean value);
   
}
