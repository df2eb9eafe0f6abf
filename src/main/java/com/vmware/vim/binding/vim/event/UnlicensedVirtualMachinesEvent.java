package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records when license information cannot be found.
 */
@versionClass(
   version2.class
)
@wsdlName("UnlicensedVirtualMachinesEvent")
@data
@propertyOrder({
   "unlicensed",
   "available"
})
public interface UnlicensedVirtualMachinesEvent extends LicenseEvent {
   /**
    * Number of virtual machines in the cluster whose license
    * could not be found.
    *
    * @return   Number of unlicensed virtual machines
    */
   @versionClass(
      version2.class
   )
   int getUnlicensed();

   /**
    * Number of virtual machines in the cluster whose license
    * could not be found.
    *
    * @param      Unlicensed Number of unlicensed virtual machines
    */
   @versionClass(
      version2.class
   )
   void setUnlicensed(final int Unlicensed);

   /**
    * Number of unused licenses in the cluster.
    *
    * @return   Number of unused licenses
    */
   @versionClass(
      version2.class
   )
   int getAvailable();

   /**
    * Number of unused licenses in the cluster.
    *
    * @param      Available Number of unused licenses
    */
   @versionClass(
      version2.class
   )
   void setAvailable(final int Available);
}
