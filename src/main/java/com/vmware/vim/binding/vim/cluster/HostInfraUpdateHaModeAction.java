package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This action represents either entering/exiting maintenance mode or
 * entering/exiting quarantine mode.
 * 
 */
@versionClass(version11.class)
@wsdlName("ClusterHostInfraUpdateHaModeAction")
@data
@propertyOrder({ 
   "operationType",
})
public interface HostInfraUpdateHaModeAction extends
      Action
{
   /**
    * Defines host quarantine or maintenance mode action type
    * 
    */
   @versionClass(version11.class)
   String
   getOperationType();

   // Typed as String, not as OperationType. Valid values are the names of the constants below,
   // e.g. "enterQuarantine".
   @versionClass(version11.class)
   public void
   setOperationType(String operationType);

   /**
    * Defines host quarantine or maintenance mode action type
    * 
    */
   @versionClass(version11.class)
   @wsdlName("ClusterHostInfraUpdateHaModeActionOperationType")
   public static enum OperationType {
      /**
       * Constant names double as the String values of operationType, so renaming one changes the
       * value accepted.
       */
      enterQuarantine,
      exitQuarantine,
      enterMaintenance,
   }
}
