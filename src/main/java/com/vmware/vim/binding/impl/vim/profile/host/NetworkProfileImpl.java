/*
 * Holds a host network profile as a plain data object: it extends ApplyProfileImpl with fourteen
 * network sections, ten of them arrays and four single profiles, and keeps each one by reference.
 * The no-argument constructor leaves every section null. The full constructor passes the eleven
 * inherited apply-profile values to the superclass and then stores the fourteen sections; after
 * that, getter and setter pairs read and replace them one at a time. toString prints the inherited
 * values and then every section in declaration order, as indented, bracketed multi-line text. The
 * nested DnsConfigProfileImpl adds no fields and prints only the inherited values in the same
 * format.
 */
package com.vmware.vim.binding.impl.vim.profile.host;

import com.vmware.vim.binding.vim.profile.host.DvsHostVNicProfile;
import com.vmware.vim.binding.vim.profile.host.DvsProfile;
import com.vmware.vim.binding.vim.profile.host.DvsServiceConsoleVNicProfile;
import com.vmware.vim.binding.vim.profile.host.HostPortGroupProfile;
import com.vmware.vim.binding.vim.profile.host.IpRouteProfile;
import com.vmware.vim.binding.vim.profile.host.NetStackInstanceProfile;
import com.vmware.vim.binding.vim.profile.host.NsxHostVNicProfile;
import com.vmware.vim.binding.vim.profile.host.OpaqueSwitchProfile;
import com.vmware.vim.binding.vim.profile.host.PhysicalNicProfile;
import com.vmware.vim.binding.vim.profile.host.ServiceConsolePortGroupProfile;
import com.vmware.vim.binding.vim.profile.host.VirtualSwitchProfile;
import com.vmware.vim.binding.vim.profile.host.VmPortGroupProfile;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Network-specific profile that adds switch, port group, NIC, route, DNS and net-stack sections to
 * the generic apply-profile state kept by ApplyProfileImpl; the setters do no validation and
 * nothing checks that sections agree with each other.
 */
