/*
 * Holds a host port group's data in mutable beans: the outer class keeps a key, an array of ports,
 * a vswitch name, a computed network policy and a spec, and nested classes hold a specification, a
 * config and a single port. Each class extends DynamicDataImpl, stores what its constructor or
 * setters receive without copying, and its getters return those references unchanged. Each
 * toString builds a multi-line block that starts with the inherited dynamicType and
 * dynamicProperty, then lists its own fields in declaration order. Nested objects and array
 * elements are printed through their own toString, passed through StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class PortGroupImpl
      extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
      implements com.vmware.vim.binding.vim.host.PortGroup {
   /**
    * The fixed serialVersionUID keeps the serialized class identity stable, so Java serialization
    * does not derive a new one when fields change.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves every field null; callers fill it through the setters.
    */
   public PortGroupImpl() {
   }

   public PortGroupImpl(
         String key,
         com.vmware.vim.binding.vim.host.PortGroup.Port[] port,
         String vswitch,
         com.vmware.vim.binding.vim.host.NetworkPolicy computedPolicy,
         com.vmware.vim.binding.vim.host.PortGroup.Specification spec) {

      // The port array is kept by reference, so later changes the caller makes to that array show
      // through getPort and toString.
      this.key = key;
      this.port = port;
      this.vswitch = vswitch;
      this.computedPolicy = computedPolicy;
      this.spec = spec;
   }

   private String key;
   /**
    * Null and empty arrays differ: toString prints "null" for the first and an empty bracketed
    * list for the second.
    */
   private com.vmware.vim.binding.vim.host.PortGroup.Port[] port;
   private String vswitch;
   private com.vmware.vim.binding.vim.host.NetworkPolicy computedPolicy;
   private com.vmware.vim.binding.vim.host.PortGroup.Specification spec;

   public static class SpecificationImpl
         extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
         implements com.vmware.vim.binding.vim.host.PortGroup.Specification {
      private static final long serialVersionUID = 1L;

      /**
       * With this constructor vlanId stays 0 and the other fields stay null.
       */
      public SpecificationImpl() {
      }

      public SpecificationImpl(
            String name,
            int vlanId,
            String vswitchName,
            com.vmware.vim.binding.vim.host.NetworkPolicy policy) {

         this.name = name;
         this.vlanId = vlanId;
         this.vswitchName = vswitchName;
         this.policy = policy;
      }

      private String name;
      /**
       * A primitive int, so it can never be null; an unset value reads and prints as 0.
       */
      private int vlanId;
      private String vswitchName;
      private com.vmware.vim.binding.vim.host.NetworkPolicy policy;

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public int getVlanId() {
         return this.vlanId;
      }

      public void setVlanId(int vlanId) {
         this.vlanId = vlanId;
      }

      public String getVswitchName() {
         return this.vswitchName;
      }

      public void setVswitchName(String vswitchName) {
         this.vswitchName = vswitchName;
      }

      public com.vmware.vim.binding.vim.host.NetworkPolicy getPolicy() {
         return this.policy;
      }

      public void setPolicy(com.vmware.vim.binding.vim.host.NetworkPolicy policy) {
         this.policy = policy;
      }

      @SuppressWarnings("nls")
      public String toString() {
         // The capacity of 30 * 8 = 240 characters is only a sizing hint; StringBuilder grows when
         // the text runs longer.
         StringBuilder objString = new StringBuilder(30 * 8);
         objString.append("(vim.host.Specification) {\n");

         // dynamicType = ...
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

         // dynamicProperty = ...
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints the literal "null"; an empty array prints the opening label line
         // followed directly by "   ]".
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // Concatenating with "" turns a null element into the text "null" instead of
               // throwing.
               objString.append("      ").append(StringUtil.indent(
                     "" + getDynamicProperty()[i], true));
               // Commas go after every element except the last: with three elements, indexes 0 and
               // 1 get one and index 2 does not.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

         // name = ...
         objString.append("   ").append("name = ").append(getName()).append(",\n");

         // vlanId = ...
         objString.append("   ").append("vlanId = ").append(getVlanId()).append(",\n");

         // vswitchName = ...
         objString.append("   ").append("vswitchName = ").append(getVswitchName()).append(",\n");

         // policy = ...
         objString.append("   ").append("policy = ");
         // The policy is printed by its own toString and then indented with the flag false, while
         // array elements use true.
         if (getPolicy() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(
                  "" + getPolicy(), false));
         }
         // The last field ends with a bare newline and no comma, so the closing brace follows
         // directly.
         objString.append("\n");

         objString.append("}");

         return objString.toString();
      }
   }

   public static class ConfigImpl
         extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
         implements com.vmware.vim.binding.vim.host.PortGroup.Config {
      private static final long serialVersionUID = 1L;

      public ConfigImpl() {
      }

      /**
       * changeOperation is stored exactly as given; no check is made against any set of allowed
       * values.
       */
      public ConfigImpl(
            String changeOperation,
            com.vmware.vim.binding.vim.host.PortGroup.Specification spec) {

         this.changeOperation = changeOperation;
         this.spec = spec;
      }

      private String changeOperation;
      private com.vmware.vim.binding.vim.host.PortGroup.Specification spec;

      public String getChangeOperation() {
         return this.changeOperation;
      }

      public void setChangeOperation(String changeOperation) {
         this.changeOperation = changeOperation;
      }

      public com.vmware.vim.binding.vim.host.PortGroup.Specification getSpec() {
         return this.spec;
      }

      public void setSpec(com.vmware.vim.binding.vim.host.PortGroup.Specification spec) {
         this.spec = spec;
      }

      @SuppressWarnings("nls")
      public String toString() {
         // 20 * 8 = 160 characters of initial capacity, a hint only.
         StringBuilder objString = new StringBuilder(20 * 8);
         objString.append("(vim.host.Config) {\n");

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

         // changeOperation = ...
         objString.append("   ").append("changeOperation = ").append(getChangeOperation()).append(",\n");

         // spec = ...
         objString.append("   ").append("spec = ");
         // A non-null spec prints its own full block here, so a SpecificationImpl appears as a
         // nested block inside this one.
         if (getSpec() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(
                  "" + getSpec(), false));
         }
         objString.append("\n");

         objString.append("}");

         return objString.toString();
      }
   }

   public static class PortImpl
         extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
         implements com.vmware.vim.binding.vim.host.PortGroup.Port {
      private static final long serialVersionUID = 1L;

      public PortImpl() {
      }

      public PortImpl(
            String key,
            String[] mac,
            String type) {

         this.key = key;
         // The mac array is kept by reference, not copied.
         this.mac = mac;
         this.type = type;
      }

      private String key;
      private String[] mac;
      private String type;

      public String getKey() {
         return this.key;
      }

      public void setKey(String key) {
         this.key = key;
      }

      public String[] getMac() {
         return this.mac;
      }

      public void setMac(String[] mac) {
         this.mac = mac;
      }

      public String getType() {
         return this.type;
      }

      public void setType(String type) {
         this.type = type;
      }

      @SuppressWarnings("nls")
      public String toString() {
         StringBuilder objString = new StringBuilder(25 * 8);
         objString.append("(vim.host.Port) {\n");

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

         // key = ...
         objString.append("   ").append("key = ").append(getKey()).append(",\n");

         // mac = ...
         objString.append("   ").append("mac = ");
         // Elements are plain strings, so they are appended directly without indentation; a null
         // element appends "null".
         if (getMac() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [");
            objString.append("\n");
            for (int i = 0; i < getMac().length; i++) {
               objString.append("      ").append(getMac()[i]);
               if (i < getMac().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }

         // type = ...
         objString.append(",\n");
         // The ",\n" just above ends the mac entry for both the null and the array case; type is
         // last, so it ends with a newline only.
         objString.append("   ").append("type = ").append(getType()).append("\n");
         objString.append("}");

         return objString.toString();
      }
   }

   public String getKey() {
      return this.key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   /**
    * Returns the stored array itself, so writing into it changes this object's ports.
    */
   public com.vmware.vim.binding.vim.host.PortGroup.Port[] getPort() {
      return this.port;
   }

   public void setPort(com.vmware.vim.binding.vim.host.PortGroup.Port[] port) {
      this.port = port;
   }

   public String getVswitch() {
      return this.vswitch;
   }

   public void setVswitch(String vswitch) {
      this.vswitch = vswitch;
   }

   public com.vmware.vim.binding.vim.host.NetworkPolicy getComputedPolicy() {
      return this.computedPolicy;
   }

   public void setComputedPolicy(com.vmware.vim.binding.vim.host.NetworkPolicy computedPolicy) {
      this.computedPolicy = computedPolicy;
   }

   public com.vmware.vim.binding.vim.host.PortGroup.Specification getSpec() {
      return this.spec;
   }

   public void setSpec(com.vmware.vim.binding.vim.host.PortGroup.Specification spec) {
      this.spec = spec;
   }

   @SuppressWarnings("nls")
   public String toString() {
      // 35 * 8 = 280 characters of initial capacity; nested port and policy blocks can push the
      // text past it.
      StringBuilder objString = new StringBuilder(35 * 8);
      objString.append("(vim.host.PortGroup) {\n");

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

      // key = ...
      objString.append("   ").append("key = ").append(getKey()).append(",\n");

      // port = ...
      objString.append("   ").append("port = ");
      if (getPort() == null) {
         objString.append("null");
      } else {
         // The label is fixed text and does not depend on the runtime class of the elements.
         objString.append("(vim.host.Port) [\n");
         for (int i = 0; i < getPort().length; i++) {
            objString.append("      ").append(StringUtil.indent(
                  "" + getPort()[i], true));
            if (i < getPort().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // vswitch = ...
      objString.append("   ").append("vswitch = ");
      // vswitch is a String, but it goes through the same null check and indent step as the nested
      // objects rather than a plain append.
      if (getVswitch() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
               "" + getVswitch(), false));
      }
      objString.append(",\n");

      // computedPolicy = ...
      objString.append("   ").append("computedPolicy = ");
      if (getComputedPolicy() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
               "" + getComputedPolicy(), false));
      }
      objString.append(",\n");

      // spec = ...
      objString.append("   ").append("spec = ");
      if (getSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
               "" + getSpec(), false));
      }
      // spec is the last field, so no comma follows it.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}
