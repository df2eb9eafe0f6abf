/*
 * Holds three optional arrays of update specs for the system VMs configuration of a cluster: two
 * arrays of datastore updates and one of tag category updates. They sit on top of the dynamic type
 * and property data kept by DynamicDataImpl. Values go in through the full constructor or the
 * setters and come back unchanged through the getters, with nothing checked, copied or merged.
 * toString reads every value back through the getters and renders the object as an indented,
 * multi-line block with one entry per property.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DatastoreUpdateSpec;
import com.vmware.vim.binding.vim.cluster.SystemVMsConfigSpec;
import com.vmware.vim.binding.vim.cluster.TagCategoryUpdateSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class     SystemVMsConfigSpecImpl
   extends DynamicDataImpl
   implements SystemVMsConfigSpec {

   private static final long serialVersionUID = 1L;
  
   /**
    * Each array may be null, which toString prints as null, or empty, which prints as an empty
    * bracketed list. The arrays are kept by reference, so a caller who edits an array after
    * passing it in also changes this object.
    */
   private DatastoreUpdateSpec[] allowedDatastores;
   private DatastoreUpdateSpec[] notAllowedDatastores;
   private TagCategoryUpdateSpec[] dsTagCategoriesToExclude;
   
   public
   SystemVMsConfigSpecImpl() {
      super();
   }
   
   /**
    * Assigns the three arrays in the order given. Passing null for any of them leaves that
    * property unset, the same state the no-argument constructor leaves.
    */
   public
   SystemVMsConfigSpecImpl(
      DatastoreUpdateSpec[]        allowedDatastores,
      DatastoreUpdateSpec[]        notAllowedDatastores,
      TagCategoryUpdateSpec[]       dsTagCategoriesToExclude)
   {
      super();
      this.allowedDatastores = allowedDatastores;
      this.notAllowedDatastores = notAllowedDatastores;
      this.dsTagCategoriesToExclude = dsTagCategoriesToExclude;
   }
   
   
   public DatastoreUpdateSpec[]
   getAllowedDatastores() {
      return this.allowedDatastores;
   }
   public void
   setAllowedDatastores(DatastoreUpdateSpec[] allowedDatastores) {
      this.allowedDatastores = allowedDatastores;
   }

   public DatastoreUpdateSpec[]
   getNotAllowedDatastores() {
      return this.notAllowedDatastores;
   }
   public void
   setNotAllowedDatastores(DatastoreUpdateSpec[] notAllowedDatastores) {
      this.notAllowedDatastores = notAllowedDatastores;
   }

   public TagCategoryUpdateSpec[]
   getDsTagCategoriesToExclude() {
      return this.dsTagCategoriesToExclude;
   }
   public void
   setDsTagCategoriesToExclude(TagCategoryUpdateSpec[] dsTagCategoriesToExclude) {
      this.dsTagCategoriesToExclude = dsTagCategoriesToExclude;
   }

   @SuppressWarnings("nls")
   public String
   toString() {
      // The 200 is only an initial capacity, and StringBuilder grows past it when the arrays hold
      // many elements.
      StringBuilder objString =
            new StringBuilder(200);
      objString.append("(vim.cluster.SystemVMsConfigSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element becomes text through string concatenation, so a null element prints as
         // null instead of failing. That text goes through StringUtil.indent and is appended after
         // a six-space prefix.
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every element but the last: with three elements, commas come after
            // indices 0 and 1 only.
            if(i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("allowedDatastores = ");
      if(getAllowedDatastores() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.DatastoreUpdateSpec) [\n");
         for(int i = 0; i < getAllowedDatastores().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getAllowedDatastores()[i], true));
            if(i < getAllowedDatastores().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("notAllowedDatastores = ");
      if(getNotAllowedDatastores() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.DatastoreUpdateSpec) [\n");
         for(int i = 0; i < getNotAllowedDatastores().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getNotAllowedDatastores()[i], true));
            if(i < getNotAllowedDatastores().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dsTagCategoriesToExclude = ");
      if(getDsTagCategoriesToExclude() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.TagCategoryUpdateSpec) [\n");
         for(int i = 0; i < getDsTagCategoriesToExclude().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDsTagCategoriesToExclude()[i], true));
            if(i < getDsTagCategoriesToExclude().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The last property ends with a bare newline instead of a comma, so the block closes
      // directly with the brace.
      objString.append("\n}");
      return objString.toString();
   }
}
