/*
 * A plain mutable base: both fields start null, setters replace them, and subclasses print them
 * first in their toString output.
 */
package com.vmware.vim.binding.impl.vmodl;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.DynamicProperty;

/**
 * Holds the two properties every data object has; the generated data object classes extend it.
 */
public class DynamicDataImpl implements DynamicData {
   private static final long serialVersionUID = 1L;

   private String dynamicType;
   /**
    * The array is held and returned by reference, so edits made through the caller's array or
    * through the getter's result show up here.
    */
   private DynamicProperty[] dynamicProperty;

   public DynamicDataImpl() {
   }

   public String getDynamicType() {
      return dynamicType;
   }

   public void setDynamicType(String dynamicType) {
      this.dynamicType = dynamicType;
   }

   public DynamicProperty[] getDynamicProperty() {
      return dynamicProperty;
   }

   public void setDynamicProperty(DynamicProperty[] dynamicProperty) {
      this.dynamicProperty = dynamicProperty;
   }
}
