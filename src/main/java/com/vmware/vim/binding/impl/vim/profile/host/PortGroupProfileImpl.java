/*
 * Stores a port group profile's key, name, VLAN sub-profile, virtual switch selection sub-profile
 * and network policy as plain mutable fields, next to the eleven apply-profile values that the
 * full constructor hands unchanged to ApplyProfileImpl. The two static nested classes add no
 * fields of their own; they implement the VLAN and virtual switch interfaces, so instances of them
 * can fill the vlan and vswitch slots. Every toString here writes the same layout: a header naming
 * the type, one field per line indented by three spaces, arrays as bracketed lists and single
 * nested objects through their own toString. Printing a port group profile therefore prints its
 * sub-profiles inside it. No constructor or setter checks or copies its input, and no call order
 * is required beyond building the object first.
 */
package com.vmware.vim.binding.impl.vim.profile.host;

import com.vmware.vim.binding.impl.vim.profile.ApplyProfileImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.NetworkPolicyProfile;
import com.vmware.vim.binding.vim.profile.host.PortGroupProfile;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * An instance starts either from the no-argument constructor, with every field declared here null,
 * or from the full constructor; after that, each of these fields changes only through its own
 * setter.
 */
public class PortGroupProfileImpl extends ApplyProfileImpl implements PortGroupProfile {
   /**
    * Explicit serialization version: Java compares it on deserialization and rejects a stream that
    * was written with a different value.
    */
   private static final long serialVersionUID = 1L;

   private String key;

   private String name;

   /**
    * Holds any PortGroupProfile.VlanProfile, for example a VlanProfileImpl from below; toString
    * prints it nested, or prints null.
    */
   private PortGroupProfile.VlanProfile vlan;

   /**
    * Holds any PortGroupProfile.VirtualSwitchSelectionProfile, for example a
    * VirtualSwitchSelectionProfileImpl from below.
    */
   private PortGroupProfile.VirtualSwitchSelectionProfile vswitch;

   private NetworkPolicyProfile networkPolicy;

   /**
    * Leaves key, name, vlan, vswitch and networkPolicy null; the inherited fields keep whatever
    * ApplyProfileImpl's no-argument constructor gives them.
    */
   public PortGroupProfileImpl() {
   }

   public PortGroupProfileImpl(
         boolean enabled,
         Policy[] policy,
         String profileTypeName,
         String profileVersion,
         ApplyProfileProperty[] property,
         Boolean favorite,
         Boolean toBeMerged,
         Boolean toReplaceWith,
         Boolean toBeDeleted,
         Boolean copyEnableStatus,
         Boolean hidden,
         String key,
         String name,
         PortGroupProfile.VlanProfile vlan,
         PortGroupProfile.VirtualSwitchSelectionProfile vswitch,
         NetworkPolicyProfile networkPolicy) {
      // The first eleven arguments go to ApplyProfileImpl in the same order, and Java requires
      // this call first, so the five fields below are set only after the parent state exists.
      super(enabled, policy, profileTypeName, profileVersion, property, favorite, toBeMerged, toReplaceWith, toBeDeleted, copyEnableStatus, hidden);
      // Each argument is stored as given with no null check and no copy, so a sub-profile the
      // caller mutates later also changes what this profile holds and prints.
      this.key = key;
      this.name = name;
      this.vlan = vlan;
      this.vswitch = vswitch;
      this.networkPolicy = networkPolicy;
   }

