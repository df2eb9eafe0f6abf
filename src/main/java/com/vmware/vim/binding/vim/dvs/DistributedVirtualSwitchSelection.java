package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.SelectionSet;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * A filter specifying a selection of vim.dvs.DistributedVirtualSwitches.
 */
@versionClass(version7.class)
@wsdlName("DVSSelection")
@data
@propertyOrder("dvsUuid")
public interface DistributedVirtualSwitchSelection extends SelectionSet {

   /**
    * UUID of the distributed virtual switch.
    */
   @versionClass(version7.class)
   public String getDvsUuid();

   /**
    * UUID of the distributed virtual switch.
    *
    * @param dvsUuid
    */
   @versionClass(version7.class)
   public void setDvsUuid(String dvsUuid);
}
