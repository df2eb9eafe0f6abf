/*
 * Pairs an entity name, kept by EntityEventArgumentImpl, with a managed object reference to a
 * folder, so that an event can carry both. The constructor passes the name up and keeps the
 * reference. toString prints the name and then the folder after the dynamic properties.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.FolderEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <p>Contains information on a folder that is specific to an event.</p>
 * 
 */
public class FolderEventArgumentImpl extends EntityEventArgumentImpl implements FolderEventArgument {

   private static final long serialVersionUID = 1L;
   
   /**
    * Stored as given; it may be null, in which case toString prints null.
    */
   private com.vmware.vim.binding.vmodl.ManagedObjectReference folder;

   public FolderEventArgumentImpl() {
   }

   /**
    * The name goes to the superclass first and the folder is assigned afterwards; neither is
    * checked for null.
    */
   public FolderEventArgumentImpl(java.lang.String name,
      com.vmware.vim.binding.vmodl.ManagedObjectReference folder) {
      super(name);
      this.folder = folder;
   }

   /**
    * Get folder property.
    * 
    * <p>
    * This field specifies the folder that the event applies to.
    * </p>
    */
   @Override
   public com.vmware.vim.binding.vmodl.ManagedObjectReference getFolder() {
      return folder;
   }

   /**
    * Set folder property.
    * 
    * @param folder New value to be assigned.
    */
   @Override
   public void setFolder(com.vmware.vim.binding.vmodl.ManagedObjectReference folder) {
      this.folder = folder;
   }

   @Override
   public String toString() {
      // 160 is just the initial capacity, which is smaller because this type has only two printed
      // properties besides the dynamic ones.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.event.FolderEventArgument) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
             objString.append("      ").append(
                     StringUtil.indent("" + getDynamicProperty()[i], true));
             if (i < getDynamicProperty().length - 1) {
                 objString.append(",");
             }
             objString.append("\n");
          }
          objString.append("   ").append("]");
          }
      objString.append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("folder = ");
      // folder is the last property, so it ends with a newline instead of a comma. A null folder
      // prints as null; otherwise its toString text is indented with the false flag.
      if (getFolder() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFolder(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
