/*
 * Holds the identity of a host virtual NIC (device, key, portgroup, port) together with its
 * Specification, and nests the data classes that build that specification up: SpecificationImpl,
 * ConfigImpl, OpaqueNetworkSpecImpl and IpRouteSpecImpl. Every class is a mutable bean on
 * DynamicDataImpl whose constructors and setters store arguments by reference, with no validation
 * or copying, so any field may be null. VirtualNicImpl and ConfigImpl each point to a
 * Specification, and SpecificationImpl in turn points to an OpaqueNetworkSpec and an IpRouteSpec.
 * Each toString writes a labelled, multi-line block and splices in nested objects' own toString
 * text through StringUtil.indent. No call order is needed.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.PortConnection;
import com.vmware.vim.binding.vim.host.IpConfig;
import com.vmware.vim.binding.vim.host.IpRouteConfig;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Object type to identify a VNic as well as its connection.
 */
public class VirtualNicImpl extends DynamicDataImpl
      implements VirtualNic {
   /**
    * Fixed serialization version shared by every instance; field changes that alter the serialized
    * form are not flagged by a changed value here.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every field null; callers fill them through the setters.
    */
   public VirtualNicImpl() {
   }

   /**
    * Each argument is stored as given with no null checks; spec is kept by reference, so later
    * changes made through the caller's Specification show up in this object.
    */
   public VirtualNicImpl(String device, String key, String portgroup, VirtualNic.Specification spec, String port) {
      this.device = device;
      this.key = key;
      this.portgroup = portgroup;
      this.spec = spec;
      this.port = port;
   }

   /**
    * Connection settings for a virtual NIC.
    */
   public static class SpecificationImpl extends DynamicDataImpl
         implements VirtualNic.Specification {
      /**
       * Own serialization version for the nested class, separate from the outer class's field.
       */
      private static final long serialVersionUID = 1L;

      public SpecificationImpl() {
      }

      /**
       * Stores all thirteen arguments in declaration order; mtu, tsoEnabled and systemOwned are
       * wrapper types, so null is accepted and kept rather than defaulted to 0 or false.
       */
      public SpecificationImpl(IpConfig ip, String mac, PortConnection distributedVirtualPort, String portgroup,
            Integer mtu, Boolean tsoEnabled, String netStackInstanceKey, OpaqueNetworkSpec opaqueNetwork,
            String externalId, String pinnedPnic, IpRouteSpec ipRouteSpec, Boolean systemOwned, String dpuId) {
         this.ip = ip;
         this.mac = mac;
         this.distributedVirtualPort = distributedVirtualPort;
         this.portgroup = portgroup;
         this.mtu = mtu;
         this.tsoEnabled = tsoEnabled;
         this.netStackInstanceKey = netStackInstanceKey;
         this.opaqueNetwork = opaqueNetwork;
         this.externalId = externalId;
         this.pinnedPnic = pinnedPnic;
         this.ipRouteSpec = ipRouteSpec;
         this.systemOwned = systemOwned;
         this.dpuId = dpuId;
      }

      public IpConfig getIp() {
         return ip;
      }

      public void setIp(IpConfig ip) {
         this.ip = ip;
      }

      public String getMac() {
         return mac;
      }

      public void setMac(String mac) {
         this.mac = mac;
      }

      public PortConnection getDistributedVirtualPort() {
         return distributedVirtualPort;
      }

      public void setDistributedVirtualPort(PortConnection distributedVirtualPort) {
         this.distributedVirtualPort = distributedVirtualPort;
      }

      public String getPortgroup() {
         return portgroup;
      }

      public void setPortgroup(String portgroup) {
         this.portgroup = portgroup;
      }

      public Integer getMtu() {
         return mtu;
      }

      public void setMtu(Integer mtu) {
         this.mtu = mtu;
      }

      /**
       * Returns the same field as getTsoEnabled; the result may be null, and unboxing it into a
       * boolean would then throw NullPointerException.
       */
      public Boolean isTsoEnabled() {
         return tsoEnabled;
      }

      public Boolean getTsoEnabled() {
         return tsoEnabled;
      }

      public void setTsoEnabled(Boolean tsoEnabled) {
         this.tsoEnabled = tsoEnabled;
      }

      public String getNetStackInstanceKey() {
         return netStackInstanceKey;
      }

      public void setNetStackInstanceKey(String netStackInstanceKey) {
         this.netStackInstanceKey = netStackInstanceKey;
      }

      public OpaqueNetworkSpec getOpaqueNetwork() {
         return opaqueNetwork;
      }

      public void setOpaqueNetwork(OpaqueNetworkSpec opaqueNetwork) {
         this.opaqueNetwork = opaqueNetwork;
      }

      public String getExternalId() {
         return externalId;
      }

      public void setExternalId(String externalId) {
         this.externalId = externalId;
      }

      public String getPinnedPnic() {
         return pinnedPnic;
      }

      public void setPinnedPnic(String pinnedPnic) {
         this.pinnedPnic = pinnedPnic;
      }

      public IpRouteSpec getIpRouteSpec() {
         return ipRouteSpec;
      }

      public void setIpRouteSpec(IpRouteSpec ipRouteSpec) {
         this.ipRouteSpec = ipRouteSpec;
      }

      /**
       * Same field as getSystemOwned and nullable in the same way as isTsoEnabled.
       */
      public Boolean isSystemOwned() {
         return systemOwned;
      }

      public Boolean getSystemOwned() {
         return systemOwned;
      }

      public void setSystemOwned(Boolean systemOwned) {
         this.systemOwned = systemOwned;
      }

      public String getDpuId() {
         return dpuId;
      }

      public void setDpuId(String dpuId) {
         this.dpuId = dpuId;
      }

      @Override
      public String toString() {
         // 600 is only an initial capacity hint; the builder grows if the rendered text is longer.
         StringBuilder objString = new StringBuilder(600);
         objString.append("(vim.host.Specification) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints "null", while an empty array prints the opening "[" line followed
         // directly by "   ]" with no entries.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; i++) {
               // The "" + concatenation turns each entry into its toString text, or "null" for a
               // null element, before it is indented and placed on its own line after six spaces.
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // Commas go only between entries: with three properties, indices 0 and 1 get a
               // comma and index 2 does not.
               if (i<getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("ip = ");
         // Nested objects need this explicit branch because their text is passed through
         // StringUtil.indent rather than appended directly.
         if (getIp() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getIp(), false));
         }
         objString.append(",\n");
         // Plain String fields skip the null check because StringBuilder.append writes "null" for
         // a null String.
         objString.append("   ").append("mac = ").append(getMac()).append(",\n");
         objString.append("   ").append("distributedVirtualPort = ");
         if (getDistributedVirtualPort() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getDistributedVirtualPort(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("portgroup = ").append(getPortgroup()).append(",\n");
         // A null Integer goes through append(Object) and also prints "null".
         objString.append("   ").append("mtu = ").append(getMtu()).append(",\n");
         // Uses isTsoEnabled, so the value shown is the same field getTsoEnabled returns.
         objString.append("   ").append("tsoEnabled = ").append(isTsoEnabled()).append(",\n");
         objString.append("   ").append("netStackInstanceKey = ").append(getNetStackInstanceKey()).append(",\n");
         objString.append("   ").append("opaqueNetwork = ");
         if (getOpaqueNetwork() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getOpaqueNetwork(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("externalId = ").append(getExternalId()).append(",\n");
         objString.append("   ").append("pinnedPnic = ").append(getPinnedPnic()).append(",\n");
         objString.append("   ").append("ipRouteSpec = ");
         if (getIpRouteSpec() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getIpRouteSpec(), false));
         }
         objString.append(",\n");
         // Printed through isSystemOwned; a null Boolean prints "null".
         objString.append("   ").append("systemOwned = ").append(isSystemOwned()).append(",\n");
         // The last field ends with "\n" instead of ",\n", so no trailing comma appears before the
         // closing brace.
         objString.append("   ").append("dpuId = ").append(getDpuId()).append("\n");
         objString.append("}");
         return objString.toString();
      }

      /**
       * All fields start null; only the setters and the full constructor assign them.
       */
      private IpConfig ip;
      private String mac;
      private PortConnection distributedVirtualPort;
      private String portgroup;
      private Integer mtu;
      private Boolean tsoEnabled;
      private String netStackInstanceKey;
      private OpaqueNetworkSpec opaqueNetwork;
      private String externalId;
      private String pinnedPnic;
      private IpRouteSpec ipRouteSpec;
      private Boolean systemOwned;
      private String dpuId;
   }
   /**
    * Connection settings for a vNic.
    */
   public static class ConfigImpl extends DynamicDataImpl
         implements VirtualNic.Config {
      private static final long serialVersionUID = 1L;

      public ConfigImpl() {
      }

      /**
       * Stores the four arguments by reference; spec may be shared with other objects that hold
       * the same Specification.
       */
      public ConfigImpl(String changeOperation, String device, String portgroup, VirtualNic.Specification spec) {
         this.changeOperation = changeOperation;
         this.device = device;
         this.portgroup = portgroup;
         this.spec = spec;
      }

      public String getChangeOperation() {
         return changeOperation;
      }

      public void setChangeOperation(String changeOperation) {
         this.changeOperation = changeOperation;
      }

      public String getDevice() {
         return device;
      }

      public void setDevice(String device) {
         this.device = device;
      }

      public String getPortgroup() {
         return portgroup;
      }

      public void setPortgroup(String portgroup) {
         this.portgroup = portgroup;
      }

      public VirtualNic.Specification getSpec() {
         return spec;
      }

      public void setSpec(VirtualNic.Specification spec) {
         this.spec = spec;
      }

      @Override
      public String toString() {
         // Smaller capacity hint than SpecificationImpl because only four fields are printed; the
         // builder still grows as needed.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.host.Config) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // Same dynamic property list rendering as in the other toString methods: one entry per
         // line with commas between entries.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i<getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // changeOperation, device and portgroup are Strings appended directly, so null values
         // print as "null".
         objString.append("   ").append("changeOperation = ").append(getChangeOperation()).append(",\n");
         objString.append("   ").append("device = ").append(getDevice()).append(",\n");
         objString.append("   ").append("portgroup = ").append(getPortgroup()).append(",\n");
         objString.append("   ").append("spec = ");
         // The nested spec is rendered through its own toString, so a SpecificationImpl here
         // expands into its full multi-line block.
         if (getSpec() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getSpec(), false));
         }
         // spec is the last field, so it is followed by a bare newline and no comma.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }

      private String changeOperation;
      private String device;
      private String portgroup;
      private VirtualNic.Specification spec;
   }
   /**
    * Specification of an opaque network backing for NIC.
    */
   public static class OpaqueNetworkSpecImpl extends DynamicDataImpl
         implements VirtualNic.OpaqueNetworkSpec {
      private static final long serialVersionUID = 1L;

      public OpaqueNetworkSpecImpl() {
      }

      /**
       * Both strings are stored as given; neither is checked for null or empty.
       */
      public OpaqueNetworkSpecImpl(String opaqueNetworkId, String opaqueNetworkType) {
         this.opaqueNetworkId = opaqueNetworkId;
         this.opaqueNetworkType = opaqueNetworkType;
      }

      public String getOpaqueNetworkId() {
         return opaqueNetworkId;
      }

      public void setOpaqueNetworkId(String opaqueNetworkId) {
         this.opaqueNetworkId = opaqueNetworkId;
      }

      public String getOpaqueNetworkType() {
         return opaqueNetworkType;
      }

      public void setOpaqueNetworkType(String opaqueNetworkType) {
         this.opaqueNetworkType = opaqueNetworkType;
      }

      @Override
      public String toString() {
         // 160 is a sizing hint for two short string fields plus the header.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.OpaqueNetworkSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i<getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("opaqueNetworkId = ").append(getOpaqueNetworkId()).append(",\n");
         // Last field line, so it ends without a comma before the closing brace.
         objString.append("   ").append("opaqueNetworkType = ").append(getOpaqueNetworkType()).append("\n");
         objString.append("}");
         return objString.toString();
      }

      private String opaqueNetworkId;
      private String opaqueNetworkType;
   }
   /**
    * Specification of IP route configuration on a VNic.
    */
   public static class IpRouteSpecImpl extends DynamicDataImpl
         implements VirtualNic.IpRouteSpec {
      private static final long serialVersionUID = 1L;

      public IpRouteSpecImpl() {
      }

      /**
       * Wraps a single IpRouteConfig reference without copying it.
       */
      public IpRouteSpecImpl(IpRouteConfig ipRouteConfig) {
         this.ipRouteConfig = ipRouteConfig;
      }

      public IpRouteConfig getIpRouteConfig() {
         return ipRouteConfig;
      }

      public void setIpRouteConfig(IpRouteConfig ipRouteConfig) {
         this.ipRouteConfig = ipRouteConfig;
      }

      @Override
      public String toString() {
         // The 120-character hint covers the header and one nested field; longer output simply
         // grows the builder.
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.host.IpRouteSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i<getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("ipRouteConfig = ");
         // A null ipRouteConfig prints "null"; otherwise its own toString text is indented into
         // place.
         if (getIpRouteConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getIpRouteConfig(), false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }

      private IpRouteConfig ipRouteConfig;
   }


   /**
    * The outer accessors read and write fields declared at the end of the class; each getter
    * returns the stored reference directly.
    */
   public String getDevice() {
      return device;
   }

   public void setDevice(String device) {
      this.device = device;
   }

   public String getKey() {
      return key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public String getPortgroup() {
      return portgroup;
   }

   public void setPortgroup(String portgroup) {
      this.portgroup = portgroup;
   }

   /**
    * The returned Specification is the same object held here, so changes made through it alter
    * this NIC's state.
    */
   public VirtualNic.Specification getSpec() {
      return spec;
   }

   public void setSpec(VirtualNic.Specification spec) {
      this.spec = spec;
   }

   public String getPort() {
      return port;
   }

   public void setPort(String port) {
      this.port = port;
   }

   @Override
   public String toString() {
      // 280 is an initial capacity only; a large nested spec makes the builder grow.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.host.VirtualNic) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i<getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // device, key and portgroup are appended directly, so null values print "null".
      objString.append("   ").append("device = ").append(getDevice()).append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("portgroup = ").append(getPortgroup()).append(",\n");
      objString.append("   ").append("spec = ");
      // The spec field expands into the nested Specification's full block through its own
      // toString.
      if (getSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSpec(), false));
      }
      objString.append(",\n");
      // Unlike device, key and portgroup, the String port goes through the same null check and
      // StringUtil.indent path used for nested objects; a null port still prints "null".
      objString.append("   ").append("port = ");
      if (getPort() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getPort(), false));
      }
      // port is the last field, so its line ends without a comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

   private String device;
   private String key;
   private String portgroup;
   /**
    * The simple name Specification resolves to VirtualNic.Specification because the class
    * implements VirtualNic, whose member types it inherits.
    */
   private Specification spec;
   private String port;
}
