/*
 * Holds one managed-object reference, vm, as a DynamicDataImpl data object and renders it as
 * indented text. The two constructors either leave vm null or set it. The getter and setter read
 * and replace that single field, and toString prints it after the inherited dynamicType and
 * dynamicProperty entries.
 */
package com.vmware.vim.binding.impl.vim.storageDrs;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.storageDrs.ApplyRecommendationResult;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class ApplyRecommendationResultImpl extends
      DynamicDataImpl
   implements
      ApplyRecommendationResult
{
   private final static long       serialVersionUID               = 1L;

   /**
    * May be null, since the no-argument constructor leaves it unset; toString then prints the word
    * null for it.
    */
   private ManagedObjectReference vm;

   public
   ApplyRecommendationResultImpl()
   {
   }

   public
   ApplyRecommendationResultImpl(ManagedObjectReference vm)
   {
      this.vm = vm;
   }

   @Override
   public
   ManagedObjectReference getVm()
   {
      return vm;
   }

   @Override
   public
   void setVm(ManagedObjectReference vm)
   {
      this.vm = vm;
   }

   @Override
   public
   String toString()
   {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.storageDrs.ApplyRecommendationResult) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with an empty string turns a null element into the text null instead
            // of throwing. The comma test skips the last element, so three properties print with
            // commas after the first two only.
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
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
