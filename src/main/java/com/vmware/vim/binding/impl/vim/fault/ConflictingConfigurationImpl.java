/*
 * Holds, in the nested ConfigImpl, a managed object reference and a property path string as a
 * mutable bean built on DynamicDataImpl. Values come in through the constructors or setters. Its
 * toString renders the inherited dynamic data and both fields as an indented text block.
 */
package com.vmware.vim.binding.impl.vim.fault;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.ConflictingConfiguration;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ConflictingConfigurationImpl
{

   public static class ConfigImpl extends DynamicDataImpl
      implements ConflictingConfiguration.Config {

      /**
       * This is a fixed Java serialization ID; editing the field list leaves it unchanged.
       */
      private static final long serialVersionUID = 1L;
      private ManagedObjectReference entity;
      private String propertyPath;

      public ConfigImpl() {
      }

      /**
       * Takes both values directly; neither is checked for null.
       */
      public ConfigImpl(ManagedObjectReference entity, String propertyPath)
      {
         this.entity = entity;
         this.propertyPath = propertyPath;
      }

      public ManagedObjectReference getEntity() {
         return this.entity;
      }

      public void setEntity(ManagedObjectReference entity) {
         this.entity = entity;
      }

      public String getPropertyPath() {
         return this.propertyPath;
      }

      public void setPropertyPath(String propertyPath) {
         this.propertyPath = propertyPath;
      }

      public String toString()
      {
         // 160 is only an initial capacity; the builder grows if the text is longer.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.fault.Config) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) 
         {
            objString.append("null");
         } 
         else
         {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) 
            {
               objString.append("      ");   
               // The "" + element concatenation converts each element through String.valueOf, so a
               // null element prints "null" rather than failing.
               objString.append(
                  StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) 
               {
                  objString.append(",");
               }
               objString.append("\n");
            } 
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("entity = ");
         // entity is indented like a nested block, while propertyPath below is appended raw;
         // StringBuilder.append writes "null" for a null string, so no check is needed there.
         if (getEntity() == null) 
         {
            objString.append("null");
         } 
         else 
         {
            objString.append(
               StringUtil.indent("" + getEntity(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("propertyPath = ");
         objString.append(getPropertyPath());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
