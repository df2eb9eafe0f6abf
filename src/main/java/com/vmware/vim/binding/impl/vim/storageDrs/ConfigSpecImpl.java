/*
 * Pairs a possibly null pod-level change specification with an array of per-VM change
 * specifications as a DynamicDataImpl data object, and renders them as indented text. Its layout
 * mirrors ConfigInfoImpl, with spec types in place of info types. The fields hold the caller's
 * references directly, and neither the constructor nor the setters copy or validate them.
 */
package com.vmware.vim.binding.impl.vim.storageDrs;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.storageDrs.ConfigSpec;
import com.vmware.vim.binding.vim.storageDrs.PodConfigSpec;
import com.vmware.vim.binding.vim.storageDrs.VmConfigSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class ConfigSpecImpl extends
      DynamicDataImpl
   implements
      ConfigSpec
{
   private final static long       serialVersionUID               = 1L;

   private PodConfigSpec podConfigSpec;
   /**
    * Accepts both null and an empty array. The getter returns this same array reference, so edits
    * made through it alter this object.
    */
   private VmConfigSpec[] vmConfigSpec;

   public
   ConfigSpecImpl()
   {
   }

   public
   ConfigSpecImpl(PodConfigSpec podConfigSpec,
                  VmConfigSpec[] vmConfigSpec)
   {
      this.podConfigSpec = podConfigSpec;
      this.vmConfigSpec = vmConfigSpec;
   }

   @Override
   public
   PodConfigSpec getPodConfigSpec()
   {
      return podConfigSpec;
   }

   @Override
   public
   void setPodConfigSpec(PodConfigSpec podConfigSpec)
   {
      this.podConfigSpec = podConfigSpec;
   }

   @Override
   public
   VmConfigSpec[] getVmConfigSpec()
   {
      return vmConfigSpec;
   }

   @Override
   public
   void setVmConfigSpec(VmConfigSpec[] vmConfigSpec)
   {
      this.vmConfigSpec = vmConfigSpec;
   }

   @Override
   public
   String toString()
   {
      // The 160 is only an initial capacity hint for the builder; exceeding it reallocates the
      // buffer rather than truncating the output.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.storageDrs.ConfigSpec) {\n");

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
      objString.append("podConfigSpec = ");
      // The parts print in a fixed order: dynamicType, dynamicProperty, podConfigSpec, then
      // vmConfigSpec. Only the last one omits the trailing comma.
      if (getPodConfigSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getPodConfigSpec(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vmConfigSpec = ");
      if (getVmConfigSpec() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.storageDrs.VmConfigSpec) [\n");
         for (int i = 0; i < getVmConfigSpec().length; i++) {
            objString.append("      ");
            // For a vmConfigSpec of length 2, the loop writes element 0, a comma and a newline,
            // then element 1 and a newline, before the closing bracket line.
            objString.append(StringUtil.indent("" + getVmConfigSpec()[i], true));
            if (i < getVmConfigSpec().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