public class NetworkProfileImpl
      extends   com.vmware.vim.binding.impl.vim.profile.ApplyProfileImpl
      implements com.vmware.vim.binding.vim.profile.host.NetworkProfile {

   /**
    * When instances are serialized, Java matches this value between stream and class, so changing
    * it stops previously written NetworkProfileImpl data from loading.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Array-valued sections such as this one may be null or empty, and toString tells them apart:
    * null prints as "null", while an empty array prints its type header followed by an empty
    * bracket pair.
    */
   private com.vmware.vim.binding.vim.profile.host.VirtualSwitchProfile[] vswitch;
   private com.vmware.vim.binding.vim.profile.host.VmPortGroupProfile[] vmPortGroup;
   private com.vmware.vim.binding.vim.profile.host.HostPortGroupProfile[] hostPortGroup;
   private com.vmware.vim.binding.vim.profile.host.ServiceConsolePortGroupProfile[] serviceConsolePortGroup;
   /**
    * Single-valued section; it is typed by the DnsConfigProfile interface, so any implementation
    * can be stored here, not only the nested DnsConfigProfileImpl.
    */
   private com.vmware.vim.binding.vim.profile.host.NetworkProfile.DnsConfigProfile dnsConfig;
   private com.vmware.vim.binding.vim.profile.host.IpRouteProfile ipRouteConfig;
   /**
    * Same type as ipRouteConfig but a separate field, so setting one never changes the other;
    * toString prints them as two separate entries.
    */
   private com.vmware.vim.binding.vim.profile.host.IpRouteProfile consoleIpRouteConfig;
   private com.vmware.vim.binding.vim.profile.host.PhysicalNicProfile[] pnic;
   private com.vmware.vim.binding.vim.profile.host.DvsProfile[] dvswitch;
   private com.vmware.vim.binding.vim.profile.host.DvsServiceConsoleVNicProfile[] dvsServiceConsoleNic;
   private com.vmware.vim.binding.vim.profile.host.DvsHostVNicProfile[] dvsHostNic;
   /**
    * Like the other arrays, this is printed with the element type name taken from the field's
    * declared type, not from each element's runtime class.
    */
   private com.vmware.vim.binding.vim.profile.host.NsxHostVNicProfile[] nsxHostNic;
   private com.vmware.vim.binding.vim.profile.host.NetStackInstanceProfile[] netStackInstance;
   /**
    * The fourth and last single-valued section; toString prints it without a type header and
    * without a trailing comma because it closes the object.
    */
   private com.vmware.vim.binding.vim.profile.host.OpaqueSwitchProfile opaqueSwitch;

   /**
    * Leaves every network section null and the inherited state at whatever ApplyProfileImpl's
    * no-argument constructor sets; callers fill sections through the setters afterwards.
    */
   public NetworkProfileImpl() {
   }

   /**
    * Takes the eleven inherited values first, in the superclass constructor's order, then the
    * fourteen network sections in field order; swapping two same-typed arguments, such as
    * ipRouteConfig and consoleIpRouteConfig, compiles but stores them in the wrong fields.
    */
   public NetworkProfileImpl(boolean enabled,
                             com.vmware.vim.binding.vim.profile.Policy[] policy,
                             java.lang.String profileTypeName,
                             java.lang.String profileVersion,
                             com.vmware.vim.binding.vim.profile.ApplyProfileProperty[] property,
                             java.lang.Boolean favorite,
                             java.lang.Boolean toBeMerged,
                             java.lang.Boolean toReplaceWith,
                             java.lang.Boolean toBeDeleted,
                             java.lang.Boolean copyEnableStatus,
                             java.lang.Boolean hidden,
                             com.vmware.vim.binding.vim.profile.host.VirtualSwitchProfile[] vswitch,
                             com.vmware.vim.binding.vim.profile.host.VmPortGroupProfile[] vmPortGroup,
                             com.vmware.vim.binding.vim.profile.host.HostPortGroupProfile[] hostPortGroup,
                             com.vmware.vim.binding.vim.profile.host.ServiceConsolePortGroupProfile[] serviceConsolePortGroup,
                             com.vmware.vim.binding.vim.profile.host.NetworkProfile.DnsConfigProfile dnsConfig,
                             com.vmware.vim.binding.vim.profile.host.IpRouteProfile ipRouteConfig,
                             com.vmware.vim.binding.vim.profile.host.IpRouteProfile consoleIpRouteConfig,
                             com.vmware.vim.binding.vim.profile.host.PhysicalNicProfile[] pnic,
                             com.vmware.vim.binding.vim.profile.host.DvsProfile[] dvswitch,
                             com.vmware.vim.binding.vim.profile.host.DvsServiceConsoleVNicProfile[] dvsServiceConsoleNic,
                             com.vmware.vim.binding.vim.profile.host.DvsHostVNicProfile[] dvsHostNic,
                             com.vmware.vim.binding.vim.profile.host.NsxHostVNicProfile[] nsxHostNic,
                             com.vmware.vim.binding.vim.profile.host.NetStackInstanceProfile[] netStackInstance,
                             com.vmware.vim.binding.vim.profile.host.OpaqueSwitchProfile opaqueSwitch) {
      // Java requires the superclass call first; all inherited flags, policies and properties are
      // stored by ApplyProfileImpl, and this class never touches them directly.
      super(enabled, policy, profileTypeName, profileVersion, property, favorite, toBeMerged, toReplaceWith, toBeDeleted, copyEnableStatus, hidden);
      // Arrays are stored as the same reference the caller passed, so later changes to that
      // array's elements show up in this profile and in its toString output.
      this.vswitch = vswitch;
      this.vmPortGroup = vmPortGroup;
      this.hostPortGroup = hostPortGroup;
      this.serviceConsolePortGroup = serviceConsolePortGroup;
      this.dnsConfig = dnsConfig;
      this.ipRouteConfig = ipRouteConfig;
      this.consoleIpRouteConfig = consoleIpRouteConfig;
      this.pnic = pnic;
      this.dvswitch = dvswitch;
      this.dvsServiceConsoleNic = dvsServiceConsoleNic;
      this.dvsHostNic = dvsHostNic;
      this.nsxHostNic = nsxHostNic;
      this.netStackInstance = netStackInstance;
      this.opaqueSwitch = opaqueSwitch;
   }

   /**
    * DnsConfig Profile.
    */
   public static class DnsConfigProfileImpl
         extends   com.vmware.vim.binding.impl.vim.profile.ApplyProfileImpl
         implements com.vmware.vim.binding.vim.profile.host.NetworkProfile.DnsConfigProfile {

      /**
       * Fixed serialization version for the nested DNS profile, kept separately from the outer
       * class's value.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Builds an empty DNS profile; all state lives in ApplyProfileImpl, so this just runs its
       * no-argument constructor.
       */
      public DnsConfigProfileImpl() {
      }

      /**
       * Accepts only the eleven inherited apply-profile values; the DNS profile declares no fields
       * of its own.
       */
      public DnsConfigProfileImpl(boolean enabled,
                                  com.vmware.vim.binding.vim.profile.Policy[] policy,
                                  java.lang.String profileTypeName,
                                  java.lang.String profileVersion,
                                  com.vmware.vim.binding.vim.profile.ApplyProfileProperty[] property,
                                  java.lang.Boolean favorite,
                                  java.lang.Boolean toBeMerged,
                                  java.lang.Boolean toReplaceWith,
                                  java.lang.Boolean toBeDeleted,
                                  java.lang.Boolean copyEnableStatus,
                                  java.lang.Boolean hidden) {
         // Hands every argument to ApplyProfileImpl unchanged and in the same order, so this
         // constructor behaves exactly like the superclass one.
         super(enabled, policy, profileTypeName, profileVersion, property, favorite, toBeMerged, toReplaceWith, toBeDeleted, copyEnableStatus, hidden);
      }

      /**
       * Prints the type tag, then dynamicType and dynamicProperty, then the eleven inherited
       * values in constructor order, one per line and indented three spaces, closing with a brace.
       */
      public String toString() {
         // 520 is only the builder's starting capacity; longer output grows the buffer, so the
         // text is never cut off.
         StringBuilder objString = new StringBuilder(520);
         objString.append("(vim.profile.host.DnsConfigProfile) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints as the word "null" with no type header, and the loop below is
         // skipped.
         if (getDynamicProperty() == null) {
             objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each element goes on its own line, indented six spaces, after its text has passed
            // through StringUtil.indent with true; a null element becomes "null" through string
            // concatenation.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
               // Adds a comma after every element except the last; for a length of 3 the commas
               // follow indices 0 and 1, and index 2 gets only a newline.
               if (i < getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            // Closes the list at three-space indent; the comma that separates it from the next
            // field is appended on the following line, outside the if and else.
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // isEnabled returns the primitive enabled flag, so it always prints true or false, never
         // null.
         objString.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
         objString.append("   ").append("policy = ");
         if (getPolicy() == null) {
             objString.append("null");
         } else {
            objString.append("(vim.profile.Policy) [\n");
            for (int i = 0; i < getPolicy().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+getPolicy()[i], true));
               if (i < getPolicy().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("profileTypeName = ").append(getProfileTypeName()).append(",\n");
         objString.append("   ").append("profileVersion = ").append(getProfileVersion()).append(",\n");
         objString.append("   ").append("property = ");
         if (getProperty() == null) {
             objString.append("null");
         } else {
            objString.append("(vim.profile.ApplyProfileProperty) [\n");
            for (int i = 0; i < getProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+getProperty()[i], true));
               if (i < getProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // The Boolean flags from here down go through StringBuilder.append(Object), so one that
         // was never set prints as "null".
         objString.append("   ").append("favorite = ").append(isFavorite()).append(",\n");
         objString.append("   ").append("toBeMerged = ").append(isToBeMerged()).append(",\n");
         objString.append("   ").append("toReplaceWith = ").append(isToReplaceWith()).append(",\n");
         objString.append("   ").append("toBeDeleted = ").append(isToBeDeleted()).append(",\n");
         objString.append("   ").append("copyEnableStatus = ").append(isCopyEnableStatus()).append(",\n");
         // hidden is the last entry, so it ends with a bare newline instead of ",\n" before the
         // closing brace.
         objString.append("   ").append("hidden = ").append(isHidden()).append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

   /**
    * Returns the stored array itself, so callers that change its elements change this profile as
    * well.
    */
   public VirtualSwitchProfile[] getVswitch() {
      return this.vswitch;
   }

   /**
    * Replaces the whole array reference without checking it; null is accepted and clears the
    * section.
    */
   public void setVswitch(VirtualSwitchProfile[] vswitch) {
      this.vswitch = vswitch;
   }

   public VmPortGroupProfile[] getVmPortGroup() {
      return this.vmPortGroup;
   }

   public void setVmPortGroup(VmPortGroupProfile[] vmPortGroup) {
      this.vmPortGroup = vmPortGroup;
   }

   public HostPortGroupProfile[] getHostPortGroup() {
      return this.hostPortGroup;
   }

   public void setHostPortGroup(HostPortGroupProfile[] hostPortGroup) {
      this.hostPortGroup = hostPortGroup;
   }

   public ServiceConsolePortGroupProfile[] getServiceConsolePortGroup() {
      return this.serviceConsolePortGroup;
   }

   public void setServiceConsolePortGroup(ServiceConsolePortGroupProfile[] serviceConsolePortGroup) {
      this.serviceConsolePortGroup = serviceConsolePortGroup;
   }

   /**
    * Returns whichever DnsConfigProfile implementation was stored, or null if none was set.
    */
   public DnsConfigProfile getDnsConfig() {
      return this.dnsConfig;
   }

   /**
    * Any DnsConfigProfile implementation is accepted; toString prints it through that object's own
    * toString.
    */
   public void setDnsConfig(DnsConfigProfile dnsConfig) {
      this.dnsConfig = dnsConfig;
   }

   /**
    * Route settings for the host itself, kept apart from consoleIpRouteConfig.
    */
   public IpRouteProfile getIpRouteConfig() {
      return this.ipRouteConfig;
   }

   public void setIpRouteConfig(IpRouteProfile ipRouteConfig) {
      this.ipRouteConfig = ipRouteConfig;
   }

   /**
    * Reads only the console route field, never ipRouteConfig, even though both hold the same type.
    */
   public IpRouteProfile getConsoleIpRouteConfig() {
      return this.consoleIpRouteConfig;
   }

   public void setConsoleIpRouteConfig(IpRouteProfile consoleIpRouteConfig) {
      this.consoleIpRouteConfig = consoleIpRouteConfig;
   }

   /**
    * Physical NIC sections are held by reference, like the other arrays.
    */
   public PhysicalNicProfile[] getPnic() {
      return this.pnic;
   }

   public void setPnic(PhysicalNicProfile[] pnic) {
      this.pnic = pnic;
   }

   public DvsProfile[] getDvswitch() {
      return this.dvswitch;
   }

   public void setDvswitch(DvsProfile[] dvswitch) {
      this.dvswitch = dvswitch;
   }

   public DvsServiceConsoleVNicProfile[] getDvsServiceConsoleNic() {
      return this.dvsServiceConsoleNic;
   }

   public void setDvsServiceConsoleNic(DvsServiceConsoleVNicProfile[] dvsServiceConsoleNic) {
      this.dvsServiceConsoleNic = dvsServiceConsoleNic;
   }

   public DvsHostVNicProfile[] getDvsHostNic() {
      return this.dvsHostNic;
   }

   public void setDvsHostNic(DvsHostVNicProfile[] dvsHostNic) {
      this.dvsHostNic = dvsHostNic;
   }

   /**
    * Returns the NSX host vNIC array; this section is independent of dvsHostNic and is stored in
    * its own field.
    */
   public NsxHostVNicProfile[] getNsxHostNic() {
      return this.nsxHostNic;
   }

   public void setNsxHostNic(NsxHostVNicProfile[] nsxHostNic) {
      this.nsxHostNic = nsxHostNic;
   }

   public NetStackInstanceProfile[] getNetStackInstance() {
      return this.netStackInstance;
   }

   public void setNetStackInstance(NetStackInstanceProfile[] netStackInstance) {
      this.netStackInstance = netStackInstance;
   }

   /**
    * Single value rather than an array, unlike dvswitch and vswitch.
    */
   public OpaqueSwitchProfile getOpaqueSwitch() {
      return this.opaqueSwitch;
   }

   /**
    * Overwrites the single opaque switch section; passing null makes toString print "opaqueSwitch
    * = null".
    */
   public void setOpaqueSwitch(OpaqueSwitchProfile opaqueSwitch) {
      this.opaqueSwitch = opaqueSwitch;
   }

   /**
    * Repeats the nested class's layout for the shared inherited values, then appends the fourteen
    * network sections in field order, each preceded by its name and separated by ",\n".
    */
   public String toString() {
      // 1080 is only an initial buffer size; the builder grows as nested profiles add their own
      // text.
      StringBuilder objString = new StringBuilder(1080);
      objString.append("(vim.profile.host.NetworkProfile) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Arrays print as a type header, one indented element per line, and "   ]"; null arrays
      // print just "null".
      if (getDynamicProperty() == null) {
          objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
      objString.append("   ").append("policy = ");
      if (getPolicy() == null) {
          objString.append("null");
      } else {
         objString.append("(vim.profile.Policy) [\n");
         for (int i = 0; i < getPolicy().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getPolicy()[i], true));
            if (i < getPolicy().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("profileTypeName = ").append(getProfileTypeName()).append(",\n");
      objString.append("   ").append("profileVersion = ").append(getProfileVersion()).append(",\n");
      objString.append("   ").append("property = ");
      if (getProperty() == null) {
          objString.append("null");
      } else {
         objString.append("(vim.profile.ApplyProfileProperty) [\n");
         for (int i = 0; i < getProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getProperty()[i], true));
            if (i < getProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("favorite = ").append(isFavorite()).append(",\n");
      objString.append("   ").append("toBeMerged = ").append(isToBeMerged()).append(",\n");
      objString.append("   ").append("toReplaceWith = ").append(isToReplaceWith()).append(",\n");
      objString.append("   ").append("toBeDeleted = ").append(isToBeDeleted()).append(",\n");
      objString.append("   ").append("copyEnableStatus = ").append(isCopyEnableStatus()).append(",\n");
      // Unlike in the nested class, hidden ends with ",\n" here because the network sections
      // follow it.
      objString.append("   ").append("hidden = ").append(isHidden()).append(",\n");
      // For example, two switches print as "vswitch = (vim.profile.host.VirtualSwitchProfile) [",
      // then each element indented six spaces with a comma after the first only, then "   ],".
      objString.append("   ").append("vswitch = ");
      if (getVswitch() == null) {
          objString.append("null");
      } else {
         objString.append("(vim.profile.host.VirtualSwitchProfile) [\n");
         // The getter is called again on each pass; since it returns the field directly, every
         // pass sees the same array.
         for (int i = 0; i < getVswitch().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getVswitch()[i], true));
            if (i < getVswitch().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vmPortGroup = ");
      if (getVmPortGroup() == null) {
          objString.append("null");
      } else {
         objString.append("(vim.profile.host.VmPortGroupProfile) [\n");
         for (int i = 0; i < getVmPortGroup().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getVmPortGroup()[i], true));
            if (i < getVmPortGroup().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hostPortGroup = ");
      if (getHostPortGroup() == null) {
          objString.append("null");
      } else {
         objString.append("(vim.profile.host.HostPortGroupProfile) [\n");
         for (int i = 0; i < getHostPortGroup().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getHostPortGroup()[i], true));
            if (i < getHostPortGroup().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("serviceConsolePortGroup = ");
      if (getServiceConsolePortGroup() == null) {
          objString.append("null");
      } else {
         objString.append("(vim.profile.host.ServiceConsolePortGroupProfile) [\n");
         for (int i = 0; i < getServiceConsolePortGroup().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getServiceConsolePortGroup()[i], true));
            if (i < getServiceConsolePortGroup().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Single-valued sections skip the type header and brackets: the nested object's text goes
      // through StringUtil.indent with false and follows the field name directly.
      objString.append("   ").append("dnsConfig = ");
      if (getDnsConfig() == null) {
          objString.append("null");
      } else {
          // Concatenating with "" turns the object into its own toString text before indenting.
          objString.append(StringUtil.indent(""+getDnsConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ipRouteConfig = ");
      if (getIpRouteConfig() == null) {
          objString.append("null");
      } else {
          objString.append(StringUtil.indent(""+getIpRouteConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("consoleIpRouteConfig = ");
      // Printed independently of ipRouteConfig, so two equal route profiles still appear twice.
      if (getConsoleIpRouteConfig() == null) {
          objString.append("null");
      } else {
          objString.append(StringUtil.indent(""+getConsoleIpRouteConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("pnic = ");
      if (getPnic() == null) {
          objString.append("null");
      } else {
         objString.append("(vim.profile.host.PhysicalNicProfile) [\n");
         for (int i = 0; i < getPnic().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getPnic()[i], true));
            if (i < getPnic().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("dvswitch = ");
      if (getDvswitch() == null) {
          objString.append("null");
      } else {
         objString.append("(vim.profile.host.DvsProfile) [\n");
         for (int i = 0; i < getDvswitch().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getDvswitch()[i], true));
            if (i < getDvswitch().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Same list layout as the other arrays; only the field name and type header change from
      // section to section.
      objString.append("   ").append("dvsServiceConsoleNic = ");
      if (getDvsServiceConsoleNic() == null) {
          objString.append("null");
      } else {
         objString.append("(vim.profile.host.DvsServiceConsoleVNicProfile) [\n");
         for (int i = 0; i < getDvsServiceConsoleNic().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getDvsServiceConsoleNic()[i], true));
            if (i < getDvsServiceConsoleNic().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("dvsHostNic = ");
      if (getDvsHostNic() == null) {
          objString.append("null");
      } else {
         objString.append("(vim.profile.host.DvsHostVNicProfile) [\n");
         for (int i = 0; i < getDvsHostNic().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getDvsHostNic()[i], true));
            if (i < getDvsHostNic().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("nsxHostNic = ");
      if (getNsxHostNic() == null) {
          objString.append("null");
      } else {
         objString.append("(vim.profile.host.NsxHostVNicProfile) [\n");
         for (int i = 0; i < getNsxHostNic().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getNsxHostNic()[i], true));
            if (i < getNsxHostNic().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Network stack instances are printed like the other arrays; an empty array still prints its
      // header and closing bracket.
      objString.append("   ").append("netStackInstance = ");
      if (getNetStackInstance() == null) {
          objString.append("null");
      } else {
         objString.append("(vim.profile.host.NetStackInstanceProfile) [\n");
         for (int i = 0; i < getNetStackInstance().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getNetStackInstance()[i], true));
            if (i < getNetStackInstance().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("opaqueSwitch = ");
      // Last field: whether it is null or not, the code that follows ends the text without a
      // trailing comma.
      if (getOpaqueSwitch() == null) {
          objString.append("null");
      } else {
          objString.append(StringUtil.indent(""+getOpaqueSwitch(), false));
      }
      // Ends the text with a newline and a closing brace, matching the opening "{\n" written at
      // the start.
      objString.append("\n}");
      return objString.toString();
   }

}
