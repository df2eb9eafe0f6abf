/*
 * Holds one check result as a serializable data object: references to a virtual machine and a
 * host, plus arrays of warnings and errors. Each value can be set through the all-argument
 * constructor or its own setter. All four start null with the no-argument constructor, and the
 * accessors return the stored references as they are, with no copying or validation. toString
 * renders the inherited dynamic fields first, then each own field in declaration order, in an
 * indented multi-line brace format.
 */
package com.vmware.vim.binding.impl.vim.vm.check;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.check.Result;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ResultImpl
   extends DynamicDataImpl
   implements Result
{
   private static final long serialVersionUID = 1L;
   private ManagedObjectReference vm;
   private ManagedObjectReference host;
   /**
    * Stored as given: the constructor and setter keep the caller's array, so later changes to its
    * elements show through getWarning and toString.
    */
   private Exception [] warning;
   private Exception [] error;

   public ResultImpl() {}
   
   public ResultImpl(
      ManagedObjectReference vm,
      ManagedObjectReference host,
      Exception [] warning,
      Exception [] error)
   {
      this.vm = vm;
      this.host = host;
      this.warning = warning;
      this.error = error;
   }

   public ManagedObjectReference getVm()
   {
      return this.vm;
   }
   
   public void setVm(ManagedObjectReference vm)
   {
      this.vm = vm;
   }
   
   public ManagedObjectReference getHost()
   {
      return this.host;
   }
   
   public void setHost(ManagedObjectReference host)
   {
      this.host = host;
   }
   
   public Exception [] getWarning()
   {
      return this.warning;
   }
   
   public void setWarning(Exception [] warning)
   {
      this.warning = warning;
   }
   
   public Exception [] getError()
   {
      return this.error;
   }
   
   public void setError(Exception [] error)
   {
      this.error = error;
   }
   

   public String toString()
   {
      // 240 is only an initial capacity; the builder grows past it when nested values are long.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vm.check.Result) {\n");

      objString.append("   ");
      objString.append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Elements are joined with a comma after every one but the last. With a length of two,
         // index 0 gets a comma and index 1 does not. An empty array prints the bracket pair with
         // nothing between.
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      // A nested reference goes to StringUtil.indent with false, while array elements use true. A
      // null reference prints the bare word null instead.
      objString.append("vm = ").append(getVm() == null ? "null" : StringUtil.indent("" + getVm(), false));
      objString.append(",\n");

      objString.append("   ");
      objString.append("host = ").append(getHost() == null ? "null" : StringUtil.indent("" + getHost(), false));
      objString.append(",\n");

      objString.append("   ");
      objString.append("warning = ");
      if (getWarning() == null) {
         objString.append("null");
      } else {
         // The label is fixed text and does not depend on the runtime class of the stored
         // exceptions; a null element prints as null through string concatenation.
         objString.append("(vmodl.MethodFault) [\n");
         for (int i = 0; i < getWarning().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getWarning()[i], true));
            if (i < getWarning().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("error = ");
      if (getError() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.MethodFault) [\n");
         for (int i = 0; i < getError().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getError()[i], true));
            if (i < getError().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Error is the last field, so it ends with a newline and brace instead of the comma
      // separator.
      objString.append("\n}");
      return objString.toString();
   }
}
