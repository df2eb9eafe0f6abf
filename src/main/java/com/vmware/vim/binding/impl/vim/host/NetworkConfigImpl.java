/*
 * Models a host network configuration as a plain data holder with nine array-valued sections, four
 * single route and DNS settings, an optional IPv6 flag and a migration status string. Values enter
 * through the fifteen-argument constructor or setters and are returned unchanged by getters;
 * neither checks nor copies anything. toString walks every property in declaration order and
 * renders an indented text tree, each nested value through its own toString. The static nested
 * ResultImpl holds two device-name string arrays, and NetStackSpecImpl holds a NetStackInstance
 * with an operation string; both follow the same pattern.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.DhcpService;
import com.vmware.vim.binding.vim.host.DnsConfig;
import com.vmware.vim.binding.vim.host.HostProxySwitch;
import com.vmware.vim.binding.vim.host.IpRouteConfig;
import com.vmware.vim.binding.vim.host.IpRouteTableConfig;
import com.vmware.vim.binding.vim.host.NatService;
import com.vmware.vim.binding.vim.host.NetStackInstance;
import com.vmware.vim.binding.vim.host.NetworkConfig;
import com.vmware.vim.binding.vim.host.PhysicalNic;
import com.vmware.vim.binding.vim.host.PortGroup;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.host.VirtualSwitch;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class NetworkConfigImpl extends DynamicDataImpl implements NetworkConfig {
   private static final long serialVersionUID = 1L;

   /**
    * Every array field holds the caller's array itself, never a clone, so editing an array after
    * passing it in changes this object too; null and empty arrays print differently in toString.
    */
   private VirtualSwitch.Config[] vswitch;

   private HostProxySwitch.Config[] proxySwitch;

   private PortGroup.Config[] portgroup;

   private PhysicalNic.Config[] pnic;

   private VirtualNic.Config[] vnic;

   /**
    * Same element type as vnic, but kept and printed as a separate list.
    */
   private VirtualNic.Config[] consoleVnic;

   private DnsConfig dnsConfig;

   private IpRouteConfig ipRouteConfig;

   /**
    * A second IpRouteConfig kept apart from ipRouteConfig, each printed under its own label.
    */
   private IpRouteConfig consoleIpRouteConfig;

   private IpRouteTableConfig routeTableConfig;

   /**
    * dhcp and nat are arrays of service configs, and each element is printed through its own
    * toString.
    */
   private DhcpService.Config[] dhcp;

   private NatService.Config[] nat;

   /**
    * Boxed so it can be null as well as true or false; unboxing it into a primitive boolean while
    * null throws NullPointerException.
    */
   private Boolean ipV6Enabled;

   /**
    * Typed as the outer interface, so it can hold NetStackSpecImpl or any other implementation.
    */
   private NetworkConfig.NetStackSpec[] netStackSpec;

   /**
    * Free-form string; nothing here checks its value.
    */
   private String migrationStatus;

   /**
    * Every field stays null until its setter is called.
    */
   public NetworkConfigImpl() {
   }

   public NetworkConfigImpl(
         VirtualSwitch.Config[] vswitch,
         HostProxySwitch.Config[] proxySwitch,
         PortGroup.Config[] portgroup,
         PhysicalNic.Config[] pnic,
         VirtualNic.Config[] vnic,
         VirtualNic.Config[] consoleVnic,
         DnsConfig dnsConfig,
         IpRouteConfig ipRouteConfig,
         IpRouteConfig consoleIpRouteConfig,
         IpRouteTableConfig routeTableConfig,
         DhcpService.Config[] dhcp,
         NatService.Config[] nat,
         Boolean ipV6Enabled,
         NetworkConfig.NetStackSpec[] netStackSpec,
         String migrationStatus) {
      // Each argument goes to the field of the same name; vnic and consoleVnic share a type, as do
      // ipRouteConfig and consoleIpRouteConfig, so swapping either pair compiles but stores the
      // values under the wrong names.
      this.vswitch = vswitch;
      this.proxySwitch = proxySwitch;
      this.portgroup = portgroup;
      this.pnic = pnic;
      this.vnic = vnic;
      this.consoleVnic = consoleVnic;
      this.dnsConfig = dnsConfig;
      this.ipRouteConfig = ipRouteConfig;
      this.consoleIpRouteConfig = consoleIpRouteConfig;
      this.routeTableConfig = routeTableConfig;
      this.dhcp = dhcp;
      this.nat = nat;
      this.ipV6Enabled = ipV6Enabled;
      this.netStackSpec = netStackSpec;
      this.migrationStatus = migrationStatus;
   }

   /**
    * Getters return the stored array, not a copy, so writes through the returned array change this
    * object.
    */
   public VirtualSwitch.Config[] getVswitch() {
      return this.vswitch;
   }

   /**
    * Setters replace the reference without checks; passing null clears the property, and toString
    * then prints null.
    */
   public void setVswitch(VirtualSwitch.Config[] vswitch) {
      this.vswitch = vswitch;
   }

   public HostProxySwitch.Config[] getProxySwitch() {
      return this.proxySwitch;
   }

   public void setProxySwitch(HostProxySwitch.Config[] proxySwitch) {
      this.proxySwitch = proxySwitch;
   }

   public PortGroup.Config[] getPortgroup() {
      return this.portgroup;
   }

   public void setPortgroup(PortGroup.Config[] portgroup) {
      this.portgroup = portgroup;
   }

   public PhysicalNic.Config[] getPnic() {
      return this.pnic;
   }

   public void setPnic(PhysicalNic.Config[] pnic) {
      this.pnic = pnic;
   }

   public VirtualNic.Config[] getVnic() {
      return this.vnic;
   }

   public void setVnic(VirtualNic.Config[] vnic) {
      this.vnic = vnic;
   }

   public VirtualNic.Config[] getConsoleVnic() {
      return this.consoleVnic;
   }

   public void setConsoleVnic(VirtualNic.Config[] consoleVnic) {
      this.consoleVnic = consoleVnic;
   }

   public DnsConfig getDnsConfig() {
      return this.dnsConfig;
   }

   /**
    * Single-object setters work the same way, and none of them touches any other property.
    */
   public void setDnsConfig(DnsConfig dnsConfig) {
      this.dnsConfig = dnsConfig;
   }

   public IpRouteConfig getIpRouteConfig() {
      return this.ipRouteConfig;
   }

   public void setIpRouteConfig(IpRouteConfig ipRouteConfig) {
      this.ipRouteConfig = ipRouteConfig;
   }

   public IpRouteConfig getConsoleIpRouteConfig() {
      return this.consoleIpRouteConfig;
   }

   public void setConsoleIpRouteConfig(IpRouteConfig consoleIpRouteConfig) {
      this.consoleIpRouteConfig = consoleIpRouteConfig;
   }

   public IpRouteTableConfig getRouteTableConfig() {
      return this.routeTableConfig;
   }

   public void setRouteTableConfig(IpRouteTableConfig routeTableConfig) {
      this.routeTableConfig = routeTableConfig;
   }

   public DhcpService.Config[] getDhcp() {
      return this.dhcp;
   }

   public void setDhcp(DhcpService.Config[] dhcp) {
      this.dhcp = dhcp;
   }

   public NatService.Config[] getNat() {
      return this.nat;
   }

   public void setNat(NatService.Config[] nat) {
      this.nat = nat;
   }

   /**
    * isIpV6Enabled and getIpV6Enabled return the same field, and either may return null; toString
    * uses the is form.
    */
   public Boolean isIpV6Enabled() {
      return this.ipV6Enabled;
   }

   public Boolean getIpV6Enabled() {
      return this.ipV6Enabled;
   }

   public void setIpV6Enabled(Boolean ipV6Enabled) {
      this.ipV6Enabled = ipV6Enabled;
   }

   public NetworkConfig.NetStackSpec[] getNetStackSpec() {
      return this.netStackSpec;
   }

   public void setNetStackSpec(NetworkConfig.NetStackSpec[] netStackSpec) {
      this.netStackSpec = netStackSpec;
   }

   public String getMigrationStatus() {
      return this.migrationStatus;
   }

   public void setMigrationStatus(String migrationStatus) {
      this.migrationStatus = migrationStatus;
   }

   @Override
   public String toString() {
      // Output is one block per object: a header with the dotted type name, then one name = value
      // line per property, separated by a comma and newline, and finally a closing brace.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.NetworkConfig) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // dynamicType and dynamicProperty come from DynamicDataImpl and are printed first, in the
      // same layout every class here uses.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vswitch = ");
      // Array pattern repeated for each list below: null prints null; otherwise a header labelled
      // with the element type, then one element per line after six spaces. For two elements the
      // output is the header, the first element with a comma, the second without one, then the
      // closing bracket after three spaces.
      if (getVswitch() == null) {
         objString.append("null");
      } else {
         objString.append("(VirtualSwitch.Config) [\n");
         for (int i = 0; i < getVswitch().length; i++) {
            // String concatenation turns a null element into the text null instead of throwing, so
            // gaps in the array are shown rather than skipped.
            objString.append("      ").append(StringUtil.indent("" + getVswitch()[i], true));
            if (i < getVswitch().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("proxySwitch = ");
      if (getProxySwitch() == null) {
         objString.append("null");
      } else {
         objString.append("(HostProxySwitch.Config) [\n");
         for (int i = 0; i < getProxySwitch().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getProxySwitch()[i], true));
            if (i < getProxySwitch().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("portgroup = ");
      if (getPortgroup() == null) {
         objString.append("null");
      } else {
         objString.append("(PortGroup.Config) [\n");
         for (int i = 0; i < getPortgroup().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getPortgroup()[i], true));
            if (i < getPortgroup().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("pnic = ");
      if (getPnic() == null) {
         objString.append("null");
      } else {
         objString.append("(PhysicalNic.Config) [\n");
         for (int i = 0; i < getPnic().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getPnic()[i], true));
            if (i < getPnic().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vnic = ");
      if (getVnic() == null) {
         objString.append("null");
      } else {
         objString.append("(VirtualNic.Config) [\n");
         for (int i = 0; i < getVnic().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getVnic()[i], true));
            if (i < getVnic().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("consoleVnic = ");
      if (getConsoleVnic() == null) {
         objString.append("null");
      } else {
         // consoleVnic reuses the VirtualNic.Config label, so only the property name tells it
         // apart from vnic in the output.
         objString.append("(VirtualNic.Config) [\n");
         for (int i = 0; i < getConsoleVnic().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getConsoleVnic()[i], true));
            if (i < getConsoleVnic().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("dnsConfig = ");
      // Single nested objects are passed to indent with false and array elements with true; that
      // flag is the only difference between the two paths.
      if (getDnsConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDnsConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ipRouteConfig = ");
      if (getIpRouteConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getIpRouteConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("consoleIpRouteConfig = ");
      if (getConsoleIpRouteConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getConsoleIpRouteConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("routeTableConfig = ");
      if (getRouteTableConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getRouteTableConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dhcp = ");
      if (getDhcp() == null) {
         objString.append("null");
      } else {
         objString.append("(DhcpService.Config) [\n");
         for (int i = 0; i < getDhcp().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDhcp()[i], true));
            if (i < getDhcp().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("nat = ");
      if (getNat() == null) {
         objString.append("null");
      } else {
         objString.append("(NatService.Config) [\n");
         for (int i = 0; i < getNat().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getNat()[i], true));
            if (i < getNat().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null Boolean is appended as null, so this line shows true, false or null.
      objString.append("   ").append("ipV6Enabled = ").append(isIpV6Enabled());
      objString.append(",\n");
      objString.append("   ").append("netStackSpec = ");
      if (getNetStackSpec() == null) {
         objString.append("null");
      } else {
         // Elements print with the toString of their runtime class, for example NetStackSpecImpl
         // below.
         objString.append("(NetworkConfig.NetStackSpec) [\n");
         for (int i = 0; i < getNetStackSpec().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getNetStackSpec()[i], true));
            if (i < getNetStackSpec().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // migrationStatus is the last property, so the closing brace follows it instead of a comma.
      objString.append("   ").append("migrationStatus = ").append(getMigrationStatus());
      objString.append("\n}");
      return objString.toString();
   }

   /**
    * Static nested, so it can be created without a NetworkConfigImpl instance; its two device-name
    * string arrays are stored by reference like the outer arrays.
    */
   public static class ResultImpl extends DynamicDataImpl implements NetworkConfig.Result {
      private static final long serialVersionUID = 1L;

      private String[] vnicDevice;

      private String[] consoleVnicDevice;

      public ResultImpl() {
      }

      /**
       * Both arrays are kept as given; null or empty input is accepted and only changes what
       * toString prints.
       */
      public ResultImpl(
            String[] vnicDevice,
            String[] consoleVnicDevice) {
         this.vnicDevice = vnicDevice;
         this.consoleVnicDevice = consoleVnicDevice;
      }

      public String[] getVnicDevice() {
         return this.vnicDevice;
      }

      public void setVnicDevice(String[] vnicDevice) {
         this.vnicDevice = vnicDevice;
      }

      public String[] getConsoleVnicDevice() {
         return this.consoleVnicDevice;
      }

      public void setConsoleVnicDevice(String[] consoleVnicDevice) {
         this.consoleVnicDevice = consoleVnicDevice;
      }

      @Override
      public String toString() {
         // Builds the text the same way as the outer toString, with the two string arrays after
         // the base-class properties.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.NetworkConfig.Result) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("vnicDevice = ");
         if (getVnicDevice() == null) {
            objString.append("null");
         } else {
            // Device names print one per line under a (String) label, and a null entry appears as
            // null.
            objString.append("(String) [\n");
            for (int i = 0; i < getVnicDevice().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getVnicDevice()[i], true));
               if (i < getVnicDevice().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("consoleVnicDevice = ");
         if (getConsoleVnicDevice() == null) {
            objString.append("null");
         } else {
            objString.append("(String) [\n");
            for (int i = 0; i < getConsoleVnicDevice().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getConsoleVnicDevice()[i], true));
               if (i < getConsoleVnicDevice().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // No comma after consoleVnicDevice because it is the last property.
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Static nested holder pairing one NetStackInstance with an operation string; it implements the
    * element type of the outer netStackSpec array.
    */
   public static class NetStackSpecImpl extends DynamicDataImpl implements NetworkConfig.NetStackSpec {
      private static final long serialVersionUID = 1L;

      private NetStackInstance netStackInstance;

      /**
       * Free text; no set of allowed values is enforced here.
       */
      private String operation;

      public NetStackSpecImpl() {
      }

      public NetStackSpecImpl(
            NetStackInstance netStackInstance,
            String operation) {
         this.netStackInstance = netStackInstance;
         this.operation = operation;
      }

      public NetStackInstance getNetStackInstance() {
         return this.netStackInstance;
      }

      public void setNetStackInstance(NetStackInstance netStackInstance) {
         this.netStackInstance = netStackInstance;
      }

      public String getOperation() {
         return this.operation;
      }

      public void setOperation(String operation) {
         this.operation = operation;
      }

      @Override
      public String toString() {
         // Same layout as the outer toString: base-class properties first, then netStackInstance
         // and operation.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.NetworkConfig.NetStackSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("netStackInstance = ");
         // A single nested object, so it prints as null when absent and is otherwise indented with
         // false.
         if (getNetStackInstance() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getNetStackInstance(), false));
         }
         objString.append(",\n");
         // operation is appended directly, so null shows as null, and the closing brace follows.
         objString.append("   ").append("operation = ").append(getOperation());
         objString.append("\n}");
         return objString.toString();
      }
   }
}
