/*
 * Wraps a single tristate tentative flag describing a VStorageObject's state and prints it after
 * the inherited dynamic type and properties.
 */
package com.vmware.vim.binding.impl.vim.vslm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vslm.StateInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Contains VStorageObject state information.
 */
public class StateInfoImpl extends DynamicDataImpl implements StateInfo {
   private static final long serialVersionUID = 1L;
   /**
    * Boxed, so null is a third value alongside true and false; the no-arg constructor leaves it
    * null.
    */
   private Boolean tentative;

   public StateInfoImpl() { }
   public StateInfoImpl(Boolean tentative) { this.tentative = tentative; }

   /**
    * Whether the state of the VStorageObject is tentative.
    */
   @Override
   public Boolean isTentative() { return tentative; }
   
   /**
    * Reads the same field as isTentative, so both accessors always return the same value.
    */
   @Override
   public Boolean getTentative() { return tentative; }
   
   @Override
   public void setTentative(Boolean tentative) { this.tentative = tentative; }

   @Override
   public String toString() {
      // 120 is only an initial capacity; dynamic properties can push the output past it.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vslm.StateInfo) {\n");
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
      objString.append("   ").append("tentative = ");
      // Appends true, false or null directly; StringBuilder turns a null Boolean into the text
      // null.
      objString.append(isTentative());
      objString.append("\n}");
      return objString.toString();
   }
}
