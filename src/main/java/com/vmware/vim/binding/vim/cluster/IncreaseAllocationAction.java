package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The IncreaseAllocationAction data object denotes an increase in resource 
 * allocation.
 * 
 */
@versionClass(disabled.class)
@wsdlName("ClusterIncreaseAllocationAction")
@data
@propertyOrder({ 
   "delta",
})
public interface IncreaseAllocationAction extends
      Action
{
   /**
    * The delta by which resources should be increased.
    * 
    */
   @optional
   @versionClass(disabled.class)
   PerResourceValue
   getDelta();

   // Optional per-resource delta. Both the type and this member carry the disabled version tag.
   @optional
   @versionClass(disabled.class)
   public void
   setDelta(PerResourceValue delta);
}
