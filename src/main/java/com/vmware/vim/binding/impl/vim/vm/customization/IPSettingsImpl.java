/*
 * Carries per-adapter IP settings: an address source as an IpGenerator, a subnet mask, gateways,
 * an optional IPv6 part, DNS servers and domain, two WINS strings and a NetBIOS mode. The IPv6
 * part is a nested data class, IpV6AddressSpecImpl, holding arrays of IpV6Generator values and
 * gateway strings; the outer object keeps only a reference to it through the interface type. Every
 * field can be set by the nine-argument constructor or by setters, with no checks and no copies.
 * Both toString methods print the inherited dynamic fields first, then their own fields in
 * declaration order, nesting object-valued fields through StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.customization.IPSettings;
import com.vmware.vim.binding.vim.vm.customization.IpGenerator;
import com.vmware.vim.binding.vim.vm.customization.IpV6Generator;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class IPSettingsImpl extends DynamicDataImpl implements IPSettings {

   private static final long serialVersionUID = 1L;

   /**
    * A single generator object, rendered in toString as nested text rather than as a plain string.
    */
   private IpGenerator ip;

   private String subnetMask;

   /**
    * The outer gateway list, separate from the one inside IpV6AddressSpecImpl; it prints as null
    * when null, otherwise one element per line.
    */
   private String[] gateway;

   /**
    * Declared through the interface type, so any IPSettings.IpV6AddressSpec implementation fits,
    * not only the nested class below.
    */
   private IPSettings.IpV6AddressSpec ipV6Spec;

   private String[] dnsServerList;

   private String dnsDomain;

   private String primaryWINS;

   private String secondaryWINS;

   /**
    * Printed through its own toString with no null check; StringBuilder.append turns a null
    * reference into the text null.
    */
   private IPSettings.NetBIOSMode netBIOS;

   public IPSettingsImpl() { }

   /**
    * Arguments are stored as given, all by reference; passing null for any of them leaves that
    * field unset.
    */
   public IPSettingsImpl(IpGenerator ip, String subnetMask, String[] gateway, IPSettings.IpV6AddressSpec ipV6Spec, String[] dnsServerList, String dnsDomain, String primaryWINS, String secondaryWINS, IPSettings.NetBIOSMode netBIOS) {
      this.ip = ip;
      this.subnetMask = subnetMask;
      this.gateway = gateway;
      this.ipV6Spec = ipV6Spec;
      this.dnsServerList = dnsServerList;
      this.dnsDomain = dnsDomain;
      this.primaryWINS = primaryWINS;
      this.secondaryWINS = secondaryWINS;
      this.netBIOS = netBIOS;
   }

   /**
    * Nested data class for the IPv6 part. It is static, so it holds no link to an enclosing
    * IPSettingsImpl and is built on its own, then passed to setIpV6Spec or to the outer
    * constructor.
    */
   public static class IpV6AddressSpecImpl extends DynamicDataImpl
   implements IPSettings.IpV6AddressSpec {

      private static final long serialVersionUID = 1L;

      /**
       * Unlike the outer ip field this is an array, so several generators can be listed, each
       * printed as its own nested block.
       */
      private IpV6Generator[] ip;

      private String[] gateway;

      public IpV6AddressSpecImpl() { }

      /**
       * Both arrays are kept by reference; a null argument makes the matching toString section
       * print null.
       */
      public IpV6AddressSpecImpl(IpV6Generator[] ip, String[] gateway) {
         this.ip = ip;
         this.gateway = gateway;
      }

      public IpV6Generator[] getIp() {
         return this.ip;
      }

      public void setIp(IpV6Generator[] ip) {
         this.ip = ip;
      }

      public String[] getGateway() {
         return this.gateway;
      }

      public void setGateway(String[] gateway) {
         this.gateway = gateway;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.customization.IpV6AddressSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i<this.getDynamicProperty().length; i++) {
               objString.append("      ").append(
                     StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("ip = ");
         if (this.getIp() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vm.customization.IpV6Generator) [\n");
            // Each generator's toString output is passed through StringUtil.indent with true and
            // placed after six spaces, with commas between entries; two entries give two indented
            // blocks separated by one comma.
            for (int i=0; i<this.getIp().length; i++) {
               objString.append("      ").append(
                     StringUtil.indent("" + this.getIp()[i], true));
               if (i < this.getIp().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("gateway = ");
         if (this.getGateway() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            // Gateway strings are appended raw, one per line; {"fe80::1"} prints a single line
            // with no comma.
            for (int i=0; i<this.getGateway().length; i++) {
               objString.append("      ").append(
                     this.getGateway()[i]);
               if (i < this.getGateway().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   public IpGenerator getIp() {
      return this.ip;
   }

   public void setIp(IpGenerator ip) {
      this.ip = ip;
   }

   public String getSubnetMask() {
      return this.subnetMask;
   }

   public void setSubnetMask(String subnetMask) {
      this.subnetMask = subnetMask;
   }

   public String[] getGateway() {
      return this.gateway;
   }

   public void setGateway(String[] gateway) {
      this.gateway = gateway;
   }

   public IPSettings.IpV6AddressSpec getIpV6Spec() {
      return this.ipV6Spec;
   }

   /**
    * Replaces only the reference; the previous IPv6 object is left untouched and may still be held
    * by other callers.
    */
   public void setIpV6Spec(IPSettings.IpV6AddressSpec ipV6Spec) {
      this.ipV6Spec = ipV6Spec;
   }

   public String[] getDnsServerList() {
      return this.dnsServerList;
   }

   public void setDnsServerList(String[] dnsServerList) {
      this.dnsServerList = dnsServerList;
   }

   public String getDnsDomain() {
      return this.dnsDomain;
   }

   public void setDnsDomain(String dnsDomain) {
      this.dnsDomain = dnsDomain;
   }

   public String getPrimaryWINS() {
      return this.primaryWINS;
   }

   public void setPrimaryWINS(String primaryWINS) {
      this.primaryWINS = primaryWINS;
   }

   public String getSecondaryWINS() {
      return this.secondaryWINS;
   }

   public void setSecondaryWINS(String secondaryWINS) {
      this.secondaryWINS = secondaryWINS;
   }

   public IPSettings.NetBIOSMode getNetBIOS() {
      return this.netBIOS;
   }

   public void setNetBIOS(IPSettings.NetBIOSMode netBIOS) {
      this.netBIOS = netBIOS;
   }

   public String toString() {
      // 440 is the builder's starting capacity; longer output simply grows it.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(vim.vm.customization.IPSettings) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("ip = ");
      if (this.getIp() == null) {
         objString.append("null");
      } else {
         // The single IpGenerator is nested with indent false, as ipV6Spec is below, while array
         // entries use true.
         objString.append(StringUtil.indent("" + this.getIp(), false));
      }
      objString.append(",\n");
      // Plain string fields need no null branch: a null subnetMask prints as subnetMask = null.
      objString.append("   ").append("subnetMask = ").append(this.getSubnetMask()).append(",\n");
      objString.append("   ").append("gateway = ");
      if (this.getGateway() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i=0; i<this.getGateway().length; i++) {
            objString.append("      ").append(
                  this.getGateway()[i]);
            if (i < this.getGateway().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("ipV6Spec = ");
      if (this.getIpV6Spec() == null) {
         objString.append("null");
      } else {
         // The whole IPv6 block, including its own dynamic fields and arrays, is produced by that
         // object's toString, which is IpV6AddressSpecImpl.toString when the nested class is used,
         // and is then nested here.
         objString.append(StringUtil.indent("" + this.getIpV6Spec(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dnsServerList = ");
      if (this.getDnsServerList() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i=0; i<this.getDnsServerList().length; i++) {
            objString.append("      ").append(
                  this.getDnsServerList()[i]);
            if (i < this.getDnsServerList().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The remaining scalar fields follow declaration order; netBIOS comes last and gets no
      // trailing comma before the closing brace.
      objString.append("   ").append("dnsDomain = ").append(this.getDnsDomain()).append(",\n");
      objString.append("   ").append("primaryWINS = ").append(this.getPrimaryWINS()).append(",\n");
      objString.append("   ").append("secondaryWINS = ").append(this.getSecondaryWINS()).append(",\n");
      objString.append("   ").append("netBIOS = ").append(this.getNetBIOS());
      objString.append("\n}");
      return objString.toString();
   }
}
