/*
 * Mutable data object made of three strings: id, componentType and description. The constructor or
 * setters store them as given, and the getters return them unchanged. toString prints the
 * inherited dynamic fields and then the three strings in order.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.HealthUpdateInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class HealthUpdateInfoImpl
      extends DynamicDataImpl
      implements  HealthUpdateInfo
{
   private static final long serialVersionUID = 1L;

   private String id;
   private String componentType;
   private String description;

   public HealthUpdateInfoImpl() {
   }

   /**
    * Stores the three strings as given. The no-argument constructor leaves all three null.
    */
   public HealthUpdateInfoImpl(
      String id,
      String componentType,
      String description
   )
   {
      this.id = id;
      this.componentType = componentType;
      this.description = description;
   }

   /* @see com.vmware.vim.binding.vim.HealthUpdateInfo#getId() */
   public String getId() {
      return id;
   }

   /* @see com.vmware.vim.binding.vim.HealthUpdateInfo#setId(String) */
   public void setId(String id) {
      this.id = id;
   }

   /* @see com.vmware.vim.binding.vim.HealthUpdateInfo#getComponentType() */
   public String getComponentType() {
      return componentType;
   }

   /* @see com.vmware.vim.binding.vim.HealthUpdateInfo#setComponentType(String) */
   public void setComponentType(String componentType) {
      this.componentType = componentType;
   }

   /* @see com.vmware.vim.binding.vim.HealthUpdateInfo#getDescription() */
   public String getDescription() {
      return description;
   }

   /* @see com.vmware.vim.binding.vim.HealthUpdateInfo#setDescription(String) */
   public void setDescription(String description) {
      this.description = description;
   }

   /**
    * All three fields are plain Strings appended directly, so a null field prints "null" with no
    * special branch. Only the dynamic property entries pass through StringUtil.indent.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.HealthUpdateInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // For an empty dynamicProperty array the loop does not run, and the output is the bracket
      // header followed by "   ]".
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("id = ");
      objString.append(getId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("componentType = ");
      objString.append(getComponentType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("description = ");
      objString.append(getDescription());
      objString.append("\n}");

      return objString.toString();
   }
}
