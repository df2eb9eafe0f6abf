/*
 * Pairs, in the nested FaultOnHostImpl, a host's managed object reference with the Exception that
 * occurred for it. It is a mutable DynamicDataImpl bean set by constructor or setters. Its
 * toString writes the inherited dynamic data, then host and fault, each null-checked and indented,
 * into one text block.
 */
package com.vmware.vim.binding.impl.vim.fault;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.DvsOperationBulkFault;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DvsOperationBulkFaultImpl
{

   public static class FaultOnHostImpl extends DynamicDataImpl
      implements DvsOperationBulkFault.FaultOnHost {

      /**
       * This is a fixed serialization ID that is not tied to the current field list.
       */
      private static final long serialVersionUID = 1L;
      private ManagedObjectReference host;
      private Exception fault;

      /**
       * Both host and fault remain null until assigned.
       */
      public FaultOnHostImpl() {
      }

      public FaultOnHostImpl(ManagedObjectReference host, Exception fault)
      {
         this.host = host;
         this.fault = fault;
      }

      public ManagedObjectReference getHost() {
         return this.host;
      }

      public void setHost(ManagedObjectReference host) {
         this.host = host;
      }

      public Exception getFault() {
         return this.fault;
      }

      public void setFault(Exception fault) {
         this.fault = fault;
      }

      /**
       * Example for a null dynamicProperty and both fields null: a header line, then the
       * dynamicType, "dynamicProperty = null", "host = null" and "fault = null" lines, each
       * indented three spaces, and a closing brace.
       */
      public String toString()
      {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.fault.FaultOnHost) {\n");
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
               // Each element starts with six spaces, three more than the field lines, so list
               // items sit one level deeper.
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
         objString.append("host = ");
         if (getHost() == null) 
         {
            objString.append("null");
         } 
         else 
         {
            objString.append(
               StringUtil.indent("" + getHost(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("fault = ");
         if (getFault() == null) 
         {
            objString.append("null");
         } 
         else 
         {
            // The fault's text comes from the exception's own toString, passed through indent.
            objString.append(
               StringUtil.indent("" + getFault(), false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
