package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The order is not sorted by version. proxySwitch (version5) sits second and netStackSpec
 * (version9) comes before migrationStatus (v7_0_2_0). Each entry must keep matching an accessor
 * pair below.
 */
@wsdlName("HostNetworkConfig")
@data
@propertyOrder({"vswitch", "proxySwitch", "portgroup", "pnic", "vnic", "consoleVnic", "dnsConfig", "ipRouteConfig",
      "consoleIpRouteConfig", "routeTableConfig", "dhcp", "nat", "ipV6Enabled", "netStackSpec", "migrationStatus"})
@versionClass(version1.class)
public interface NetworkConfig extends DynamicData {
   
   
   // Both result arrays are @map and optional, so either may be null.
   @data
   @wsdlName("HostNetworkConfigResult")
   @propertyOrder({"vnicDevice", "consoleVnicDevice"})
   @versionClass(version1.class)
   public interface Result extends DynamicData {
      
      @map
      @optional
      @versionClass(version1.class)
      public String[] getVnicDevice();

      @map
      @optional
      @versionClass(version1.class)
      public void setVnicDevice(String[] value);

      @map
      @optional
      @versionClass(version1.class)
      public String[] getConsoleVnicDevice();

      @map
      @optional
      @versionClass(version1.class)
      public void setConsoleVnicDevice(String[] value);
      
   }
   

   // This spec pairs a required NetStackInstance with an optional operation String. The operation
   // is not typed with an enum.
   @data
   @wsdlName("HostNetworkConfigNetStackSpec")
   @propertyOrder({"netStackInstance", "operation"})
   @versionClass(version9.class)
   public interface NetStackSpec extends DynamicData {
      
      /**
       * The netstack instance associated with this spec.
       *
       */
      @versionClass(version9.class)
      public NetStackInstance getNetStackInstance();

      @versionClass(version9.class)
      public void setNetStackInstance(NetStackInstance value);

      /**
       * Operation on the netstack instance.
       * If the operation is remove, the netstack instance is removed, if present.
       * If the operation is add, member is ignored.
       * If the operation is edit, the given netstack instance is modified.
       * If unset, the value defaults to edit.
       *
       */
      @optional
      @versionClass(version9.class)
      public String getOperation();

      @optional
      @versionClass(version9.class)
      public void setOperation(String value);
      
   }

   // This enum is tagged @internal. migrationStatus below is typed String, so these names are not
   // enforced by the type.
   @internal
   @wsdlName("HostNetworkConfigMigrationStatus")
   @versionClass(v7_0_2_0.class)
   public enum MigrationStatus {
      /**
       * Indicates that the migration operation from old network stacks to
       * new network stacks is in progress.
       */
      inProgress,
      /**
       * Indicates that the migration operation from old network stacks to
       * new network stacks was successful.
       */
      success,
      /**
       * Indicates that the migration operation from old network stacks to
       * new network stacks failed, or the migration has not yet been
       * triggered after the upgrade to the 7.0.2 build.
       */
      error
   }

   // The switch, port group and NIC arrays are tagged @list, while dhcp and nat use @map. Keep the
   // matching annotation on both getter and setter when moving a field.
   @list
   @optional
   @versionClass(version1.class)
   public VirtualSwitch.Config[] getVswitch();

   @list
   @optional
   @versionClass(version1.class)
   public void setVswitch(VirtualSwitch.Config[] value);

   @list
   @optional
   @versionClass(version5.class)
   public HostProxySwitch.Config[] getProxySwitch();

   @list
   @optional
   @versionClass(version5.class)
   public void setProxySwitch(HostProxySwitch.Config[] value);

   @list
   @optional
   @versionClass(version1.class)
   public PortGroup.Config[] getPortgroup();

   @list
   @optional
   @versionClass(version1.class)
   public void setPortgroup(PortGroup.Config[] value);

   @list
   @optional
   @versionClass(version1.class)
   public PhysicalNic.Config[] getPnic();

   @list
   @optional
   @versionClass(version1.class)
   public void setPnic(PhysicalNic.Config[] value);

   @list
   @optional
   @versionClass(version1.class)
   public VirtualNic.Config[] getVnic();

   @list
   @optional
   @versionClass(version1.class)
   public void setVnic(VirtualNic.Config[] value);

   @list
   @optional
   @versionClass(version1.class)
   public VirtualNic.Config[] getConsoleVnic();

   @list
   @optional
   @versionClass(version1.class)
   public void setConsoleVnic(VirtualNic.Config[] value);

   // dnsConfig, ipRouteConfig and routeTableConfig are deprecated at this level. NetStackInstance
   // declares its own dnsConfig, ipRouteConfig and routeTableConfig.
   @optional
   @versionClass(version1.class)
   @Deprecated
   public DnsConfig getDnsConfig();

   @optional
   @versionClass(version1.class)
   @Deprecated
   public void setDnsConfig(DnsConfig value);

   @optional
   @versionClass(version1.class)
   @Deprecated
   public IpRouteConfig getIpRouteConfig();

   @optional
   @versionClass(version1.class)
   @Deprecated
   public void setIpRouteConfig(IpRouteConfig value);

   // consoleIpRouteConfig is not deprecated, unlike ipRouteConfig just above.
   @optional
   @versionClass(version1.class)
   public IpRouteConfig getConsoleIpRouteConfig();

   @optional
   @versionClass(version1.class)
   public void setConsoleIpRouteConfig(IpRouteConfig value);
   
   @optional
   @versionClass(version5.class)
   @Deprecated
   public IpRouteTableConfig getRouteTableConfig();

   @optional
   @versionClass(version5.class)
   @Deprecated
   public void setRouteTableConfig(IpRouteTableConfig value);

   // dhcp and nat hold arrays of Config objects marked @map rather than @list, and both are tagged
   // version2.
   @map
   @optional
   @versionClass(version2.class)
   public DhcpService.Config[] getDhcp();

   @map
   @optional
   @versionClass(version2.class)
   public void setDhcp(DhcpService.Config[] value);

   @map
   @optional
   @versionClass(version2.class)
   public NatService.Config[] getNat();

   @map
   @optional
   @versionClass(version2.class)
   public void setNat(NatService.Config[] value);
     
   /**
    * If true, IPv6 addresses of VMKernel adapters or proxy switches
    * can be configured and used for NFS, iSCSI storage, or virtual machine
    * migration. In addition, if IPv6 is enabled
    * on the vCenter Server it can be used to manage the host.
    * If false, IPv6 is disabled on the host. All IPv6 addresses are
    * removed except the loopback address.
    * 
    */
   @Deprecated @versionClass(version5.class)
   @optional
   public Boolean isIpV6Enabled();
  
   // setIpV6Enabled pairs with this get form. The deprecated is-form above returns the same
   // Boolean type.
   @versionClass(version5.class)
   @optional
   public Boolean getIpV6Enabled();

   @versionClass(version5.class)
   @optional
   public void setIpV6Enabled(Boolean value);
   
   /**
    * Array of information used to create or edit a netstack instance.
    *
    */
   @list
   @optional
   @versionClass(version9.class)
   public NetStackSpec[] getNetStackSpec();

   @list
   @optional
   @versionClass(version9.class)
   public void setNetStackSpec(NetStackSpec[] value);

   // migrationStatus carries the same v7_0_2_0 tag as the MigrationStatus enum, but it is a plain
   // optional String.
   @optional
   @versionClass(v7_0_2_0.class)
   public String getMigrationStatus();

   @optional
   @versionClass(v7_0_2_0.class)
   public void setMigrationStatus(String value);
   
   
}
