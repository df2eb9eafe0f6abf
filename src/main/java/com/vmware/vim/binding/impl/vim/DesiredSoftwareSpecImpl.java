/*
 * Holds a software description made of three parts: one version string, a name/version pair, and
 * an array of name/version pairs. Each part has its own nested value class extending
 * DynamicDataImpl. The outer class only stores references to these parts through a full
 * constructor, getters and setters, with no checks, so any part may be null. Its toString builds a
 * multi-line text dump that embeds each part's own toString output, so the nested classes' formats
 * appear inside the outer one.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.DesiredSoftwareSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DesiredSoftwareSpecImpl extends DynamicDataImpl implements DesiredSoftwareSpec {
   private static final long serialVersionUID = 1L;
   /**
    * Each part field starts null under the no-argument constructor and stays null until set;
    * toString then prints the text null for it.
    */
   private DesiredSoftwareSpec.BaseImageSpec baseImageSpec;
   private DesiredSoftwareSpec.VendorAddOnSpec vendorAddOnSpec;
   /**
    * Held by reference: the constructor and setComponents keep the caller's array itself, so later
    * changes to that array's elements change what this object reports and prints.
    */
   private DesiredSoftwareSpec.ComponentSpec[] components;

   public DesiredSoftwareSpecImpl() {
   }

   /**
    * Assigns the three parts exactly as given; null parts and empty arrays are accepted without
    * complaint.
    */
   public DesiredSoftwareSpecImpl(DesiredSoftwareSpec.BaseImageSpec baseImageSpec,
                                  DesiredSoftwareSpec.VendorAddOnSpec vendorAddOnSpec,
                                  DesiredSoftwareSpec.ComponentSpec[] components) {
      this.baseImageSpec = baseImageSpec;
      this.vendorAddOnSpec = vendorAddOnSpec;
      this.components = components;
   }

   /**
    * One implementation of the interface type the outer baseImageSpec field accepts, carrying a
    * single version string.
    */
   public static class BaseImageSpecImpl extends DynamicDataImpl implements DesiredSoftwareSpec.BaseImageSpec {
      private static final long serialVersionUID = 1L;
      private String version;

      public BaseImageSpecImpl() {
      }

      public BaseImageSpecImpl(String version) {
         this.version = version;
      }

      public String getVersion() {
         return this.version;
      }

      public void setVersion(String version) {
         this.version = version;
      }

      /**
       * Renders a block that opens with a type label, then lists dynamicType, dynamicProperty and
       * version, one per line at a three-space indent. The 120 passed to StringBuilder is only a
       * starting capacity; longer output just grows the buffer.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.BaseImageSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Writes a comma after every element but the last. With two properties, i=0 passes 0 <
            // 1 and gets a comma, while i=1 fails 1 < 1 and gets only the newline. An empty array
            // prints the opening line and the closing bracket with nothing between.
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               // Concatenating with an empty string turns a null element into the text null
               // instead of throwing; the result then goes through StringUtil.indent with true, as
               // every object array element in these dumps does.
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                 objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // A null version appends the text null, since StringBuilder.append of a null String
         // writes null; as the last field it ends with a bare newline, not a comma.
         objString.append("   ").append("version = ").append(this.getVersion()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Same layout as BaseImageSpecImpl with a name added; in toString the name line ends with a
    * comma because version follows it.
    */
   public static class VendorAddOnSpecImpl extends DynamicDataImpl implements DesiredSoftwareSpec.VendorAddOnSpec {
      private static final long serialVersionUID = 1L;
      private String name;
      private String version;

      public VendorAddOnSpecImpl() {
      }

      public VendorAddOnSpecImpl(String name, String version) {
         this.name = name;
         this.version = version;
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getVersion() {
         return this.version;
      }

      public void setVersion(String version) {
         this.version = version;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.VendorAddOnSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                 objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("name = ").append(this.getName()).append(",\n");
         objString.append("   ").append("version = ").append(this.getVersion()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Structurally identical to VendorAddOnSpecImpl, differing only in the type label its toString
    * prints; the outer components array holds values of this interface type.
    */
   public static class ComponentSpecImpl extends DynamicDataImpl implements DesiredSoftwareSpec.ComponentSpec {
      private static final long serialVersionUID = 1L;
      private String name;
      private String version;

      public ComponentSpecImpl() {
      }

      public ComponentSpecImpl(String name, String version) {
         this.name = name;
         this.version = version;
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getVersion() {
         return this.version;
      }

      public void setVersion(String version) {
         this.version = version;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.ComponentSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                 objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("name = ").append(this.getName()).append(",\n");
         objString.append("   ").append("version = ").append(this.getVersion()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   public DesiredSoftwareSpec.BaseImageSpec getBaseImageSpec() {
      return this.baseImageSpec;
   }

   public void setBaseImageSpec(DesiredSoftwareSpec.BaseImageSpec baseImageSpec) {
      this.baseImageSpec = baseImageSpec;
   }

   public DesiredSoftwareSpec.VendorAddOnSpec getVendorAddOnSpec() {
      return this.vendorAddOnSpec;
   }

   public void setVendorAddOnSpec(DesiredSoftwareSpec.VendorAddOnSpec vendorAddOnSpec) {
      this.vendorAddOnSpec = vendorAddOnSpec;
   }

   public DesiredSoftwareSpec.ComponentSpec[] getComponents() {
      return this.components;
   }

   public void setComponents(DesiredSoftwareSpec.ComponentSpec[] components) {
      this.components = components;
   }

   /**
    * Builds the outer dump by nesting. Single parts go through StringUtil.indent with false, and
    * array elements go through it with true. Every section ends with a comma and newline except
    * components, the last, which ends with only a newline before the closing brace.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.DesiredSoftwareSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
              objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("baseImageSpec = ");
      // An absent part prints the bare text null without calling StringUtil.indent;
      // vendorAddOnSpec below follows the same rule.
      if (this.getBaseImageSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getBaseImageSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vendorAddOnSpec = ");
      if (this.getVendorAddOnSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVendorAddOnSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("components = ");
      if (this.getComponents() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.ComponentSpec) [\n");
         // getComponents is read on every pass, so the loop sees whatever array the field holds at
         // that moment. Each element's own toString, for example a ComponentSpecImpl block, is
         // indented and comma-separated the same way as dynamic properties.
         for (int i = 0; i < this.getComponents().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getComponents()[i], true));
            if (i < this.getComponents().length - 1) {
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
