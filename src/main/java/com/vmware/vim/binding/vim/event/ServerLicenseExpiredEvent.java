package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records that the server license has expired.
 */
@versionClass(
   version1.class
)
@wsdlName("ServerLicenseExpiredEvent")
@data
@propertyOrder({
   "product"
})
public interface ServerLicenseExpiredEvent extends LicenseEvent {
   /**
    * Name of product that expired.
    *
    * @return   Name of product
    */
   @versionClass(
      version1.class
   )
   String getProduct();

   /**
    * Name of product that expired.
    *
    * @param      Product Name of product
    */
   @versionClass(
      version1.class
   )
   void setProduct(final String Product);
}
