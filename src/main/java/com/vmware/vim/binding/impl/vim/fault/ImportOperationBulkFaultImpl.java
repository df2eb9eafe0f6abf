/*
 * Describes, in the nested FaultOnImportImpl, a failure for one imported item: an entity type
 * string, a key string and the Exception. The bean is mutable, extends DynamicDataImpl and is
 * filled by constructor or setters. Its toString prints the inherited dynamic data, then the three
 * fields in declaration order, as an indented block.
 */
package com.vmware.vim.binding.impl.vim.fault;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.ImportOperationBulkFault;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ImportOperationBulkFaultImpl
{

   public static class FaultOnImportImpl extends DynamicDataImpl
      implements ImportOperationBulkFault.FaultOnImport {

      /**
       * This is a fixed serialization ID that stays the same regardless of field changes.
       */
      private static final long serialVersionUID = 1L;
      private String entityType;
      private String key;
      private Exception fault;

      public FaultOnImportImpl() {
      }

      /**
       * Sets all three fields directly, with no validation of either string.
       */
      public FaultOnImportImpl(String entityType, String key, Exception fault)
      {
         this.entityType = entityType;
         this.key = key;
         this.fault = fault;
      }

      public String getEntityType() {
         return this.entityType;
      }

      public void setEntityType(String entityType) {
         this.entityType = entityType;
      }

      public String getKey() {
         return this.key;
      }

      public void setKey(String key) {
         this.key = key;
      }

      public Exception getFault() {
         return this.fault;
      }

      public void setFault(Exception fault) {
         this.fault = fault;
      }

      public String toString()
      {
         // The builder starts at 200 characters of capacity because three fields are printed;
         // longer output simply grows it.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.fault.FaultOnImport) {\n");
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
         objString.append("entityType = ");
         // entityType and key go straight to append; a null string prints as "null", as
         // StringBuilder does for any null string.
         objString.append(getEntityType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("key = ");
         objString.append(getKey());
         objString.append(",\n");
         objString.append("   ");
         objString.append("fault = ");
         // The fault is the one field that needs a null branch, because its text goes through
         // StringUtil.indent rather than straight into append.
         if (getFault() == null) 
         {
            objString.append("null");
         } 
         else 
         {
            objString.append(
               StringUtil.indent("" + getFault(), false));
         }
         // There is no comma after the last field; the block ends with a newline, then "}".
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
