/*
 * Represents a VM port group profile as a data object with no state of its own. Both constructors
 * hand everything to PortGroupProfileImpl, and every value is read back through accessors
 * inherited from it or its ancestors. The only behaviour defined here is toString. It renders each
 * inherited property in a fixed order as an indented block, headed by the
 * vim.profile.host.VmPortGroupProfile type label.
 */
package com.vmware.vim.binding.impl.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.NetworkPolicyProfile;
import com.vmware.vim.binding.vim.profile.host.PortGroupProfile;
import com.vmware.vim.binding.vim.profile.host.VmPortGroupProfile;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This is an internal implementation class.
 * Users must instead reference the target interface directly.
 */
public class VmPortGroupProfileImpl extends PortGroupProfileImpl implements VmPortGroupProfile {

   /**
    * A fixed serialization identifier keeps serialized instances compatible even when the class's
    * members change.
    */
   private static final long serialVersionUID = 1L;

   // Constructors
   public VmPortGroupProfileImpl() {
      super();
   }

   // With all properties
   public VmPortGroupProfileImpl(boolean enabled, Policy[] policy, String profileTypeName, String profileVersion, ApplyProfileProperty[] property, Boolean favorite, Boolean toBeMerged, Boolean toReplaceWith, Boolean toBeDeleted, Boolean copyEnableStatus, Boolean hidden, String key, String name, PortGroupProfile.VlanProfile vlan, PortGroupProfile.VirtualSwitchSelectionProfile vswitch, NetworkPolicyProfile networkPolicy ) {
      // All sixteen values are forwarded in the order they are received. The Boolean flags sit
      // side by side, so swapping, say, toBeMerged and toReplaceWith at a call site still compiles
      // and stores each in the other's place.
      super(enabled, policy, profileTypeName, profileVersion, property, favorite, toBeMerged, toReplaceWith, toBeDeleted, copyEnableStatus, hidden, key, name, vlan, vswitch, networkPolicy );
   }

   public String toString() {

      // 720 is only a starting capacity, and the builder grows if nested values print longer.
      StringBuilder objString = new StringBuilder(720);
      objString.append("(vim.profile.host.VmPortGroupProfile) {\n");

      // Each top-level entry is three spaces, the name, an equals sign and the value, followed by
      // a comma and a newline. Only the last entry, networkPolicy, ends with a bare newline. A
      // null dynamicType prints as the text null, because that is how StringBuilder appends a null
      // reference.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Array elements get six spaces of indent and a comma after every element but the last.
         // For two policies that gives one line ending in a comma, one without, then the bracket
         // line. An empty array prints the label and an opening bracket, then the closing bracket
         // on the next line. A null element becomes the text null through string concatenation
         // before StringUtil.indent receives it.
         for (int i=0; i< getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent((""+getDynamicProperty()[i]), true));
            if (i < getDynamicProperty().length -1) {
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
         for (int i=0; i< getPolicy().length; i++) {
            objString.append("      ").append(StringUtil.indent((""+getPolicy()[i]), true));
            if (i < getPolicy().length -1) {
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
         for (int i=0; i< getProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent((""+getProperty()[i]), true));
            if (i < getProperty().length -1) {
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
      objString.append("   ").append("hidden = ").append(isHidden()).append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("vlan = ");
      if (getVlan() == null) {
         objString.append("null");
      } else {
         // Single nested objects get no type label, unlike arrays, and are passed to
         // StringUtil.indent with false rather than true. The null check comes first, so a missing
         // vlan prints null without calling indent.
         objString.append(StringUtil.indent((""+getVlan()), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vswitch = ");
      if (getVswitch() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent((""+getVswitch()), false));
      }
      objString.append(",\n");
      objString.append("   ").append("networkPolicy = ");
      if (getNetworkPolicy() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent((""+getNetworkPolicy()), false));
      }
      // networkPolicy is the final entry, so no comma comes before the closing brace.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}
