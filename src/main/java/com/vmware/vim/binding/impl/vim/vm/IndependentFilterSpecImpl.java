/*
 * Extends BaseIndependentFilterSpecImpl with a name, a class string and an array of KeyValue
 * capabilities. These are filled by the three-argument constructor or by setters. toString prints
 * them along with the inherited dynamicType and dynamicProperty.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.vm.IndependentFilterSpec;

/**
 * Information about a independent filter.
 */
@SuppressWarnings("all")
public class IndependentFilterSpecImpl extends BaseIndependentFilterSpecImpl implements IndependentFilterSpec {

   /**
    * Serial version UID
    */
   private static final long serialVersionUID = 1L;

   /**
    * No-args Constructor.
    */
   public IndependentFilterSpecImpl() {}

   /**
    * Main Constructor.
    */
   public IndependentFilterSpecImpl(
         String filterName,
         String filterClass,
         KeyValue[] filterCapabilities) {
      // The superclass is initialised implicitly through its no-arg constructor, so only this
      // class's three fields are set here, and none is checked for null.
      this.filterName = filterName;
      this.filterClass = filterClass;
      this.filterCapabilities = filterCapabilities;
   }

   /**
    * Name of the filter.
    */
   private String filterName;
   public String getFilterName() {
      return this.filterName;
   }
   public void setFilterName(String filterName) {
      this.filterName = filterName;
   }

   /**
    * Class of the filter.
    */
   private String filterClass;
   public String getFilterClass() {
      return this.filterClass;
   }
   public void setFilterClass(String filterClass) {
      this.filterClass = filterClass;
   }

   /**
    * Capabilities exported by the filter.
    */
   private KeyValue[] filterCapabilities;
   /**
    * Returns the stored array itself, not a copy, and the setter keeps the caller's array, so both
    * sides see later element changes.
    */
   public KeyValue[] getFilterCapabilities() {
      return this.filterCapabilities;
   }
   public void setFilterCapabilities(KeyValue[] filterCapabilities) {
      this.filterCapabilities = filterCapabilities;
   }


   /**
    * {@inheritDoc}
    */
   public String toString() {
      // Only dynamicType, dynamicProperty and this class's three fields are printed; nothing else
      // from the superclass appears in the text.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vm.IndependentFilterSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("filterName = ");
      objString.append(this.getFilterName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("filterClass = ");
      objString.append(this.getFilterClass());
      objString.append(",\n");
      objString.append("   ");
      objString.append("filterCapabilities = ");
      // A null capabilities array prints null. Otherwise each KeyValue goes on its own line
      // through its own toString, with a comma after all but the last, so three capabilities give
      // commas after the first two.
      if (this.getFilterCapabilities() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         for (int i = 0; i < this.getFilterCapabilities().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFilterCapabilities()[i], true));
            if (i < this.getFilterCapabilities().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The closing brace comes right after the capability list, with no comma, because it is the
      // last value.
      objString.append("\n}");
      return objString.toString();
   }
}
