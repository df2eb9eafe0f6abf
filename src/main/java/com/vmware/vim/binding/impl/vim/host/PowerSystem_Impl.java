/*
 * Groups three power-management data beans as nested classes: a power policy entry with an int
 * key, a name, a short name and a description; a capability listing the available policies; and an
 * info holding the current policy. Each nested class extends DynamicDataImpl, stores constructor
 * or setter values directly and returns them unchanged. The capability and info types refer to
 * policies only through the PowerPolicy interface, so their toString prints each policy by calling
 * that policy's own toString and indenting the result inside their block.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Declares no fields or methods of its own; it only groups the nested classes.
 */
public class PowerSystem_Impl {

   public static class PowerPolicyImpl
         extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
         implements com.vmware.vim.binding.vim.host.PowerSystem.PowerPolicy {
      private static final long serialVersionUID = 1L;

      public PowerPolicyImpl() {
      }

      /**
       * All four values are stored as given, with no range check on key and no null checks on the
       * strings.
       */
      public PowerPolicyImpl(
            int key,
            String name,
            String shortName,
            String description) {

         this.key = key;
         this.name = name;
         this.shortName = shortName;
         this.description = description;
      }

      /**
       * Primitive int, so an object built with the no-arg constructor has key 0, and that cannot
       * be told apart from an explicit 0.
       */
      private int key;
      private String name;
      private String shortName;
      private String description;

      public int getKey() {
         return this.key;
      }

      public void setKey(int key) {
         this.key = key;
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getShortName() {
         return this.shortName;
      }

      public void setShortName(String shortName) {
         this.shortName = shortName;
      }

      public String getDescription() {
         return this.description;
      }

      public void setDescription(String description) {
         this.description = description;
      }

      @SuppressWarnings("nls")
      public String toString() {
         // 30 * 8 = 240 characters of initial capacity; StringBuilder grows past it when needed.
         StringBuilder objString = new StringBuilder(30 * 8);
         objString.append("(vim.host.PowerPolicy) {\n");

         // dynamicType = ...
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

         // dynamicProperty = ...
         objString.append("   ").append("dynamicProperty = ");
         // Null prints "null"; an empty array prints the label line and then "   ]" with nothing
         // between.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(
                     "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

         // key = ...
         objString.append("   ").append("key = ").append(getKey()).append(",\n");

         // name = ...
         objString.append("   ").append("name = ").append(getName()).append(",\n");

         // shortName = ...
         objString.append("   ").append("shortName = ").append(getShortName()).append(",\n");

         // description = ...
         objString.append("   ").append("description = ").append(getDescription()).append("\n");

         // description was the last field and ended with "\n", so the brace closes the block on
         // its own line.
         objString.append("}");

         return objString.toString();
      }
   }

   public static class CapabilityImpl
         extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
         implements com.vmware.vim.binding.vim.host.PowerSystem.Capability {
      private static final long serialVersionUID = 1L;

      public CapabilityImpl() {
      }

      /**
       * The policy array is stored by reference, so the caller and this object share it.
       */
      public CapabilityImpl(com.vmware.vim.binding.vim.host.PowerSystem.PowerPolicy[] availablePolicy) {

         this.availablePolicy = availablePolicy;
      }

      private com.vmware.vim.binding.vim.host.PowerSystem.PowerPolicy[] availablePolicy;

      public com.vmware.vim.binding.vim.host.PowerSystem.PowerPolicy[] getAvailablePolicy() {
         return this.availablePolicy;
      }

      public void setAvailablePolicy(com.vmware.vim.binding.vim.host.PowerSystem.PowerPolicy[] availablePolicy) {
         this.availablePolicy = availablePolicy;
      }

      @SuppressWarnings("nls")
      public String toString() {
         // Only 15 * 8 = 120 characters of capacity; a single nested PowerPolicyImpl block with
         // its four fields will usually make the builder grow.
         StringBuilder objString = new StringBuilder(15 * 8);
         objString.append("(vim.host.Capability) {\n");

         // dynamicType = ...
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

         // dynamicProperty = ...
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(
                     "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

         // availablePolicy = ...
         objString.append("   ").append("availablePolicy = ");
         // Each element prints through its own toString, so a PowerPolicyImpl shows its full block
         // nested in this list.
         if (getAvailablePolicy() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.host.PowerPolicy) [\n");
            for (int i = 0; i < getAvailablePolicy().length; i++) {
               objString.append("      ").append(StringUtil.indent(
                     "" + getAvailablePolicy()[i], true));
               // With two policies, only index 0 gets a trailing comma.
               if (i < getAvailablePolicy().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");

         objString.append("}");

         return objString.toString();
      }
   }

   public static class InfoImpl
         extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
         implements com.vmware.vim.binding.vim.host.PowerSystem.Info {
      private static final long serialVersionUID = 1L;

      public InfoImpl() {
      }

      /**
       * Holds one policy by reference; it is not checked against any capability's availablePolicy
       * list.
       */
      public InfoImpl(com.vmware.vim.binding.vim.host.PowerSystem.PowerPolicy currentPolicy) {

         this.currentPolicy = currentPolicy;
      }

      private com.vmware.vim.binding.vim.host.PowerSystem.PowerPolicy currentPolicy;

      public com.vmware.vim.binding.vim.host.PowerSystem.PowerPolicy getCurrentPolicy() {
         return this.currentPolicy;
      }

      public void setCurrentPolicy(com.vmware.vim.binding.vim.host.PowerSystem.PowerPolicy currentPolicy) {
         this.currentPolicy = currentPolicy;
      }

      @SuppressWarnings("nls")
      public String toString() {
         StringBuilder objString = new StringBuilder(15 * 8);
         objString.append("(vim.host.Info) {\n");

         // dynamicType = ...
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

         // dynamicProperty = ...
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(
                     "" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

         // currentPolicy = ...
         objString.append("   ").append("currentPolicy = ");
         // Null prints "null"; otherwise the policy's own block is indented with the flag false.
         if (getCurrentPolicy() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(
                  "" + getCurrentPolicy(), false));
         }
         // The single field is last, so it ends with a newline and no comma.
         objString.append("\n");

         objString.append("}");

         return objString.toString();
      }
   }
}
