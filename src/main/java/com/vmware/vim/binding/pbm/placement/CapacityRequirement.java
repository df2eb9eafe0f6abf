/*
 * Declares the capacity requirement data type as a requirement with one extra long property,
 * capacityInMB. Its annotations give the type's version, its WSDL name and the order of its
 * properties for the data binding.
 */
package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(
   version1.class
)
@wsdlName("PbmPlacementCapacityRequirement")
@data
@propertyOrder({"capacityInMB"})
public interface CapacityRequirement extends Requirement {
   @versionClass(
      version1.class
   )
   long getCapacityInMB();

   @versionClass(
      version1.class
   )
   void setCapacityInMB(long capacityInMB);
}
