/*
 * Holds the five descriptive values of a customization spec: name, description, type, change
 * version and last update time. It is a mutable data object that sits on DynamicDataImpl, which
 * supplies the dynamic type and the dynamic property array. Values arrive through the
 * five-argument constructor or the setters, and the getters return exactly what was stored.
 * toString reads everything back through those getters and builds an indented, multi-line text
 * dump.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.CustomizationSpecInfo;

public class CustomizationSpecInfoImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
    implements CustomizationSpecInfo {
   private static final long serialVersionUID = 1L;

   private String name;
   private String description;
   private String type;
   private String changeVersion;
   /**
    * This holds the caller's own Calendar object, because the constructor and setter store the
    * reference. Later changes the caller makes to that Calendar therefore show up here and in
    * toString.
    */
   private java.util.Calendar lastUpdateTime;

   public CustomizationSpecInfoImpl( ) {
      super();
   }

   public CustomizationSpecInfoImpl(
      String name,
      String description,
      String type,
      String changeVersion,
      java.util.Calendar lastUpdateTime
   ) {
      super();
      this.name = name;
      this.description = description;
      this.type = type;
      this.changeVersion = changeVersion;
      this.lastUpdateTime = lastUpdateTime;
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public void setName(String name) {
      this.name = name;
   }

   @Override
   public String getDescription() {
      return this.description;
   }

   @Override
   public void setDescription(String description) {
      this.description = description;
   }

   @Override
   public String getType() {
      return this.type;
   }

   @Override
   public void setType(String type) {
      this.type = type;
   }

   @Override
   public String getChangeVersion() {
      return this.changeVersion;
   }

   @Override
   public void setChangeVersion(String changeVersion) {
      this.changeVersion = changeVersion;
   }

   @Override
   public java.util.Calendar getLastUpdateTime() {
      return this.lastUpdateTime;
   }

   @Override
   public void setLastUpdateTime(java.util.Calendar lastUpdateTime) {
      this.lastUpdateTime = lastUpdateTime;
   }

   @Override
   public String toString() {
      // 280 is only the starting capacity. StringBuilder grows past it when the dump is longer, so
      // the number affects allocation but never the output.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.CustomizationSpecInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null property array prints as the word null, while an empty one prints the header line
      // followed directly by the indented closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Elements are separated by commas, with none after the last one. With three properties,
         // commas follow elements 0 and 1 only. The "" + concatenation turns a null element into
         // the text null instead of throwing.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.
               StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("description = ").append(getDescription()).append(",\n");
      objString.append("   ").append("type = ").append(getType()).append(",\n");
      objString.append("   ").append("changeVersion = ").append(getChangeVersion()).append(",\n");
      // The last field ends with a newline instead of a comma, so the closing brace has no
      // trailing separator. A null Calendar prints as null.
      objString.append("   ").append("lastUpdateTime = ").append(getLastUpdateTime()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
