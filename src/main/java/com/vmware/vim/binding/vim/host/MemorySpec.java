package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Memory specific changes to be applied to the host's configuration.
 */
@versionClass(version5.class)
@wsdlName("HostMemorySpec")
@data
@propertyOrder("serviceConsoleReservation")
public interface MemorySpec extends DynamicData {
   /**
    * Reserved memory size for the service console.
    */
   @optional
   @versionClass(version5.class)
   Long getServiceConsoleReservation();
   
   /**
    * Boxed Long, so null means the field is absent from the spec. Only peers at version5 or later
    * know this property.
    */
   @optional
   @versionClass(version5.class)
   void setServiceConsoleReservation(Long serviceConsoleReservation);
}
