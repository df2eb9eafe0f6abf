/*
 * Plain data holders built on DynamicDataImpl. The outer class pairs a string key with a Binary
 * payload. Three nested classes hold those entries: one adds a SelectionSet to an array of
 * entries, one adds an operation string to a single entry, and one holds only an array of entries.
 * Each class is filled through its all-fields constructor, or through setters after the
 * no-argument constructor, and its getters return the stored references unchanged. Each toString
 * prints the inherited dynamic fields first and then its own fields in declaration order, nesting
 * each child's own toString output.
 */
package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class OpaqueDataImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
      implements com.vmware.vim.binding.vim.dvs.OpaqueData {
   /**
    * A fixed serialization version, so Java serialization does not derive one from the class shape
    * and a field change does not alter it by itself.
    */
   private static final long serialVersionUID = 1L;

   // Instance fields
   private String key;
   /**
    * Stored exactly as passed in, with no copy, so whoever holds the same Binary object shares it
    * with this instance.
    */
   private com.vmware.vim.binding.vmodl.Binary opaqueData;

   // Constructors
   public OpaqueDataImpl() {}

   /**
    * Assigns both fields with no null or format check; the no-argument constructor instead leaves
    * both null until the setters run.
    */
   public OpaqueDataImpl(
         String key,
         com.vmware.vim.binding.vmodl.Binary opaqueData) {
      this.key = key;
      this.opaqueData = opaqueData;
   }

   // Properties
   public String getKey() {
      return this.key;
   }

   public void setKey(String key) {
      this.key = key;
   }
   public com.vmware.vim.binding.vmodl.Binary getOpaqueData() {
      return this.opaqueData;
   }

   public void setOpaqueData(
         com.vmware.vim.binding.vmodl.Binary opaqueData) {
      this.opaqueData = opaqueData;
   }

   /**
    * Builds a multi-line block: a header line naming the type, then one line per field indented
    * three spaces, each ending in a comma except the last. The capacity of 160 is only a starting
    * size, and the builder grows as needed.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.dvs.OpaqueData) {\n");
      objString.append("   ")
         .append("dynamicType = ")
         .append(getDynamicType())
         .append(",\n");
      objString.append("   ")
         .append("dynamicProperty = ");
      // A null dynamicProperty array prints as null. An empty array prints the bracket header
      // followed directly by the closing "   ]", with no element lines.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element goes on its own line six spaces in, and its text is passed through
         // StringUtil.indent so its inner lines sit under it. The "" + element step turns a null
         // element into the text null rather than passing null to indent.
         for (int i=0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ")
               .append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma follows every element but the last: with three elements, i = 0 and i = 1 get
            // commas and i = 2 does not.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ")
         .append("key = ")
         .append(getKey())
         .append(",\n");
      // The Binary is appended directly rather than indented, so a null prints null and otherwise
      // its own toString appears as is, followed by the closing brace.
      objString.append("   ")
         .append("opaqueData = ")
         .append(getOpaqueData())
         .append("\n}");
      return objString.toString();
   }

   /**
    * Pairs a SelectionSet with an array of OpaqueData entries. The array is kept by reference, so
    * later changes the caller makes to its elements show through getOpaqueData and toString.
    */
   public static class ConfigInfoImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
         implements com.vmware.vim.binding.vim.dvs.OpaqueData.ConfigInfo {
      private static final long serialVersionUID = 1L;

      // Instance fields
      private com.vmware.vim.binding.vim.SelectionSet selection;
      private com.vmware.vim.binding.vim.dvs.OpaqueData[] opaqueData;

      // Constructors
      public ConfigInfoImpl() {}

      public ConfigInfoImpl(
            com.vmware.vim.binding.vim.SelectionSet selection,
            com.vmware.vim.binding.vim.dvs.OpaqueData[] opaqueData) {
         this.selection = selection;
         this.opaqueData = opaqueData;
      }

      // Properties
      public com.vmware.vim.binding.vim.SelectionSet getSelection() {
         return this.selection;
      }

      public void setSelection(
            com.vmware.vim.binding.vim.SelectionSet selection) {
         this.selection = selection;
      }
      /**
       * Returns the stored array itself, so writing into the returned array changes this object's
       * content.
       */
      public com.vmware.vim.binding.vim.dvs.OpaqueData[] getOpaqueData() {
         return this.opaqueData;
      }

      public void setOpaqueData(
            com.vmware.vim.binding.vim.dvs.OpaqueData[] opaqueData) {
         this.opaqueData = opaqueData;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.dvs.ConfigInfo) {\n");
         objString.append("   ")
            .append("dynamicType = ")
            .append(getDynamicType())
            .append(",\n");
         objString.append("   ")
            .append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ")
                  .append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ")
            .append("selection = ");
         // The selection is a single object, not an array, so it is indented with flag false and
         // written on the same line as its label instead of inside a bracketed list.
         if (getSelection() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getSelection(), false));
         }
         objString.append(",\n");
         objString.append("   ")
            .append("opaqueData = ");
         if (this.getOpaqueData() == null) {
            objString.append("null");
         } else {
            // Printed the same way as dynamicProperty: a bracket header, then one indented line
            // per entry with commas between. Each entry's text is that entry's own toString, for
            // an OpaqueDataImpl the nested key and opaqueData block.
            objString.append("(vim.dvs.OpaqueData) [\n");
            for (int i=0; i < this.getOpaqueData().length; i++) {
               objString.append("      ")
                  .append(StringUtil.indent("" + this.getOpaqueData()[i], true));
               if (i < this.getOpaqueData().length - 1) {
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
   /**
    * Couples an operation string with one OpaqueData entry. The operation value is stored and
    * printed as given, with no check against any set of allowed values.
    */
   public static class ConfigSpecImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
         implements com.vmware.vim.binding.vim.dvs.OpaqueData.ConfigSpec {
      private static final long serialVersionUID = 1L;

      // Instance fields
      private String operation;
      private com.vmware.vim.binding.vim.dvs.OpaqueData opaqueData;

      // Constructors
      public ConfigSpecImpl() {}

      public ConfigSpecImpl(
            String operation,
            com.vmware.vim.binding.vim.dvs.OpaqueData opaqueData) {
         this.operation = operation;
         this.opaqueData = opaqueData;
      }

      // Properties
      public String getOperation() {
         return this.operation;
      }

      public void setOperation(String operation) {
         this.operation = operation;
      }
      public com.vmware.vim.binding.vim.dvs.OpaqueData getOpaqueData() {
         return this.opaqueData;
      }

      public void setOpaqueData(
            com.vmware.vim.binding.vim.dvs.OpaqueData opaqueData) {
         this.opaqueData = opaqueData;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.dvs.ConfigSpec) {\n");
         objString.append("   ")
            .append("dynamicType = ")
            .append(getDynamicType())
            .append(",\n");
         objString.append("   ")
            .append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ")
                  .append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ")
            .append("operation = ")
            .append(getOperation())
            .append(",\n");
         objString.append("   ")
            .append("opaqueData = ");
         // A single entry: null prints null; otherwise its nested block is indented with flag
         // false and placed right after the label, as for selection in ConfigInfoImpl.
         if (this.getOpaqueData() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getOpaqueData(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }
   /**
    * Wraps only an array of OpaqueData entries. Its toString matches ConfigInfoImpl's output
    * without the selection line, and it starts from a smaller buffer of 120 because it prints one
    * field fewer.
    */
   public static class OpaqueDataListImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
         implements com.vmware.vim.binding.vim.dvs.OpaqueData.OpaqueDataList {
      private static final long serialVersionUID = 1L;

      // Instance fields
      private com.vmware.vim.binding.vim.dvs.OpaqueData[] opaqueData;

      // Constructors
      public OpaqueDataListImpl() {}

      public OpaqueDataListImpl(
            com.vmware.vim.binding.vim.dvs.OpaqueData[] opaqueData) {
         this.opaqueData = opaqueData;
      }

      // Properties
      public com.vmware.vim.binding.vim.dvs.OpaqueData[] getOpaqueData() {
         return this.opaqueData;
      }

      /**
       * Stores the caller's array reference as given; passing null makes toString print null for
       * this field.
       */
      public void setOpaqueData(
            com.vmware.vim.binding.vim.dvs.OpaqueData[] opaqueData) {
         this.opaqueData = opaqueData;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.dvs.OpaqueDataList) {\n");
         objString.append("   ")
            .append("dynamicType = ")
            .append(getDynamicType())
            .append(",\n");
         objString.append("   ")
            .append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ")
                  .append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ")
            .append("opaqueData = ");
         if (this.getOpaqueData() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.dvs.OpaqueData) [\n");
            for (int i=0; i < this.getOpaqueData().length; i++) {
               objString.append("      ")
                  .append(StringUtil.indent("" + this.getOpaqueData()[i], true));
               if (i < this.getOpaqueData().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // The last field closes the block with "\n}" instead of a trailing comma.
         objString.append("\n}");
         return objString.toString();
      }
   }
}
