/*
 * Records, in the nested FaultOnObjectImpl, one failure tied to an object: its id string, a
 * TypeName and the Exception raised. The mutable bean extends DynamicDataImpl and is filled
 * through its constructors or setters. Its toString prints the inherited dynamic data, then
 * objectId, type and the fault, as an indented block.
 */
package com.vmware.vim.binding.impl.vim.fault;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.DvsApplyOperationFault;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DvsApplyOperationFaultImpl
{

   public static class FaultOnObjectImpl extends DynamicDataImpl
      implements DvsApplyOperationFault.FaultOnObject {

      private static final long serialVersionUID = 1L;
      private String objectId;
      private TypeName type;
      /**
       * Holds the exception object itself; toString includes that exception's own toString text,
       * indented.
       */
      private Exception fault;

      public FaultOnObjectImpl() {
      }

      /**
       * Stores all three values unchecked; any of them may be null.
       */
      public FaultOnObjectImpl(String objectId, TypeName type, Exception fault)
      {
         this.objectId = objectId;
         this.type = type;
         this.fault = fault;
      }

      public String getObjectId() {
         return this.objectId;
      }

      public void setObjectId(String objectId) {
         this.objectId = objectId;
      }

      public TypeName getType() {
         return this.type;
      }

      public void setType(TypeName type) {
         this.type = type;
      }

      public Exception getFault() {
         return this.fault;
      }

      public void setFault(Exception fault) {
         this.fault = fault;
      }

      public String toString()
      {
         // The capacity is 200, larger than the 160 used by the two-field beans, since this object
         // prints three fields; it is only a starting size.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.fault.FaultOnObject) {\n");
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
         objString.append("objectId = ");
         objString.append(getObjectId());
         objString.append(",\n");
         objString.append("   ");
         objString.append("type = ");
         // type is appended through append(Object), which writes String.valueOf(type), so a null
         // type prints "null" without a separate branch.
         objString.append(getType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("fault = ");
         // Only fault is routed through StringUtil.indent, so its possibly multi-line text lines
         // up under the field name; objectId and type are written as they are.
         if (getFault() == null) 
         {
            objString.append("null");
         } 
         else 
         {
            objString.append(
               StringUtil.indent("" + getFault(), false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
