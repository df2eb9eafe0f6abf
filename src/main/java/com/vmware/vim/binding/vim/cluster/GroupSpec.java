/*
 * Declares a data object that adds one optional GroupInfo, the info property, to the fields
 * inherited from ArrayUpdateSpec, published as ClusterGroupSpec from version6.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The GroupSpec data object specifies a group modification operation.
 * 
 */
@versionClass(version6.class)
@wsdlName("ClusterGroupSpec")
@data
@propertyOrder({ 
   "info",
})
public interface GroupSpec extends
      ArrayUpdateSpec
{
   /**
    * The new group state.
    * 
    */
   @optional
   @versionClass(version6.class)
   GroupInfo
   getInfo();

   // Setter repeats the getter's optional and version annotations so both describe the same info
   // property.
   @optional
   @versionClass(version6.class)
   public void
   setInfo(GroupInfo info);
}
