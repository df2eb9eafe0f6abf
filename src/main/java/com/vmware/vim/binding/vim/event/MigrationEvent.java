package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Migration related events.
 */
@versionClass(version1.class)
@wsdlName("MigrationEvent")
@data
@propertyOrder({ "fault" })
public interface MigrationEvent extends VmEvent
{
   /**
    * Fault reported by migration task.
    */
   @versionClass(version1.class)
   public Exception getFault();

   /**
    * Fault reported by migration task.
    * @param fault fault reported by migration task.
    */
   @versionClass(version1.class)
   public void setFault(Exception fault);
}