   public String getKey() {
      return this.key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public PortGroupProfile.VlanProfile getVlan() {
      return this.vlan;
   }

   /**
    * Stores the reference itself; passing null makes toString print vlan = null rather than a
    * nested block.
    */
   public void setVlan(PortGroupProfile.VlanProfile vlan) {
      this.vlan = vlan;
   }

   public PortGroupProfile.VirtualSwitchSelectionProfile getVswitch() {
      return this.vswitch;
   }

   public void setVswitch(PortGroupProfile.VirtualSwitchSelectionProfile vswitch) {
      this.vswitch = vswitch;
   }

   public NetworkPolicyProfile getNetworkPolicy() {
      return this.networkPolicy;
   }

   public void setNetworkPolicy(NetworkPolicyProfile networkPolicy) {
      this.networkPolicy = networkPolicy;
   }

   /**
    * Writes the inherited entries first (dynamicType, dynamicProperty, enabled, policy,
    * profileTypeName, profileVersion, property, then favorite through hidden), then key, name,
    * vlan, vswitch and networkPolicy. Each entry sits on its own line three spaces deep and is
    * separated from the next by a comma.
    */
   @Override
   public String toString() {
      // 160 is only the starting capacity; the builder grows as needed, so longer output still
      // comes out whole.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.profile.host.PortGroupProfile) {\n");
      // append(Object) writes a null reference as the text null, so single values need no null
      // branch.
      objString.append("   ").append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Arrays need an explicit null check because the loop reads length. A null array prints
      // null, while an empty array prints its type label and an opening bracket, then a newline,
      // three spaces and the closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Each element goes on its own line after six spaces. Concatenating with the empty
            // string turns the element into text through its toString, or into null for a null
            // element, before StringUtil.indent is called with true.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Comma after every element but the last: with two elements, index 0 gets a comma and
            // index 1 does not, giving a, then b, then the closing bracket, each on its own line.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("enabled = ").append(isEnabled());
      objString.append(",\n");
      // Policies use the same list layout as dynamicProperty, under the label (Policy).
      objString.append("   ").append("policy = ");
      if (getPolicy() == null) {
         objString.append("null");
      } else {
         objString.append("(Policy) [\n");
         for (int i = 0; i < getPolicy().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getPolicy()[i], true));
            if (i < getPolicy().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Plain string values such as profileTypeName and profileVersion print as null when unset,
      // with no branch.
      objString.append("   ").append("profileTypeName = ").append(getProfileTypeName());
      objString.append(",\n");
      objString.append("   ").append("profileVersion = ").append(getProfileVersion());
      objString.append(",\n");
      objString.append("   ").append("property = ");
      if (getProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(ApplyProfileProperty) [\n");
         for (int i = 0; i < getProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getProperty()[i], true));
            if (i < getProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("favorite = ").append(isFavorite());
      objString.append(",\n");
      objString.append("   ").append("toBeMerged = ").append(isToBeMerged());
      objString.append(",\n");
      objString.append("   ").append("toReplaceWith = ").append(isToReplaceWith());
      objString.append(",\n");
      objString.append("   ").append("toBeDeleted = ").append(isToBeDeleted());
      objString.append(",\n");
      objString.append("   ").append("copyEnableStatus = ").append(isCopyEnableStatus());
      objString.append(",\n");
      objString.append("   ").append("hidden = ").append(isHidden());
      objString.append(",\n");
      // key and name are strings, so they print directly, null included.
      objString.append("   ").append("key = ").append(getKey());
      objString.append(",\n");
      objString.append("   ").append("name = ").append(getName());
      objString.append(",\n");
      objString.append("   ").append("vlan = ");
      // A single nested object takes no six-space prefix and is passed to StringUtil.indent with
      // false, unlike array elements; its text starts right after the equals sign.
      if (getVlan() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVlan(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vswitch = ");
      if (getVswitch() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVswitch(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("networkPolicy = ");
      if (getNetworkPolicy() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNetworkPolicy(), false));
      }
      // networkPolicy is the last entry, so a newline and the closing brace follow it instead of a
      // comma.
      objString.append("\n}");
      return objString.toString();
   }

   /**
    * Carries only inherited ApplyProfileImpl state, and the label in toString is its only
    * behaviour of its own. Being static, it can be built without a PortGroupProfileImpl and then
    * passed to setVlan.
    */
   public static class VlanProfileImpl extends ApplyProfileImpl implements PortGroupProfile.VlanProfile {
      private static final long serialVersionUID = 1L;

      public VlanProfileImpl() {
      }

      /**
       * Takes the same eleven parameters as the outer full constructor, without the outer class's
       * last five.
       */
      public VlanProfileImpl(
            boolean enabled,
            Policy[] policy,
            String profileTypeName,
            String profileVersion,
            ApplyProfileProperty[] property,
            Boolean favorite,
            Boolean toBeMerged,
            Boolean toReplaceWith,
            Boolean toBeDeleted,
            Boolean copyEnableStatus,
            Boolean hidden) {
         // Forwards every argument in order; this class stores nothing itself.
         super(enabled, policy, profileTypeName, profileVersion, property, favorite, toBeMerged, toReplaceWith, toBeDeleted, copyEnableStatus, hidden);
      }

      /**
       * Same layout as the outer toString, but the list stops at hidden, which closes the block,
       * since there are no further fields to print.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.profile.host.PortGroupProfile.VlanProfile) {\n");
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
         objString.append("   ").append("enabled = ").append(isEnabled());
         objString.append(",\n");
         objString.append("   ").append("policy = ");
         if (getPolicy() == null) {
            objString.append("null");
         } else {
            objString.append("(Policy) [\n");
            for (int i = 0; i < getPolicy().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getPolicy()[i], true));
               if (i < getPolicy().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("profileTypeName = ").append(getProfileTypeName());
         objString.append(",\n");
         objString.append("   ").append("profileVersion = ").append(getProfileVersion());
         objString.append(",\n");
         objString.append("   ").append("property = ");
         if (getProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(ApplyProfileProperty) [\n");
            for (int i = 0; i < getProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getProperty()[i], true));
               if (i < getProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("favorite = ").append(isFavorite());
         objString.append(",\n");
         objString.append("   ").append("toBeMerged = ").append(isToBeMerged());
         objString.append(",\n");
         objString.append("   ").append("toReplaceWith = ").append(isToReplaceWith());
         objString.append(",\n");
         objString.append("   ").append("toBeDeleted = ").append(isToBeDeleted());
         objString.append(",\n");
         objString.append("   ").append("copyEnableStatus = ").append(isCopyEnableStatus());
         objString.append(",\n");
         objString.append("   ").append("hidden = ").append(isHidden());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Can fill the outer profile's vswitch slot. Like VlanProfileImpl it holds only inherited
    * state, and the two differ only in the interface they implement and their printed label.
    */
   public static class VirtualSwitchSelectionProfileImpl extends ApplyProfileImpl implements PortGroupProfile.VirtualSwitchSelectionProfile {
      private static final long serialVersionUID = 1L;

      public VirtualSwitchSelectionProfileImpl() {
      }

      public VirtualSwitchSelectionProfileImpl(
            boolean enabled,
            Policy[] policy,
            String profileTypeName,
            String profileVersion,
            ApplyProfileProperty[] property,
            Boolean favorite,
            Boolean toBeMerged,
            Boolean toReplaceWith,
            Boolean toBeDeleted,
            Boolean copyEnableStatus,
            Boolean hidden) {
         // Forwards all eleven arguments to ApplyProfileImpl unchanged.
         super(enabled, policy, profileTypeName, profileVersion, property, favorite, toBeMerged, toReplaceWith, toBeDeleted, copyEnableStatus, hidden);
      }

      /**
       * Prints the same eleven inherited entries as VlanProfileImpl, so only the header text tells
       * the two apart in output.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.profile.host.PortGroupProfile.VirtualSwitchSelectionProfile) {\n");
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
         objString.append("   ").append("enabled = ").append(isEnabled());
         objString.append(",\n");
         objString.append("   ").append("policy = ");
         if (getPolicy() == null) {
            objString.append("null");
         } else {
            objString.append("(Policy) [\n");
            for (int i = 0; i < getPolicy().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getPolicy()[i], true));
               if (i < getPolicy().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("profileTypeName = ").append(getProfileTypeName());
         objString.append(",\n");
         objString.append("   ").append("profileVersion = ").append(getProfileVersion());
         objString.append(",\n");
         objString.append("   ").append("property = ");
         if (getProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(ApplyProfileProperty) [\n");
            for (int i = 0; i < getProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getProperty()[i], true));
               if (i < getProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("favorite = ").append(isFavorite());
         objString.append(",\n");
         objString.append("   ").append("toBeMerged = ").append(isToBeMerged());
         objString.append(",\n");
         objString.append("   ").append("toReplaceWith = ").append(isToReplaceWith());
         objString.append(",\n");
         objString.append("   ").append("toBeDeleted = ").append(isToBeDeleted());
         objString.append(",\n");
         objString.append("   ").append("copyEnableStatus = ").append(isCopyEnableStatus());
         objString.append(",\n");
         objString.append("   ").append("hidden = ").append(isHidden());
         objString.append("\n}");
         return objString.toString();
      }
   }
}
