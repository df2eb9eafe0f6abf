/*
 * Holds three arrays of datastore placement settings: datastores that are allowed, datastores that
 * are not, and tag category names to exclude, with a getter, a setter and a multi-line toString.
 * The arrays are stored and returned by reference with no copying, so a caller that edits an array
 * it passed in or got back changes this object too. Any array may be null, and toString shows null
 * differently from an empty array.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.SystemVMsConfigInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class SystemVMsConfigInfoImpl extends DynamicDataImpl implements SystemVMsConfigInfo {
private static final long serialVersionUID = 1L;

   public SystemVMsConfigInfoImpl() {
   }


   /**
    * No checks are made: the same reference may appear in both datastore arrays, and nothing here
    * resolves such an overlap.
    */
   public SystemVMsConfigInfoImpl(ManagedObjectReference[] allowedDatastores, ManagedObjectReference[] notAllowedDatastores, String[] dsTagCategoriesToExclude) {
      this.allowedDatastores = allowedDatastores;
      this.notAllowedDatastores = notAllowedDatastores;
      this.dsTagCategoriesToExclude = dsTagCategoriesToExclude;
   }
   
   private ManagedObjectReference[] allowedDatastores;
   private ManagedObjectReference[] notAllowedDatastores;
   private String[] dsTagCategoriesToExclude;
   
   public ManagedObjectReference[] getAllowedDatastores() {
      return this.allowedDatastores; 
   }
   
   public void setAllowedDatastores(ManagedObjectReference[] val) {
      this.allowedDatastores = val;
   }
   
   public ManagedObjectReference[] getNotAllowedDatastores() {
      return this.notAllowedDatastores; 
   }
   
   public void setNotAllowedDatastores(ManagedObjectReference[] val) {
      this.notAllowedDatastores = val;
   }
   
   public String[] getDsTagCategoriesToExclude() {
      return this.dsTagCategoriesToExclude; 
   }
   
   public void setDsTagCategoriesToExclude(String[] val) {
      this.dsTagCategoriesToExclude = val;
   }
   
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.SystemVMsConfigInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if ( this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i ) {
             objString.append("      ").append(StringUtil
                     .indent(""+this.getDynamicProperty()[i], true));
             if (i < this.getDynamicProperty().length -1 )
                objString.append(",");
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null array prints as null, while an empty one prints the header line and then the
      // closing bracket with nothing between; with three elements, commas follow indexes 0 and 1
      // only.
      objString.append("   ").append("allowedDatastores = ");
      if ( this.getAllowedDatastores() == null) {
         objString.append("null");
      } else {
         // Both datastore lists carry the Datastore type name as their header; each
         // ManagedObjectReference element is printed through StringUtil.indent with true.
         objString.append("(vim.Datastore) [\n");
         for (int i = 0; i < this.getAllowedDatastores().length; ++i ) {
             objString.append("      ").append(StringUtil
                     .indent(""+this.getAllowedDatastores()[i], true));
             if (i < this.getAllowedDatastores().length -1 )
                objString.append(",");
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("notAllowedDatastores = ");
      if ( this.getNotAllowedDatastores() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.Datastore) [\n");
         for (int i = 0; i < this.getNotAllowedDatastores().length; ++i ) {
             objString.append("      ").append(StringUtil
                     .indent(""+this.getNotAllowedDatastores()[i], true));
             if (i < this.getNotAllowedDatastores().length -1 )
                objString.append(",");
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("dsTagCategoriesToExclude = ");
      if ( this.getDsTagCategoriesToExclude() == null) {
         objString.append("null");
      } else {
         // Tag category names are appended directly, with no StringUtil.indent call and no
         // per-element null check; a null entry prints as the text null.
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getDsTagCategoriesToExclude().length; ++i ) {
             objString.append("      ").append(this.getDsTagCategoriesToExclude()[i]);
             if (i < this.getDsTagCategoriesToExclude().length -1 )
                objString.append(",");
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // This list is the last field, so a bare newline rather than a comma closes it.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
