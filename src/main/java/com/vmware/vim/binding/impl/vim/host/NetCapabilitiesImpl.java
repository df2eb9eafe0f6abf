/*
 * Holds one record of host networking capability flags as a plain bean, filled either all at once
 * by the full constructor or one field at a time through setters, and read back through the
 * matching accessors. Nothing is validated or derived, and each setter simply overwrites its
 * field. toString first renders the inherited dynamic type and dynamic properties, then prints
 * every field, one per line, in a fixed indented layout.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.NetCapabilities;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class NetCapabilitiesImpl extends DynamicDataImpl implements NetCapabilities {
   /**
    * Fixed at 1L, so changing it would make instances serialized before the change fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Primitive flags default to false under the no-argument constructor, so an unset flag cannot
    * be told apart from an explicit false.
    */
   private boolean canSetPhysicalNicLinkSpeed;
   private boolean supportsNicTeaming;
   /**
    * Holds the exact array passed in, so later changes made to that array through another
    * reference show up here and in toString.
    */
   private String[] nicTeamingPolicy;
   private boolean supportsVlan;
   private boolean usesServiceConsoleNic;
   private boolean supportsNetworkHints;
   /**
    * Wrapper type, so null stands for a value that was never set, and toString then prints null.
    */
   private Integer maxPortGroupsPerVswitch;
   private boolean vswitchConfigSupported;
   private boolean vnicConfigSupported;
   private boolean ipRouteConfigSupported;
   private boolean dnsConfigSupported;
   private boolean dhcpOnVnicSupported;
   /**
    * Unlike the primitive flags above, these two are nullable Booleans and stay null until set.
    */
   private Boolean ipV6Supported;
   private Boolean backupNfcNiocSupported;


   
   /**
    * Leaves every field at its default: false for the primitive flags, and null for the array and
    * the wrapper fields.
    */
   public NetCapabilitiesImpl() {
   }   

   
   /**
    * Assigns each argument to the field of the same name, with no checks and no copying.
    */
   public NetCapabilitiesImpl(
      boolean canSetPhysicalNicLinkSpeed,
      boolean supportsNicTeaming,
      String[] nicTeamingPolicy,
      boolean supportsVlan,
      boolean usesServiceConsoleNic,
      boolean supportsNetworkHints,
      Integer maxPortGroupsPerVswitch,
      boolean vswitchConfigSupported,
      boolean vnicConfigSupported,
      boolean ipRouteConfigSupported,
      boolean dnsConfigSupported,
      boolean dhcpOnVnicSupported,
      Boolean ipV6Supported,
      Boolean backupNfcNiocSupported
   ) {
      this.canSetPhysicalNicLinkSpeed = canSetPhysicalNicLinkSpeed;
      this.supportsNicTeaming = supportsNicTeaming;
      this.nicTeamingPolicy = nicTeamingPolicy;
      this.supportsVlan = supportsVlan;
      this.usesServiceConsoleNic = usesServiceConsoleNic;
      this.supportsNetworkHints = supportsNetworkHints;
      this.maxPortGroupsPerVswitch = maxPortGroupsPerVswitch;
      this.vswitchConfigSupported = vswitchConfigSupported;
      this.vnicConfigSupported = vnicConfigSupported;
      this.ipRouteConfigSupported = ipRouteConfigSupported;
      this.dnsConfigSupported = dnsConfigSupported;
      this.dhcpOnVnicSupported = dhcpOnVnicSupported;
      this.ipV6Supported = ipV6Supported;
      this.backupNfcNiocSupported = backupNfcNiocSupported;
   }

   

   public boolean isCanSetPhysicalNicLinkSpeed() {
      return this.canSetPhysicalNicLinkSpeed;
   }

   public void setCanSetPhysicalNicLinkSpeed(boolean canSetPhysicalNicLinkSpeed) {
      this.canSetPhysicalNicLinkSpeed = canSetPhysicalNicLinkSpeed;
   }

   

   public boolean isSupportsNicTeaming() {
      return this.supportsNicTeaming;
   }

   public void setSupportsNicTeaming(boolean supportsNicTeaming) {
      this.supportsNicTeaming = supportsNicTeaming;
   }

   

   public String[] getNicTeamingPolicy() {
      return this.nicTeamingPolicy;
   }

   public void setNicTeamingPolicy(String[] nicTeamingPolicy) {
      this.nicTeamingPolicy = nicTeamingPolicy;
   }

   

   public boolean isSupportsVlan() {
      return this.supportsVlan;
   }

   public void setSupportsVlan(boolean supportsVlan) {
      this.supportsVlan = supportsVlan;
   }

   

   public boolean isUsesServiceConsoleNic() {
      return this.usesServiceConsoleNic;
   }

   public void setUsesServiceConsoleNic(boolean usesServiceConsoleNic) {
      this.usesServiceConsoleNic = usesServiceConsoleNic;
   }

   

   public boolean isSupportsNetworkHints() {
      return this.supportsNetworkHints;
   }

   public void setSupportsNetworkHints(boolean supportsNetworkHints) {
      this.supportsNetworkHints = supportsNetworkHints;
   }

   

   public Integer getMaxPortGroupsPerVswitch() {
      return this.maxPortGroupsPerVswitch;
   }

   public void setMaxPortGroupsPerVswitch(Integer maxPortGroupsPerVswitch) {
      this.maxPortGroupsPerVswitch = maxPortGroupsPerVswitch;
   }

   

   public boolean isVswitchConfigSupported() {
      return this.vswitchConfigSupported;
   }

   public void setVswitchConfigSupported(boolean vswitchConfigSupported) {
      this.vswitchConfigSupported = vswitchConfigSupported;
   }

   

   public boolean isVnicConfigSupported() {
      return this.vnicConfigSupported;
   }

   public void setVnicConfigSupported(boolean vnicConfigSupported) {
      this.vnicConfigSupported = vnicConfigSupported;
   }

   

   public boolean isIpRouteConfigSupported() {
      return this.ipRouteConfigSupported;
   }

   public void setIpRouteConfigSupported(boolean ipRouteConfigSupported) {
      this.ipRouteConfigSupported = ipRouteConfigSupported;
   }

   

   public boolean isDnsConfigSupported() {
      return this.dnsConfigSupported;
   }

   public void setDnsConfigSupported(boolean dnsConfigSupported) {
      this.dnsConfigSupported = dnsConfigSupported;
   }

   

   public boolean isDhcpOnVnicSupported() {
      return this.dhcpOnVnicSupported;
   }

   public void setDhcpOnVnicSupported(boolean dhcpOnVnicSupported) {
      this.dhcpOnVnicSupported = dhcpOnVnicSupported;
   }

   

   /**
    * Returns the same field as getIpV6Supported below, and either can return null, so unboxing the
    * result straight into a boolean throws a NullPointerException while the value is unset.
    */
   public Boolean isIpV6Supported() {
      return this.ipV6Supported;
   }

   public Boolean getIpV6Supported() {
      return this.ipV6Supported;
   }

   public void setIpV6Supported(Boolean ipV6Supported) {
      this.ipV6Supported = ipV6Supported;
   }

   

   public Boolean isBackupNfcNiocSupported() {
      return this.backupNfcNiocSupported;
   }

   public Boolean getBackupNfcNiocSupported() {
      return this.backupNfcNiocSupported;
   }

   public void setBackupNfcNiocSupported(Boolean backupNfcNiocSupported) {
      this.backupNfcNiocSupported = backupNfcNiocSupported;
   }

   
   public String toString() {
      // 640 is only the starting capacity, and the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.host.NetCapabilities) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
		// A null dynamic property array prints the word null, while an empty array prints an
		// opening bracket line followed directly by the closing bracket.
		if (getDynamicProperty() == null) {
			objString.append("null");
		} else {
			objString.append("(vmodl.DynamicProperty) [\n");
			for (int i = 0; i < getDynamicProperty().length; i++) {
				// Each element is turned into text with + "", so a null element prints as null
				// instead of throwing, and is then passed through StringUtil.indent.
				objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
				// A comma goes after every element but the last: with three elements, indexes 0
				// and 1 get one and index 2 does not.
				if (i < getDynamicProperty().length - 1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
      objString.append(",\n");
      objString.append("   ").append("canSetPhysicalNicLinkSpeed = ").append(isCanSetPhysicalNicLinkSpeed()).append(",\n");
      objString.append("   ").append("supportsNicTeaming = ").append(isSupportsNicTeaming()).append(",\n");
      objString.append("   ").append("nicTeamingPolicy = ");
		if (getNicTeamingPolicy() == null) {
			objString.append("null");
		} else {
			// For policies {"a","b"} this block prints four lines: "(STRING) [", "      a,", "
			// b" and "   ]".
			objString.append("(STRING) [\n");
			for (int i = 0; i < getNicTeamingPolicy().length; i++) {
				// Policy strings are appended raw, without StringUtil.indent, and a null entry
				// prints as null.
				objString.append("      ").append(getNicTeamingPolicy()[i]);
				if (i < getNicTeamingPolicy().length - 1) {
					objString.append(",");
				}
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
      objString.append(",\n");
      objString.append("   ").append("supportsVlan = ").append(isSupportsVlan()).append(",\n");
      objString.append("   ").append("usesServiceConsoleNic = ").append(isUsesServiceConsoleNic()).append(",\n");
      objString.append("   ").append("supportsNetworkHints = ").append(isSupportsNetworkHints()).append(",\n");
      // A null Integer appends as the text null.
      objString.append("   ").append("maxPortGroupsPerVswitch = ").append(getMaxPortGroupsPerVswitch()).append(",\n");
      objString.append("   ").append("vswitchConfigSupported = ").append(isVswitchConfigSupported()).append(",\n");
      objString.append("   ").append("vnicConfigSupported = ").append(isVnicConfigSupported()).append(",\n");
      objString.append("   ").append("ipRouteConfigSupported = ").append(isIpRouteConfigSupported()).append(",\n");
      objString.append("   ").append("dnsConfigSupported = ").append(isDnsConfigSupported()).append(",\n");
      objString.append("   ").append("dhcpOnVnicSupported = ").append(isDhcpOnVnicSupported()).append(",\n");
      // isIpV6Supported returns a Boolean, so an unset value shows here as null rather than false.
      objString.append("   ").append("ipV6Supported = ").append(isIpV6Supported()).append(",\n");
      // This is the last field, so it ends without a comma and the closing brace follows directly.
      objString.append("   ").append("backupNfcNiocSupported = ").append(isBackupNfcNiocSupported()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
