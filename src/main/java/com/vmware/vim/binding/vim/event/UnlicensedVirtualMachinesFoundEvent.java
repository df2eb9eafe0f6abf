package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records when unused licenses are found in a cluster.
 */
@versionClass(
   version2.class
)
@wsdlName("UnlicensedVirtualMachinesFoundEvent")
@data
@propertyOrder({
   "available"
})
public interface UnlicensedVirtualMachinesFoundEvent extends LicenseEvent {
   /**
    * Number of unused licenses found in the cluster.
    *
    * @return   Number of unused licenses found
    */
   @versionClass(
      version2.class
   )
   int getAvailable();

   /**
    * Number of unused licenses found in the cluster.
    *
    * @param      Available Number of unused licenses found
    */
   @versionClass(
      version2.class
   )
   void setAvailable(final int Available);
}
