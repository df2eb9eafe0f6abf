package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.SelectionSet;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * A filter specifying a selection of vim.dvs.DistributedVirtualPortgroups.
 */
@versionClass(version7.class)
@wsdlName("DVPortgroupSelection")
@data
@propertyOrder({
   "dvsUuid",
   "portgroupKey",
})
public interface DistributedVirtualPortgroupSelection extends SelectionSet {

   /**
    * List of distributed virtual portgroup keys.
    */
   @map
   @versionClass(version7.class)
   public String[] getPortgroupKey();

   /**
    * List of distributed virtual portgroup keys.
    *
    * @param portgroupKey
    */
   @map
   @versionClass(version7.class)
   public void setPortgroupKey(String[] portgroupKey);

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
