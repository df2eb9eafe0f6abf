/*
 * Describes a named mode as an element description extended with three arrays: feature masks,
 * feature capabilities and feature requirements. The full constructor passes label, summary and
 * key to ElementDescriptionImpl, and toString reads them back through inherited getters, while the
 * three arrays live in this class. Each array is stored by reference, may be null, and may differ
 * in length from the others. toString lists the dynamic fields, the three description strings,
 * then each array as a bracketed list of its elements' own text.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.FeatureEVCMode;
import com.vmware.vim.binding.vim.host.FeatureCapability;
import com.vmware.vim.binding.vim.host.FeatureMask;
import com.vmware.vim.binding.vim.vm.FeatureRequirement;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class FeatureEVCModeImpl extends ElementDescriptionImpl implements FeatureEVCMode
{
   private static final long serialVersionUID = 1L;
   public FeatureEVCModeImpl() {}
   /**
    * Label, summary and key go to the superclass first, as a constructor call must. The three
    * arrays are then assigned directly, with no copy, null check or length check.
    */
   public FeatureEVCModeImpl(String label, String summary, String key, FeatureMask[] mask, FeatureCapability[] capability, FeatureRequirement[] requirement) {
      super(label, summary, key);
      this.mask = mask;
      this.capability = capability;
      this.requirement = requirement;
   }
   /**
    * Kept as the caller's array, so an element replaced after setMask shows up in getMask and in
    * toString.
    */
   private FeatureMask[] mask;
   public FeatureMask[] getMask() {
      return this.mask;
   }
   public void setMask(FeatureMask[] mask) {
      this.mask = mask;
   }
   private FeatureCapability[] capability;
   public FeatureCapability[] getCapability() {
      return this.capability;
   }
   public void setCapability(FeatureCapability[] capability) {
      this.capability = capability;
   }
   private FeatureRequirement[] requirement;
   public FeatureRequirement[] getRequirement() {
      return this.requirement;
   }
   public void setRequirement(FeatureRequirement[] requirement) {
      this.requirement = requirement;
   }

   public String toString() {
      // The starting capacity of 320 is larger than in the simpler records because this text
      // carries three lists plus three strings. It still grows when needed.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.FeatureEVCMode) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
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
      // These three values come from the superclass getters, so whatever they return, including
      // null, is what prints here.
      objString.append("   ").append("label = ").append(getLabel()).append(",\n");
      objString.append("   ").append("summary = ").append(getSummary()).append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("mask = ");
      // mask, capability and requirement all follow one pattern: null prints null, an empty array
      // prints an empty bracket pair, and elements are separated by commas except after the last.
      if (getMask() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.host.FeatureMask) [\n");
         for (int i = 0; i < getMask().length; ++i) {
            // Each mask is turned into text by concatenation, which calls its own toString, with a
            // null slot printing as null, before it is passed to StringUtil.indent with true.
            objString.append("      ").append(StringUtil.indent("" + getMask()[i], true));
            if (i < getMask().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("capability = ");
      if (getCapability() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.host.FeatureCapability) [\n");
         for (int i = 0; i < getCapability().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getCapability()[i], true));
            if (i < getCapability().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("requirement = ");
      if (getRequirement() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.vm.FeatureRequirement) [\n");
         for (int i = 0; i < getRequirement().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getRequirement()[i], true));
            if (i < getRequirement().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // requirement is the last field, so it gets a bare newline and no trailing comma before the
      // closing brace.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
