/*
 * A CapabilityBasedProfile that also holds an array of vvolType strings and one containerId
 * string.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"vvolType", "containerId"})
public interface DefaultCapabilityBasedProfile extends CapabilityBasedProfile {

   String[] getVvolType();

   void setVvolType(String[] vvolType);

   String getContainerId();

   void setContainerId(String containerId);
}
