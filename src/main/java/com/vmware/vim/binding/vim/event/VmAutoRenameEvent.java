package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * <code>VmAutoRenameEvent</code> This event records that Vm rename due to
 * naming conflicts.
 */
@versionClass(version1.class)
@wsdlName("VmAutoRenameEvent")
@data
@propertyOrder(value = { "oldName", "newName" })
public interface VmAutoRenameEvent extends VmEvent {

   /**
    * Returns the value associated with the property <code>oldName</code><p>
    * the old name of the effected VM
    * @return the <code>String</code> property value
    */
   @versionClass(version1.class)
   public String getOldName();

   /**
    * Sets the value associated with the property <code>oldName</code><p>
    * the old name of the effected VM
    * @param oldName the property value to set
    */
   @versionClass(version1.class)
   public void setOldName(String oldName);

   /**
    * Returns the value associated with the property <code>newName</code><p>
    * the new name of the effected VM
    * @return the <code>String</code> property value
    */
   @versionClass(version1.class)
   public String getNewName();

   /**
    * Sets the value associated with the property <code>newName</code><p>
    * the new name of the effected VM
    * @param newName the property value to set
    */
   @versionClass(version1.class)
   public void setNewName(String newName);
}
