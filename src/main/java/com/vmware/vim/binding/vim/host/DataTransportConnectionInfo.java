package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Specifies data transport connection information.
 */
@versionClass(v7_0_3_0.class)
@wsdlName("HostDataTransportConnectionInfo")
@data
@propertyOrder("staticMemoryConsumed")
public interface DataTransportConnectionInfo extends DynamicData {
   /**
    * Static memory consumed by the data transports on the host.
    */
   @versionClass(v7_0_3_0.class)
   long getStaticMemoryConsumed();

   /** @see #getStaticMemoryConsumed */
   @versionClass(v7_0_3_0.class)
   void setStaticMemoryConsumed(long staticMemoryConsumed);
}
