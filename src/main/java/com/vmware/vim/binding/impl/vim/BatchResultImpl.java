/*
 * Groups two Strings, a ManagedObjectReference and an Exception into one value that can be built
 * empty or all at once, with each field replaced through its setter. toString prints the inherited
 * dynamic fields and then the four fields in declaration order. Null fields print as "null", and
 * non-null objects are converted to text and passed through StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.BatchResult;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class BatchResultImpl
   extends    DynamicDataImpl
   implements BatchResult
{
   private static final long serialVersionUID = 1L;

   private String result;
   private String hostKey;
   private ManagedObjectReference ds;
   /**
    * The fault is stored as a plain value. Nothing in this class throws it, and it may be null.
    */
   private Exception fault;

   public
   BatchResultImpl()
   {
   }

   /**
    * Stores all four arguments as given, including nulls, with no check that result and fault
    * agree.
    */
   public
   BatchResultImpl(
      String result,
      String hostKey,
      ManagedObjectReference ds,
      Exception fault)
   {
      this.result = result;
      this.hostKey = hostKey;
      this.ds = ds;
      this.fault = fault;
   }

   @Override
   public String getResult()
   {
      return result;
   }

   @Override
   public void setResult(String result)
   {
      this.result = result;
   }

   @Override
   public String getHostKey()
   {
      return hostKey;
   }

   @Override
   public void setHostKey(String hostKey)
   {
      this.hostKey = hostKey;
   }

   @Override
   public ManagedObjectReference getDs()
   {
      return ds;
   }

   @Override
   public void setDs(ManagedObjectReference ds)
   {
      this.ds = ds;
   }

   @Override
   public Exception getFault()
   {
      return fault;
   }

   @Override
   public void setFault(Exception fault)
   {
      this.fault = fault;
   }

   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(240);

      objString.append("(vim.BatchResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Null Strings here print as "null" because of how StringBuilder.append handles a null
      // argument.
      objString.append("   ").append("result = ").append(getResult()).append(",\n");
      objString.append("   ").append("hostKey = ").append(getHostKey()).append(",\n");
      objString.append("   ").append("ds = ");
      // The null check comes before conversion, so a null ds prints "null" directly instead of
      // being passed through StringUtil.indent.
      if (getDs() == null) {
         objString.append("null");
      } else {
         // The object reference's text is produced by "" + and passed to StringUtil.indent with
         // false, unlike the array elements, which use true.
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fault = ");
      if (getFault() == null) {
         objString.append("null");
      } else {
         // The fault's text comes from the exception's toString, which by default gives the class
         // name followed by the message when there is one.
         objString.append(StringUtil.indent("" + getFault(), false));
      }
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}
