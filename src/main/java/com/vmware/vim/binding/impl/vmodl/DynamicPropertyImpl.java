/*
 * A mutable name/value pair; the no-argument constructor leaves both fields null for setters to
 * fill, while the two-argument one sets both at once.
 */
package com.vmware.vim.binding.impl.vmodl;

import com.vmware.vim.binding.vmodl.DynamicProperty;

public class DynamicPropertyImpl implements DynamicProperty {
   private static final long serialVersionUID = 1L;

   private String name;
   /**
    * Typed as Object, so any value fits and callers cast on read.
    */
   private Object val;

   public DynamicPropertyImpl() {
   }

   public DynamicPropertyImpl(String name, Object val) {
      this.name = name;
      this.val = val;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public Object getVal() {
      return val;
   }

   public void setVal(Object val) {
      this.val = val;
   }
}
