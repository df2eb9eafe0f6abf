/*
 * Holds one vclock time value for a VSLM object and renders it as text after the inherited dynamic
 * data.
 */
package com.vmware.vim.binding.impl.vim.vslm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vslm.VClockInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * VClockInfo type represents the vclock information of a VSLM object.
 */
public class VClockInfoImpl extends DynamicDataImpl implements VClockInfo {
   private static final long serialVersionUID = 1L;
   /**
    * Primitive long, so it can never be null: an instance built with the no-arg constructor
    * reports 0, which cannot be told apart from an explicitly set 0.
    */
   private long vClockTime;

   public VClockInfoImpl() { }
   public VClockInfoImpl(long vClockTime) { this.vClockTime = vClockTime; }

   /**
    * Returns the vclock time
    */
   @Override
   public long getVClockTime() { return vClockTime; }
   @Override
   public void setVClockTime(long vClockTime) { this.vClockTime = vClockTime; }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vslm.VClockInfo) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vClockTime = ");
      // Printed as a plain decimal number, so a value of 42 appears as vClockTime = 42.
      objString.append(getVClockTime());
      objString.append("\n}");
      return objString.toString();
   }
}
